// Stand-in for the AnyChart library: which points a hover highlights (kept as set; the plain chart view draws no tooltips).
package com.anychart.enums;

public enum HoverMode {
    BY_X
}
