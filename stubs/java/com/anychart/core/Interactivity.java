// Stand-in for the AnyChart library: hover settings, accepted (the plain chart view has no hover).
package com.anychart.core;

import com.anychart.enums.HoverMode;

public class Interactivity {
    public Interactivity hoverMode(HoverMode mode) { return this; }
}
