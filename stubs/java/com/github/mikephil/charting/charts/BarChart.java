// Stand-in for the MPAndroidChart library: a view that draws bar sets plainly on a Canvas, with values, a legend and a grow-in animation.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final AxisBase xAxis = new AxisBase();
    private final AxisBase axisLeft = new AxisBase();
    private final AxisBase axisRight = new AxisBase();
    private final Legend legend = new Legend();
    private BarData data;
    /**
     * The description starts with empty text here, so nothing is drawn unless text is set, whereas
     * the library's default description text is "Description Label".
     */
    private Description description = new Description();
    private String noDataText = "No chart data available.";
    private boolean autoScaleMinMaxEnabled;
    private boolean doubleTapToZoomEnabled = true;
    private float phaseY = 1f;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarData getData() { return data; }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    /** Removes the data; the no-data text shows. */
    public void clearValues() {
        data = null;
        invalidate();
    }

    public Description getDescription() { return description; }

    public void setDescription(Description description) {
        this.description = description;
        invalidate();
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    public AxisBase getXAxis() { return xAxis; }

    public AxisBase getAxisLeft() { return axisLeft; }

    public AxisBase getAxisRight() { return axisRight; }

    public Legend getLegend() { return legend; }

    /** The value axis always runs from 0 to the highest bar. */
    public boolean isAutoScaleMinMaxEnabled() { return autoScaleMinMaxEnabled; }

    /**
     * The flag is only stored and onDraw never reads it, while the library rescales the value axis
     * to the bars in view when it is on.
     */
    public void setAutoScaleMinMaxEnabled(boolean enabled) { autoScaleMinMaxEnabled = enabled; }

    /** The plain chart does not zoom. */
    public boolean isDoubleTapToZoomEnabled() { return doubleTapToZoomEnabled; }

    /**
     * Only stored: this chart has no zoom gestures at all, unlike the library's chart, which zooms
     * on a double tap by default.
     */
    public void setDoubleTapToZoomEnabled(boolean enabled) { doubleTapToZoomEnabled = enabled; }

    /** Shows the whole chart (the plain chart is never zoomed). */
    public void fitScreen() {
        // Only redraws, since nothing here zooms; in the library it resets any zoom and shows the
        // whole chart.
        invalidate();
    }

    /** Grows the bars from the bottom over the given time. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        if (data == null || data.getDataSets().isEmpty()) {
            paint.setColor(Color.GRAY);
            paint.setTextSize(sp(12));
            paint.setTextAlign(Paint.Align.CENTER);
            if (noDataText != null) canvas.drawText(noDataText, (left + right) / 2, (top + bottom) / 2, paint);
            return;
        }
        float legendLine = sp(legend.getTextSize()) * 1.6f;
        bottom -= legendLine;
        float minX = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        float maxY = 0f;
        for (IBarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getEntries()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                maxY = Math.max(maxY, e.getY());
            }
        }
        float half = data.getBarWidth() / 2;
        float xFrom = minX - half;
        float xSpan = Math.max(maxX + half - xFrom, 1e-3f);
        float chartTop = top + sp(16);
        paint.setTextAlign(Paint.Align.CENTER);
        for (IBarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getEntries()) {
                float x0 = left + (e.getX() - half - xFrom) / xSpan * (right - left);
                float x1 = left + (e.getX() + half - xFrom) / xSpan * (right - left);
                float height = maxY > 0 ? e.getY() / maxY * (bottom - chartTop) * phaseY : 0;
                paint.setColor(set.getColor());
                canvas.drawRect(x0, bottom - height, x1, bottom, paint);
                paint.setColor(set.getValueTextColor());
                paint.setTextSize(sp(set.getValueTextSize()));
                canvas.drawText(String.valueOf(Math.round(e.getY())), (x0 + x1) / 2, bottom - height - sp(4), paint);
            }
        }
        if (xAxis.isEnabled()) {
            paint.setColor(Color.GRAY);
            canvas.drawLine(left, bottom, right, bottom, paint);
        }
        if (axisLeft.isEnabled()) canvas.drawLine(left, chartTop, left, bottom, paint);
        if (axisRight.isEnabled()) canvas.drawLine(right, chartTop, right, bottom, paint);
        float x = left;
        float textSize = sp(legend.getTextSize());
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.LEFT);
        float baseline = bottom + legendLine * 0.8f;
        for (IBarDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            canvas.drawRect(x, baseline - textSize * 0.8f, x + textSize * 0.8f, baseline, paint);
            x += textSize * 1.2f;
            paint.setColor(legend.getTextColor());
            String label = set.getLabel() == null ? "" : set.getLabel();
            canvas.drawText(label, x, baseline, paint);
            x += paint.measureText(label) + textSize;
        }
        if (description != null && description.getText() != null && !description.getText().isEmpty()) {
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), right, baseline, paint);
        }
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
