// Stand-in for the AnyChart library: tooltip settings, accepted and kept out of the plain chart view (which shows no tooltips).
package com.anychart.core;

import com.anychart.enums.Anchor;
import com.anychart.enums.Position;
import com.anychart.enums.TooltipPositionMode;

public class Tooltip {
    public Tooltip titleFormat(String format) { return this; }

    public Tooltip format(String format) { return this; }

    public Tooltip position(Position position) { return this; }

    public Tooltip anchor(Anchor anchor) { return this; }

    public Tooltip offsetX(double offset) { return this; }

    public Tooltip offsetY(double offset) { return this; }

    public Tooltip positionMode(TooltipPositionMode mode) { return this; }
}
