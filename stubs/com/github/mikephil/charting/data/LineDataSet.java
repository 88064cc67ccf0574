/*
 * Keeps the entries and style settings as given; getCircleColor uses the line colour while no
 * point colours are set, else cycles them, so index 4 with three colours takes the second.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's LineDataSet (the library is not served by the registries here):
 * keeps a labelled list of entries with its line colour, width and point style. Widths and radii
 * are in dp.
 */
public class LineDataSet implements ILineDataSet {

    private final List<Entry> values;
    private final String label;
    private int color = Color.DKGRAY;
    private List<Integer> circleColors = new ArrayList<>();
    private float lineWidth = 1f;
    private float circleRadius = 4f;
    private boolean drawCircleHole = true;

    public LineDataSet(List<Entry> values, String label) {
        this.values = values;
        this.label = label;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCircleColors(List<Integer> colors) {
        circleColors = colors;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    public void setDrawCircleHole(boolean enabled) {
        drawCircleHole = enabled;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getEntryCount() {
        return values.size();
    }

    @Override
    public Entry getEntryForIndex(int index) {
        return values.get(index);
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public int getCircleColor(int index) {
        if (circleColors.isEmpty())
            return color;
        return circleColors.get(index % circleColors.size());
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    @Override
    public float getCircleRadius() {
        return circleRadius;
    }

    @Override
    public boolean isDrawCircleHoleEnabled() {
        return drawCircleHole;
    }
}
