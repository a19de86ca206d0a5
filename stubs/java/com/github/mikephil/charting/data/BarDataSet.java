// Stand-in for the MPAndroidChart library: bars drawn in one colour, with their value written above them.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet implements IBarDataSet {
    private final List<BarEntry> entries;
    private final String label;
    private int color = Color.rgb(140, 234, 255);
    private int valueTextColor = Color.BLACK;
    /**
     * The library's default value text size is 17, not 9.
     */
    private float valueTextSize = 9f;

    public BarDataSet(List<BarEntry> entries, String label) {
        this.entries = new ArrayList<>(entries);
        this.label = label;
    }

    @Override public List<BarEntry> getEntries() { return entries; }

    @Override public String getLabel() { return label; }

    @Override public int getColor() { return color; }

    public void setColor(int color) { this.color = color; }

    @Override public int getValueTextColor() { return valueTextColor; }

    public void setValueTextColor(int color) { this.valueTextColor = color; }

    /** In sp. */
    @Override public float getValueTextSize() { return valueTextSize; }

    public void setValueTextSize(float sp) { this.valueTextSize = sp; }
}
