package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's YAxis: a vertical axis (the app only switches it off).
 */
public class YAxis extends AxisBase {
}
