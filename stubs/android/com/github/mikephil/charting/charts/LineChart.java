/*
 * Only the data and the x axis reach the canvas: the y axes, legend and description are never read
 * while drawing. MPAndroidChart, by contrast, also draws both y axes with grid lines and a legend
 * by default.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * Stand-in for MPAndroidChart's LineChart: a plain view that keeps the data and settings it
 * is given and draws every line simply (all points across the width, with their circles,
 * values and the x labels); touch, zoom, borders and the visible range are kept only.
 */
public class LineChart extends View {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private Description description;
    private boolean drawGridBackground;
    private boolean drawBorders;
    private float borderWidth;
    private int borderColor;
    private boolean touchEnabled;
    private boolean pinchZoom;
    private boolean dragEnabled;
    private boolean scaleEnabled;
    private float visibleXRangeMaximum;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setBorderWidth(float width) {
        borderWidth = width;
    }

    public void setBorderColor(int color) {
        borderColor = color;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleXRangeMaximum = maxXRange;
    }

    private float px(int unit, float value) {
        return TypedValue.applyDimension(unit, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Null data draws nothing here, whereas MPAndroidChart paints its no-data text.
        if (data == null || data.getDataSetCount() == 0) {
            return;
        }
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = 0f, yMax = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMax < xMin) {
            return;
        }
        if (xAxis.getAxisMinimum() != null) {
            xMin = xAxis.getAxisMinimum();
        }
        if (xMax <= xMin) {
            xMax = xMin + 1;
        }
        if (yMax <= yMin) {
            yMax = yMin + 1;
        }
        float pad = px(TypedValue.COMPLEX_UNIT_DIP, 16);
        float labelSize = px(TypedValue.COMPLEX_UNIT_SP, xAxis.getTextSize());
        boolean labels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        float left = getPaddingLeft() + pad;
        float right = getWidth() - getPaddingRight() - pad;
        float top = getPaddingTop() + pad * 2;
        float bottom = getHeight() - getPaddingBottom() - pad - (labels ? labelSize * 1.5f : 0);
        float xScale = (right - left) / (xMax - xMin);
        float yScale = (bottom - top) / (yMax - yMin);

        paint.setTextAlign(Paint.Align.CENTER);
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(px(TypedValue.COMPLEX_UNIT_DIP, 1));
            paint.setColor(xAxis.getTextColor());
            canvas.drawLine(left, bottom, right, bottom, paint);
        }
        if (labels) {
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(labelSize);
            paint.setColor(xAxis.getTextColor());
            // Labels go at every label step from xMin. The label count set on the axis is never
            // read here, unlike MPAndroidChart, which spaces about that many labels.
            for (float x = xMin; x <= xMax; x += xAxis.getLabelStep()) {
                String label = xAxis.getValueFormatter() != null
                        ? xAxis.getValueFormatter().getFormattedValue(x, xAxis) : String.valueOf(x);
                if (label != null) {
                    canvas.drawText(label, left + (x - xMin) * xScale, bottom + labelSize * 1.3f, paint);
                }
            }
        }
        for (LineDataSet set : data.getDataSets()) {
            Path path = new Path();
            for (Entry e : set.getEntries()) {
                float x = left + (e.getX() - xMin) * xScale;
                float y = bottom - (e.getY() - yMin) * yScale;
                if (path.isEmpty()) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(px(TypedValue.COMPLEX_UNIT_DIP, set.getLineWidth()));
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(px(TypedValue.COMPLEX_UNIT_SP, set.getValueTextSize()));
            float radius = px(TypedValue.COMPLEX_UNIT_DIP, set.getCircleRadius());
            for (Entry e : set.getEntries()) {
                float x = left + (e.getX() - xMin) * xScale;
                float y = bottom - (e.getY() - yMin) * yScale;
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, radius, paint);
                if (set.isDrawValuesEnabled()) {
                    paint.setColor(set.getValueTextColor());
                    canvas.drawText(String.valueOf(e.getY()), x, y - radius * 2, paint);
                }
            }
        }
    }
}
