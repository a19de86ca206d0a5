// Stand-in for the AnyChart library: makes the charts that the plain AnyChartView draws.
package com.anychart;

import com.anychart.charts.Cartesian;
import com.anychart.charts.Pie;

public final class AnyChart {
    private AnyChart() {
    }

    public static Cartesian column() {
        return new Cartesian(Cartesian.Kind.COLUMN);
    }

    /** Bars running sideways from a vertical x axis. */
    public static Cartesian vertical() {
        return new Cartesian(Cartesian.Kind.BAR);
    }

    public static Cartesian line() {
        return new Cartesian(Cartesian.Kind.LINE);
    }

    public static Pie pie() {
        return new Pie();
    }
}
