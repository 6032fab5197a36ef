/*
 * Settings are plain fields; the grid colour and the label count are kept but never read.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * Stand-in for MPAndroidChart's AxisBase: the axis settings the app makes, kept for the chart
 * stand-in to draw with.
 */
public class AxisBase {

    private boolean enabled = true;
    private float textSize = 10f;
    private int textColor = 0xFF000000;
    private int gridColor = 0xFFC0C0C0;
    private Float axisMinimum;
    private boolean granularityEnabled;
    private float granularity = 1f;
    private IAxisValueFormatter valueFormatter;
    private boolean drawAxisLine = true;
    private boolean drawLabels = true;
    private int labelCount = 6;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setGridColor(int gridColor) {
        this.gridColor = gridColor;
    }

    public void setAxisMinimum(float axisMinimum) {
        this.axisMinimum = axisMinimum;
    }

    /** The minimum set, or null when the data decides. */
    public Float getAxisMinimum() {
        return axisMinimum;
    }

    public void setGranularityEnabled(boolean granularityEnabled) {
        this.granularityEnabled = granularityEnabled;
    }

    /**
     * Unlike MPAndroidChart, whose setGranularity also turns granularity on, this setter leaves
     * the flag as it is, so without setGranularityEnabled(true) the label step stays 1.
     */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    /** The step between labels: the granularity when it is enabled, else 1. */
    public float getLabelStep() {
        return granularityEnabled && granularity > 0 ? granularity : 1f;
    }

    public void setValueFormatter(IAxisValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setDrawAxisLine(boolean drawAxisLine) {
        this.drawAxisLine = drawAxisLine;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawLabels(boolean drawLabels) {
        this.drawLabels = drawLabels;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void setLabelCount(int labelCount) {
        this.labelCount = labelCount;
    }
}
