package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/**
 * Stand-in for MPAndroidChart's ILineDataSet (the library is not served by the registries here):
 * what the stand-in LineChart reads from a data set to draw it.
 */
public interface ILineDataSet {

    String getLabel();

    int getEntryCount();

    Entry getEntryForIndex(int index);

    int getColor();

    /** Colour of the point at the index; the set's colour when no point colours are given. */
    int getCircleColor(int index);

    float getLineWidth();

    float getCircleRadius();

    boolean isDrawCircleHoleEnabled();
}
