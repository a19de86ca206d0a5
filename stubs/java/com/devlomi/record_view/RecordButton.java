// Stand-in for the RecordView library: hold to record (slide sideways to cancel, release to finish) when listening for recording; otherwise a plain tap.
package com.devlomi.record_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class RecordButton extends ImageView {
    private RecordView recordView;
    private boolean listenForRecord = true;
    private OnRecordClickListener onRecordClickListener;
    private float downX;

    public RecordButton(Context context) {
        this(context, null);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setRecordView(RecordView recordView) {
        this.recordView = recordView;
    }

    public void setListenForRecord(boolean listen) {
        listenForRecord = listen;
    }

    public void setOnRecordClickListener(OnRecordClickListener listener) {
        onRecordClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!listenForRecord || recordView == null) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP && onRecordClickListener != null) {
                onRecordClickListener.onClick(this);
            }
            return true;
        }
        float cancelDistance = 120 * getResources().getDisplayMetrics().density;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                setPressed(true);
                recordView.start();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Sliding more than 120 dp in either direction cancels here, whereas the library's
                // slide to cancel runs one way only, toward its slide hint.
                if (Math.abs(event.getRawX() - downX) > cancelDistance) {
                    setPressed(false);
                    recordView.cancel();
                }
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                recordView.finish();
                return true;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                recordView.cancel();
                return true;
            default:
                return true;
        }
    }
}
