// Stand-in for the AnyChart library: a column, bar (vertical) or line chart for the plain AnyChartView.
package com.anychart.charts;

import com.anychart.core.Axis;
import com.anychart.core.Chart;
import com.anychart.core.Interactivity;
import com.anychart.core.Scale;
import com.anychart.core.Tooltip;

public class Cartesian extends Chart {
    public enum Kind { COLUMN, BAR, LINE }

    private final Kind kind;
    private final Axis xAxis = new Axis(this::changed);
    private final Axis yAxis = new Axis(this::changed);
    private final Scale yScale = new Scale(this::changed);
    private final Tooltip tooltip = new Tooltip();
    private final Interactivity interactivity = new Interactivity();

    public Cartesian(Kind kind) {
        this.kind = kind;
    }

    public Kind getKind() {
        return kind;
    }

    public Tooltip tooltip() {
        return tooltip;
    }

    public Interactivity interactivity() {
        return interactivity;
    }

    /** The plain view draws without animation. */
    public void animation(boolean enabled) {
    }

    public Scale yScale() {
        return yScale;
    }

    /**
     * Every index gives this one x axis here, and yAxis below does the same, while AnyChart keeps
     * a separate axis for each index.
     */
    public Axis xAxis(int index) {
        return xAxis;
    }

    public Axis yAxis(int index) {
        return yAxis;
    }
}
