// Stand-in for the AnyChart library: where a tooltip is placed (kept as set; the plain chart view draws no tooltips).
package com.anychart.enums;

public enum Position {
    CENTER_BOTTOM
}
