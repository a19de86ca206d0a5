// Stand-in for the RecordView library: shows the running time of a hold-to-record gesture and reports its start, cancel and end to the OnRecordListener.
package com.devlomi.record_view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Locale;

public class RecordView extends TextView {
    private OnRecordListener listener;
    private long startedAt;
    private boolean recording;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!recording) return;
            long seconds = (SystemClock.elapsedRealtime() - startedAt) / 1000;
            // Only a dot and an mm:ss time are shown here, while the library also draws a
            // microphone animation and a slide-to-cancel hint.
            setText(String.format(Locale.US, "\u25CF %02d:%02d", seconds / 60, seconds % 60));
            postDelayed(this, 500);
        }
    };

    public RecordView(Context context) {
        this(context, null);
    }

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setTextColor(0xFFD32F2F);
        setVisibility(INVISIBLE);
    }

    public void setOnRecordListener(OnRecordListener listener) {
        this.listener = listener;
    }

    void start() {
        recording = true;
        startedAt = SystemClock.elapsedRealtime();
        setVisibility(VISIBLE);
        tick.run();
        if (listener != null) listener.onStart();
    }

    void cancel() {
        if (!stop()) return;
        if (listener != null) listener.onCancel();
    }

    void finish() {
        if (!stop()) return;
        long time = SystemClock.elapsedRealtime() - startedAt;
        if (listener == null) return;
        if (time < 1000) listener.onLessThanSecond();
        else listener.onFinish(time);
    }

    private boolean stop() {
        if (!recording) return false;
        recording = false;
        removeCallbacks(tick);
        setVisibility(INVISIBLE);
        return true;
    }
}
