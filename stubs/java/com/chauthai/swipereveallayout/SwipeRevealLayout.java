// Stand-in for the SwipeRevealLayout library: a row whose top (last) child is dragged sideways to reveal the child under it, on the side that child sits.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeRevealLayout extends FrameLayout {
    interface StateListener {
        void onStateChanged(boolean opened);
    }

    private final int touchSlop;
    private boolean opened;
    private float downX;
    private float downY;
    private float startTranslation;
    private boolean dragging;
    private StateListener stateListener;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public boolean isOpened() {
        return opened;
    }

    public void open(boolean animation) {
        moveTo(revealDistance(), animation);
        if (!opened) {
            opened = true;
            if (stateListener != null) stateListener.onStateChanged(true);
        }
    }

    public void close(boolean animation) {
        moveTo(0f, animation);
        if (opened) {
            opened = false;
            if (stateListener != null) stateListener.onStateChanged(false);
        }
    }

    void setStateListener(StateListener listener) {
        stateListener = listener;
    }

    private View mainView() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private View secondaryView() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    /** Signed translation of the main view that fully shows the secondary view. */
    private float revealDistance() {
        View secondary = secondaryView();
        if (secondary == null) return 0f;
        boolean onLeft = secondary.getLeft() + secondary.getWidth() / 2f < getWidth() / 2f;
        return onLeft ? secondary.getWidth() : -secondary.getWidth();
    }

    private void moveTo(float translation, boolean animation) {
        View main = mainView();
        if (main == null) return;
        if (animation) main.animate().translationX(translation).setDuration(200).start();
        else main.setTranslationX(translation);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                startTranslation = mainView() == null ? 0 : mainView().getTranslationX();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                dragging = false;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View main = mainView();
        float reveal = revealDistance();
        if (main == null || reveal == 0f) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                startTranslation = main.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float t = startTranslation + ev.getX() - downX;
                main.setTranslationX(reveal > 0 ? Math.max(0, Math.min(reveal, t)) : Math.min(0, Math.max(reveal, t)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // The release settles by distance alone here: past half the reveal width it opens,
                // otherwise it closes. The library also opens or closes on a fast fling.
                if (Math.abs(main.getTranslationX()) > Math.abs(reveal) / 2) open(true);
                else close(true);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
