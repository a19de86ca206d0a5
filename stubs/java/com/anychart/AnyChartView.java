// Stand-in for the AnyChart library: a view that draws its chart plainly on a Canvas (columns, sideways bars, a line or a pie with a legend) instead of AnyChart's web renderer.
package com.anychart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.anychart.chart.common.dataentry.DataEntry;
import com.anychart.charts.Cartesian;
import com.anychart.charts.Pie;
import com.anychart.core.Chart;

import java.util.List;

public class AnyChartView extends View {
    private static final String[] DEFAULT_PALETTE = {
            "#64b5f6", "#1976d2", "#ef6c00", "#ffd54f", "#455a64", "#96a6a6", "#dd2c00", "#00838f", "#00bfa5", "#ffa000"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Chart chart;
    private View progressBar;

    public AnyChartView(Context context) {
        this(context, null);
    }

    public AnyChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        text.setColor(Color.DKGRAY);
        text.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** Shown until a chart is set. */
    public void setProgressBar(View progressBar) {
        this.progressBar = progressBar;
        // The bar is hidden as soon as a chart is set, because drawing here needs no page to load
        // first, unlike AnyChart's web view.
        if (progressBar != null) progressBar.setVisibility(chart == null ? VISIBLE : GONE);
    }

    public void setChart(Chart chart) {
        this.chart = chart;
        chart.setOnChange(this::postInvalidate);
        if (progressBar != null) progressBar.setVisibility(GONE);
        invalidate();
    }

    /** Each chart redraws its own view, so there is nothing to switch. */
    public void setActiveChart() {
    }

    /** The plain view does not zoom. */
    public void setZoomEnabled(boolean enabled) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (chart == null) return;
        float line = text.getTextSize() * 1.4f;
        float top = getPaddingTop() + line;
        text.setTextAlign(Paint.Align.CENTER);
        if (chart.getTitle() != null) {
            canvas.drawText(chart.getTitle(), getWidth() / 2f, top, text);
            top += line;
        }
        RectF area = new RectF(getPaddingLeft() + line, top, getWidth() - getPaddingRight() - line,
                getHeight() - getPaddingBottom() - 2 * line);
        if (chart instanceof Pie) drawPie(canvas, (Pie) chart, area, line);
        else if (chart instanceof Cartesian) drawCartesian(canvas, (Cartesian) chart, area, line);
    }

    private void drawCartesian(Canvas canvas, Cartesian c, RectF area, float line) {
        List<DataEntry> data = c.getData();
        if (c.xAxis(0).getTitle() != null) canvas.drawText(c.xAxis(0).getTitle(), area.centerX(), area.bottom + 2 * line, text);
        if (c.yAxis(0).getTitle() != null) {
            text.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(c.yAxis(0).getTitle(), getPaddingLeft(), area.top - line * 0.3f, text);
            text.setTextAlign(Paint.Align.CENTER);
        }
        if (data.isEmpty()) return;
        // Here a set minimum only lowers the bottom of the range: with minimum 10 and values 5 and
        // 20, the range runs from 5 to 20. AnyChart's scale minimum fixes the bottom at 10.
        double min = c.yScale().getMinimum() != null ? c.yScale().getMinimum() : 0;
        double max = min;
        for (DataEntry e : data) {
            min = Math.min(min, e.getNumber());
            max = Math.max(max, e.getNumber());
        }
        double span = max > min ? max - min : 1;
        paint.setColor(Color.parseColor(DEFAULT_PALETTE[0]));
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        int n = data.size();
        float prevX = 0;
        float prevY = 0;
        for (int i = 0; i < n; i++) {
            DataEntry e = data.get(i);
            float share = (float) ((e.getNumber() - min) / span);
            if (c.getKind() == Cartesian.Kind.BAR) {
                float slot = area.height() / n;
                float y = area.top + slot * i;
                float labelWidth = area.width() / 3;
                canvas.drawRect(area.left + labelWidth, y + slot * 0.15f,
                        area.left + labelWidth + (area.width() - labelWidth) * share, y + slot * 0.85f, paint);
                text.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(e.getLabel(), area.left, y + slot / 2 + text.getTextSize() / 3, text);
                text.setTextAlign(Paint.Align.CENTER);
                continue;
            }
            float slot = area.width() / n;
            float x = area.left + slot * i + slot / 2;
            float y = area.bottom - area.height() * share;
            if (c.getKind() == Cartesian.Kind.COLUMN) {
                canvas.drawRect(x - slot * 0.35f, y, x + slot * 0.35f, area.bottom, paint);
            } else {
                if (i > 0) canvas.drawLine(prevX, prevY, x, y, paint);
                canvas.drawCircle(x, y, paint.getStrokeWidth() * 1.2f, paint);
            }
            prevX = x;
            prevY = y;
            canvas.drawText(e.getLabel(), x, area.bottom + line, text);
            // Each value is printed above its column or line point here, while AnyChart shows
            // series labels only after they are enabled.
            canvas.drawText(format(e.getNumber()), x, y - line * 0.3f, text);
        }
    }

    private void drawPie(Canvas canvas, Pie pie, RectF area, float line) {
        List<DataEntry> data = pie.getData();
        String[] palette = pie.getPalette() != null && pie.getPalette().length > 0 ? pie.getPalette() : DEFAULT_PALETTE;
        String legendTitle = pie.legend().title().shownText();
        float legendHeight = line * (data.size() + (legendTitle != null ? 1 : 0));
        float size = Math.max(0, Math.min(area.width(), area.height() - legendHeight));
        RectF circle = new RectF(area.centerX() - size / 2, area.top, area.centerX() + size / 2, area.top + size);
        double total = 0;
        for (DataEntry e : data) total += Math.max(0, e.getNumber());
        float start = -90;
        float y = circle.bottom + line;
        if (legendTitle != null) {
            canvas.drawText(legendTitle, area.centerX(), y, text);
            y += line;
        }
        text.setTextAlign(Paint.Align.LEFT);
        for (int i = 0; i < data.size(); i++) {
            DataEntry e = data.get(i);
            paint.setColor(parseColor(palette[i % palette.length]));
            if (total > 0) {
                float sweep = (float) (360 * Math.max(0, e.getNumber()) / total);
                canvas.drawArc(circle, start, sweep, true, paint);
                start += sweep;
            }
            canvas.drawRect(area.left, y - text.getTextSize() * 0.8f, area.left + text.getTextSize() * 0.8f, y, paint);
            canvas.drawText(e.getLabel() + ": " + format(e.getNumber()), area.left + text.getTextSize() * 1.3f, y, text);
            y += line;
        }
        text.setTextAlign(Paint.Align.CENTER);
    }

    private static int parseColor(String color) {
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return Color.GRAY;
        }
    }

    private static String format(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }
}
