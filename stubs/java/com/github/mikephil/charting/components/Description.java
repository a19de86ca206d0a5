// Stand-in for the MPAndroidChart library: a chart's description text (drawn bottom right when set).
package com.github.mikephil.charting.components;

public class Description {
    private String text = "";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
