// Stand-in for the AnyChart library: where a tooltip is pinned (kept as set; the plain chart view draws no tooltips).
package com.anychart.enums;

public enum Anchor {
    CENTER_BOTTOM
}
