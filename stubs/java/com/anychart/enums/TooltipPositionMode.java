// Stand-in for the AnyChart library: what a tooltip follows (kept as set; the plain chart view draws no tooltips).
package com.anychart.enums;

public enum TooltipPositionMode {
    POINT
}
