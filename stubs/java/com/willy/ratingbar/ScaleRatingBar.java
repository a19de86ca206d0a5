// Stand-in for the SimpleRatingBar library: a row of five stars drawn in code, filled up to the rating in half steps; touching it sets the rating while it is enabled and clickable.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ScaleRatingBar extends View {
    /**
     * Fixed at five, unlike the library, where the star count is set in code or XML.
     */
    private static final int NUM_STARS = 5;
    /**
     * Fixed half steps, unlike the library, where the step size can be set.
     */
    private static final float STEP = 0.5f;

    private final Paint filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float rating;
    private int starWidth;
    private int starHeight;
    private int starPadding;

    public ScaleRatingBar(Context context) {
        this(context, null);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        // XML attributes are not read, unlike the library's srb_ attributes for star count, rating
        // and drawables, so a bar set up only in XML starts at zero.
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        starWidth = Math.round(24 * density);
        starHeight = starWidth;
        starPadding = Math.round(4 * density);
        filledPaint.setColor(0xFFFFC107);
        emptyPaint.setColor(Color.LTGRAY);
        setClickable(true);
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        float stepped = Math.round(rating / STEP) * STEP;
        this.rating = Math.max(0f, Math.min(NUM_STARS, stepped));
        invalidate();
    }

    public int getStarWidth() {
        return starWidth;
    }

    public void setStarWidth(int starWidth) {
        this.starWidth = starWidth;
        requestLayout();
    }

    public int getStarHeight() {
        return starHeight;
    }

    public void setStarHeight(int starHeight) {
        this.starHeight = starHeight;
        requestLayout();
    }

    public int getStarPadding() {
        return starPadding;
    }

    public void setStarPadding(int starPadding) {
        this.starPadding = starPadding;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = NUM_STARS * (starWidth + 2 * starPadding) + getPaddingLeft() + getPaddingRight();
        int height = starHeight + 2 * starPadding + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        float cell = starWidth + 2f * starPadding;
        float top = getPaddingTop() + starPadding;
        for (int i = 0; i < NUM_STARS; i++) {
            int slot = rtl ? NUM_STARS - 1 - i : i;
            float left = getPaddingLeft() + slot * cell + starPadding;
            starPath(left, top);
            canvas.drawPath(star, emptyPaint);
            float fill = Math.max(0f, Math.min(1f, rating - i));
            if (fill > 0f) {
                canvas.save();
                float fillWidth = starWidth * fill;
                if (rtl) canvas.clipRect(left + starWidth - fillWidth, top, left + starWidth, top + starHeight);
                else canvas.clipRect(left, top, left + fillWidth, top + starHeight);
                canvas.drawPath(star, filledPaint);
                canvas.restore();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || !isClickable()) return false;
        float cell = starWidth + 2f * starPadding;
        float x = event.getX() - getPaddingLeft();
        if (getLayoutDirection() == LAYOUT_DIRECTION_RTL) x = NUM_STARS * cell - x;
        // The rating is set at once with no star scale animation, which the library plays on
        // touch.
        float touched = (float) Math.ceil((x / cell) / STEP) * STEP;
        setRating(touched);
        if (event.getActionMasked() == MotionEvent.ACTION_UP) performClick();
        return true;
    }

    /** A five-pointed star in the box at (left, top) of starWidth x starHeight. */
    private void starPath(float left, float top) {
        star.reset();
        float cx = left + starWidth / 2f;
        float cy = top + starHeight / 2f;
        float outerX = starWidth / 2f;
        float outerY = starHeight / 2f;
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 2 + k * Math.PI / 5;
            float r = k % 2 == 0 ? 1f : 0.4f;
            float x = cx + (float) Math.cos(angle) * outerX * r;
            float y = cy - (float) Math.sin(angle) * outerY * r;
            if (k == 0) star.moveTo(x, y);
            else star.lineTo(x, y);
        }
        star.close();
    }
}
