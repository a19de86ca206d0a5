// Stand-in for the AnyChart library: what a chart holds for the plain AnyChartView (title, data, legend) and the view to redraw when it changes.
package com.anychart.core;

import com.anychart.chart.common.dataentry.DataEntry;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart {
    private final List<DataEntry> data = new ArrayList<>();
    private final Legend legend = new Legend(this::changed);
    private String title;
    private Runnable onChange;

    public void title(String title) {
        this.title = title;
        changed();
    }

    public void data(List<DataEntry> entries) {
        data.clear();
        if (entries != null) data.addAll(entries);
        changed();
    }

    public Legend legend() {
        return legend;
    }

    public String getTitle() {
        return title;
    }

    public List<DataEntry> getData() {
        return data;
    }

    /** The view that shows this chart; it is told when the chart changes. */
    public void setOnChange(Runnable onChange) {
        this.onChange = onChange;
    }

    protected void changed() {
        if (onChange != null) onChange.run();
    }
}
