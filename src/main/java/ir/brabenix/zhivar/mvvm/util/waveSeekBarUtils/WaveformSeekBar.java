/*
 * Maps the sample array onto evenly spaced rounded bars across the padded width, and maps
 * horizontal touches back to a progress value. Every progress change, whether from setProgress or
 * a drag, passes through the private setProgress, which clamps it, schedules a redraw and notifies
 * the single listener. onDraw recomputes the bar count, scale and colours from the current fields
 * on each pass, so the drawing setters only need to invalidate.
 */
package ir.brabenix.zhivar.mvvm.util.waveSeekBarUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A seek bar drawn as the bars of a voice message's waveform: the part up to progress (of
 * maxProgress) in the progress colour, the rest in the background colour. Dragging sets the
 * progress and reports it with fromUser true. Java so that callers can use both the property
 * (progress) and the method (getProgress()/setProgress()) forms.
 */
public class WaveformSeekBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private int[] sample = new int[0];
    private float progress = 0f;
    private float maxProgress = 100f;
    private SeekBarOnProgressChanged onProgressChanged;
    private int waveBackgroundColor = Color.LTGRAY;
    private int waveProgressColor = Color.DKGRAY;
    private float waveWidth;
    private float waveGap;

    public WaveformSeekBar(Context context) {
        this(context, null);
    }

    public WaveformSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveformSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // With density 2, each bar is 6 px wide with a 4 px gap, so each bar takes a 10 px slot.
        waveWidth = 3 * density;
        waveGap = 2 * density;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        setProgress(progress, false);
    }

    private void setProgress(float value, boolean fromUser) {
        // Clamps the value to 0..maxProgress. With maxProgress 100, 150 becomes 100 and -5 becomes
        // 0. The listener hears the clamped value even when it did not change.
        progress = Math.max(0f, Math.min(value, maxProgress));
        invalidate();
        if (onProgressChanged != null) onProgressChanged.onProgressChanged(this, progress, fromUser);
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(float maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public SeekBarOnProgressChanged getOnProgressChanged() {
        return onProgressChanged;
    }

    public void setOnProgressChanged(SeekBarOnProgressChanged onProgressChanged) {
        this.onProgressChanged = onProgressChanged;
    }

    public int[] getSample() {
        return sample;
    }

    /** The amplitudes to draw, one bar each (scaled to the loudest). */
    public void setSample(int[] sample) {
        // Null becomes an empty array. The array is kept as given, not copied.
        this.sample = sample == null ? new int[0] : sample;
        invalidate();
    }

    public void setSampleFrom(int[] samples) {
        setSample(samples);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0 || sample.length == 0) return;
        // Bars are fitted to the width by slot: 300 px at a 10 px slot gives 30 bars. At least one
        // bar is drawn even when the width is narrower than a slot.
        int bars = Math.max(1, (int) (width / (waveWidth + waveGap)));
        // Starting at 1 keeps the height division defined when every sample is 0.
        int max = 1;
        for (int s : sample) max = Math.max(max, Math.abs(s));
        float progressX = maxProgress > 0 ? width * (progress / maxProgress) : 0f;
        for (int i = 0; i < bars; i++) {
            // Spreads the samples over the bars. With 90 samples and 30 bars, every third sample
            // is taken. With 10 samples and 30 bars, each sample is repeated three times. The long
            // product keeps i times length from overflowing int.
            int value = Math.abs(sample[(int) ((long) i * sample.length / bars)]);
            // A bar is never shorter than the bar width, so quiet samples still show as round
            // dots.
            float barHeight = Math.max(waveWidth, height * value / (float) max);
            float left = getPaddingLeft() + i * (waveWidth + waveGap);
            float top = getPaddingTop() + (height - barHeight) / 2f;
            bar.set(left, top, left + waveWidth, top + barHeight);
            // A bar takes the progress colour when its left edge lies before the progress
            // position.
            paint.setColor(left - getPaddingLeft() < progressX ? waveProgressColor : waveBackgroundColor);
            canvas.drawRoundRect(bar, waveWidth / 2f, waveWidth / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                int width = getWidth() - getPaddingLeft() - getPaddingRight();
                if (width > 0) {
                    // Touches past either edge are clamped to it: with width 200, x 250 gives
                    // maxProgress.
                    float x = Math.max(0f, Math.min(event.getX() - getPaddingLeft(), width));
                    setProgress(maxProgress * x / width, true);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) performClick();
                // Consuming the down event is what lets the view receive the move and up events
                // that follow.
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        // Runs any click listener; onTouchEvent calls it when the finger lifts.
        return super.performClick();
    }
}
