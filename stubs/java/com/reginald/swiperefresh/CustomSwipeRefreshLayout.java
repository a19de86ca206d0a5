// Stand-in for the CustomSwipeRefreshLayout library: pull-to-refresh layout that drags its content down under a custom head view and reports the pull state to it.
package com.reginald.swiperefresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Without setCustomHeadview there is no head view at all, so a pull only moves the content, while
 * the library supplies a default head view.
 */
public class CustomSwipeRefreshLayout extends FrameLayout {
    public static final int STATE_NORMAL = 0;     // pulled less than the trigger distance
    public static final int STATE_READY = 1;      // pulled past it: releasing refreshes
    public static final int STATE_REFRESHING = 2;
    public static final int STATE_COMPLETE = 3;

    /** A pull state: one of the STATE_ constants and the pull distance as a fraction of the trigger distance. */
    public static class State {
        private final int refreshState;
        private final float percent;

        public State(int refreshState, float percent) {
            this.refreshState = refreshState;
            this.percent = percent;
        }

        public int getRefreshState() {
            return refreshState;
        }

        public float getPercent() {
            return percent;
        }
    }

    /** A head view shown above the content while it is pulled. */
    public interface CustomSwipeRefreshHeadLayout {
        void onStateChange(State state, State lastState);
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    /** Asked whether a sideways drag of the content may start a pull; without a handler sideways drags are left to the content. */
    public interface ScroolLeftOrRightHandler {
        boolean canScrollLeftOrRight(View content, int direction);
    }

    private final int touchSlop;
    private View headView;
    private OnRefreshListener onRefreshListener;
    private ScroolLeftOrRightHandler leftOrRightHandler;
    private float triggerDistance;
    private float resistanceFactor = 0.5f;
    private State lastState = new State(STATE_NORMAL, 0f);
    private float offset;
    private float downX;
    private float downY;
    private boolean dragging;
    private ValueAnimator animator;

    public CustomSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public CustomSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 70 * getResources().getDisplayMetrics().density;
    }

    public void setCustomHeadview(View head) {
        if (headView != null) removeView(headView);
        headView = head;
        addView(head, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        applyOffset();
    }

    /** The layout has no separate top progress bar; the head view shows the refresh. */
    public void enableTopProgressBar(boolean enabled) {
    }

    /** Pull distance in dp that arms a refresh. */
    public void setTriggerDistance(int dp) {
        triggerDistance = dp * getResources().getDisplayMetrics().density;
    }

    /** Share of the finger's travel that moves the content. */
    public void setResistanceFactor(float factor) {
        resistanceFactor = factor;
    }

    public void setScroolLeftOrRightHandler(ScroolLeftOrRightHandler handler) {
        leftOrRightHandler = handler;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public boolean isRefreshing() {
        return lastState.getRefreshState() == STATE_REFRESHING;
    }

    /** Ends a refresh: the head shows the complete state and the content slides back. */
    public void refreshComplete() {
        if (!isRefreshing()) return;
        report(STATE_COMPLETE, offset / triggerDistance);
        postDelayed(() -> animateTo(0f, () -> report(STATE_NORMAL, 0f)), 300);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != headView) return getChildAt(i);
        }
        return null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (headView != null) {
            int h = headView.getMeasuredHeight();
            headView.layout(0, -h, right - left, 0);
        }
        applyOffset();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || isRefreshing() || lastState.getRefreshState() == STATE_COMPLETE) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                View content = content();
                boolean atTop = content == null || !content.canScrollVertically(-1);
                boolean sideways = Math.abs(dx) > Math.abs(dy);
                if (sideways && (leftOrRightHandler == null
                        || !leftOrRightHandler.canScrollLeftOrRight(content, dx > 0 ? -1 : 1))) {
                    return false;
                }
                if (dy > touchSlop && atTop) {
                    dragging = true;
                    downY = ev.getY();
                }
                break;
            default:
                dragging = false;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || isRefreshing()) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                offset = Math.max(0f, (ev.getY() - downY) * resistanceFactor);
                applyOffset();
                report(offset >= triggerDistance ? STATE_READY : STATE_NORMAL, offset / triggerDistance);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (lastState.getRefreshState() == STATE_READY) {
                    float hold = headView != null && headView.getHeight() > 0 ? headView.getHeight() : triggerDistance;
                    animateTo(hold, null);
                    report(STATE_REFRESHING, 1f);
                    if (onRefreshListener != null) onRefreshListener.onRefresh();
                } else {
                    animateTo(0f, () -> report(STATE_NORMAL, 0f));
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void report(int refreshState, float percent) {
        State state = new State(refreshState, percent);
        if (headView instanceof CustomSwipeRefreshHeadLayout) {
            ((CustomSwipeRefreshHeadLayout) headView).onStateChange(state, lastState);
        }
        lastState = state;
    }

    private void animateTo(float target, Runnable then) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(200);
        animator.addUpdateListener(a -> {
            offset = (float) a.getAnimatedValue();
            applyOffset();
            if (a.getAnimatedFraction() >= 1f && then != null) then.run();
        });
        animator.start();
    }

    private void applyOffset() {
        View content = content();
        if (content != null) content.setTranslationY(offset);
        if (headView != null) headView.setTranslationY(offset);
    }
}
