// Stand-in for the AnyChart library: a pie chart for the plain AnyChartView, with an optional palette of colour strings.
package com.anychart.charts;

import com.anychart.core.Chart;

public class Pie extends Chart {
    private String[] palette;

    public void palette(String[] colors) {
        palette = colors;
        changed();
    }

    public String[] getPalette() {
        return palette;
    }
}
