// Stand-in for the IndicatorSeekBar library: a SeekBar with a min, whole-number steps and a bubble above the thumb showing the value while it is dragged.
package com.warkiz.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.SeekBar;

public class IndicatorSeekBar extends SeekBar {
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSeekChangeListener listener;
    private boolean tracking;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        // Only the platform SeekBar reads attrs here; the library's own isb_ attributes such as
        // min, max and indicator colours are ignored, so those can be set only through Builder.
        super(context, attrs);
        bubblePaint.setColor(Color.DKGRAY);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(sp(14));
        int room = (int) (textPaint.getTextSize() * 2.2f);
        setPadding(getPaddingLeft(), Math.max(getPaddingTop(), room), getPaddingRight(), getPaddingBottom());
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only the int progress is passed on, while the library's SeekParams also carries
                // fromUser and a float progress.
                if (listener != null) listener.onSeeking(new SeekParams(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                tracking = true;
                invalidate();
                if (listener != null) listener.onStartTrackingTouch(IndicatorSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                tracking = false;
                invalidate();
                if (listener != null) listener.onStopTrackingTouch(IndicatorSeekBar.this);
            }
        });
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Always a whole number here, such as 42.0, while the library keeps fractional progress when
     * its range allows decimals.
     */
    public float getProgressFloat() {
        return getProgress();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!tracking || getThumb() == null) return;
        float x = getPaddingLeft() + getThumb().getBounds().centerX() - getThumbOffset();
        String text = String.valueOf(getProgress());
        float half = Math.max(textPaint.measureText(text), textPaint.getTextSize()) * 0.8f;
        float bottom = getPaddingTop() - textPaint.getTextSize() * 0.2f;
        float top = bottom - textPaint.getTextSize() * 1.6f;
        canvas.drawRoundRect(new RectF(x - half, top, x + half, bottom), 8, 8, bubblePaint);
        canvas.drawText(text, x, bottom - textPaint.getTextSize() * 0.5f, textPaint);
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    /** Builds a bar in code: the values are whole numbers; sizes in dp/sp. */
    public static class Builder {
        private final Context context;
        private int min = 0;
        private int max = 100;
        private int progress = 0;
        private Integer indicatorColor;
        private Integer indicatorTextColor;
        private Integer indicatorTextSize;
        private Integer thumbColor;
        private Integer trackProgressColor;
        private Integer trackBackgroundColor;

        Builder(Context context) {
            this.context = context;
        }

        public Builder max(int max) { this.max = max; return this; }

        /**
         * A float is rounded, so 2.5 becomes 3, while the library keeps float min, max and
         * progress.
         */
        public Builder max(float max) { this.max = Math.round(max); return this; }

        public Builder min(int min) { this.min = min; return this; }

        public Builder min(float min) { this.min = Math.round(min); return this; }

        public Builder progress(int progress) { this.progress = progress; return this; }

        public Builder progress(float progress) { this.progress = Math.round(progress); return this; }

        /** Every whole value is a step; tick marks are not drawn. */
        public Builder tickCount(int count) { return this; }

        public Builder indicatorColor(int color) { indicatorColor = color; return this; }

        public Builder indicatorTextColor(int color) { indicatorTextColor = color; return this; }

        public Builder indicatorTextSize(int sp) { indicatorTextSize = sp; return this; }

        public Builder thumbColor(int color) { thumbColor = color; return this; }

        /** The platform thumb keeps its size. */
        public Builder thumbSize(int dp) { return this; }

        public Builder trackProgressColor(int color) { trackProgressColor = color; return this; }

        /** The platform track keeps its thickness. */
        public Builder trackProgressSize(int dp) { return this; }

        public Builder trackBackgroundColor(int color) { trackBackgroundColor = color; return this; }

        /**
         * Ignored here, so the track background keeps the platform thickness, while the library
         * draws it at the given dp.
         */
        public Builder trackBackgroundSize(int dp) { return this; }

        /** Touching anywhere on the track moves the thumb (the platform behaviour). */
        public Builder onlyThumbDraggable(boolean onlyThumb) { return this; }

        public IndicatorSeekBar build() {
            IndicatorSeekBar bar = new IndicatorSeekBar(context);
            bar.setMax(max);
            bar.setMin(Math.min(min, max));
            bar.setProgress(progress);
            if (indicatorColor != null) bar.bubblePaint.setColor(indicatorColor);
            if (indicatorTextColor != null) bar.textPaint.setColor(indicatorTextColor);
            if (indicatorTextSize != null) bar.textPaint.setTextSize(bar.sp(indicatorTextSize));
            if (thumbColor != null) bar.setThumbTintList(ColorStateList.valueOf(thumbColor));
            if (trackProgressColor != null) bar.setProgressTintList(ColorStateList.valueOf(trackProgressColor));
            if (trackBackgroundColor != null) bar.setProgressBackgroundTintList(ColorStateList.valueOf(trackBackgroundColor));
            return bar;
        }
    }
}
