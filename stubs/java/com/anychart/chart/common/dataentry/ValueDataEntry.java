// Stand-in for the AnyChart library: a data entry of an x label and a value.
package com.anychart.chart.common.dataentry;

public class ValueDataEntry extends DataEntry {
    public ValueDataEntry(String x, Number value) {
        super(x, value);
    }
}
