package com.github.mikephil.charting.highlight;

/**
 * Stand-in for MPAndroidChart's Highlight (the library is not served by the registries here): the
 * point the stand-in LineChart reports as tapped, with the index of its data set.
 */
public class Highlight {

    public final float x;
    public final float y;
    public final int dataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }
}
