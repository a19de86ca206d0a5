// Stand-in for the MPAndroidChart library: an axis of a bar chart, drawn as a line when enabled.
package com.github.mikephil.charting.components;

public class AxisBase {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
