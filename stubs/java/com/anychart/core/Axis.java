// Stand-in for the AnyChart library: an axis of a cartesian chart and its title.
package com.anychart.core;

public class Axis {
    private final Runnable onChange;
    private String title;

    public Axis(Runnable onChange) {
        this.onChange = onChange;
    }

    public void title(String title) {
        this.title = title;
        onChange.run();
    }

    public String getTitle() {
        return title;
    }
}
