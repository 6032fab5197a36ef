package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's LineData: the lines a chart shows.
 */
public class LineData {

    private final List<LineDataSet> dataSets = new ArrayList<LineDataSet>();

    public void addDataSet(LineDataSet set) {
        dataSets.add(set);
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public List<LineDataSet> getDataSets() {
        return dataSets;
    }

    /** The chart stand-in reads the sets as they are when it draws: nothing to recompute. */
    public void notifyDataChanged() {
    }
}
