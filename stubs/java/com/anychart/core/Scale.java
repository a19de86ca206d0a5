// Stand-in for the AnyChart library: the value scale of a cartesian chart (its lowest value).
package com.anychart.core;

public class Scale {
    private final Runnable onChange;
    private Double minimum;

    public Scale(Runnable onChange) {
        this.onChange = onChange;
    }

    public void minimum(double minimum) {
        this.minimum = minimum;
        onChange.run();
    }

    public Double getMinimum() {
        return minimum;
    }
}
