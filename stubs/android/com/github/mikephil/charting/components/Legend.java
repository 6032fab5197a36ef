package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's Legend: the legend settings the app makes, kept.
 */
public class Legend {

    public enum LegendForm {
        LINE
    }

    private LegendForm form;
    private float xEntrySpace;

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public void setXEntrySpace(float xEntrySpace) {
        this.xEntrySpace = xEntrySpace;
    }
}
