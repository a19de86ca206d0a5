// Stand-in for the IndicatorSeekBar library: the bar's value at one move.
package com.warkiz.widget;

public class SeekParams {
    public final int progress;

    SeekParams(int progress) {
        this.progress = progress;
    }
}
