// Stand-in for the AnyChart library: one labelled value of a chart's data.
package com.anychart.chart.common.dataentry;

public abstract class DataEntry {
    private final String label;
    private final Number value;

    protected DataEntry(String label, Number value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public double getNumber() {
        return value == null ? 0d : value.doubleValue();
    }
}
