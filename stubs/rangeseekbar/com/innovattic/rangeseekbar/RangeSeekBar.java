/*
 * Stand-in for the rangeseekbar library's RangeSeekBar (stubs/rangeseekbar): a horizontal bar with two
 * thumbs over 0..max, where max is android:max in the layout (100 without it) and grows to any larger
 * thumb value that is set. Dragging a thumb reports onStartedSeeking, onValueChanged(min, max) at each
 * change, and onStoppedSeeking; the thumbs never cross. Setting a value reports nothing.
 */
package com.innovattic.rangeseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Keeps 0 <= minThumbValue <= maxThumbValue <= max, and maps values to x across the width left
 * after padding and one thumb radius on each side. On ACTION_DOWN the nearer thumb is chosen, with
 * a tie going to the min thumb when the touch is left of it, and only that thumb moves until the
 * gesture ends. Track and thumb colours and the 12dp thumb radius are fixed here.
 */
public class RangeSeekBar extends View {
    public interface SeekBarChangeListener {
        void onStartedSeeking();

        void onStoppedSeeking();

        void onValueChanged(int minThumbValue, int maxThumbValue);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private int max;
    private int minThumbValue;
    private int maxThumbValue;
    private boolean draggingMinThumb;
    private SeekBarChangeListener seekBarChangeListener;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        max = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "max", 100);
        maxThumbValue = max;
        thumbRadius = 12 * getResources().getDisplayMetrics().density;
    }

    public void setSeekBarChangeListener(SeekBarChangeListener listener) {
        seekBarChangeListener = listener;
    }

    public void setMinThumbValue(int value) {
        max = Math.max(max, value);
        minThumbValue = Math.max(0, value);
        maxThumbValue = Math.max(maxThumbValue, minThumbValue);
        invalidate();
    }

    public void setMaxThumbValue(int value) {
        max = Math.max(max, value);
        maxThumbValue = Math.max(0, value);
        minThumbValue = Math.min(minThumbValue, maxThumbValue);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (2 * thumbRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float minX = xOf(minThumbValue);
        float maxX = xOf(maxThumbValue);
        paint.setStrokeWidth(thumbRadius / 3);
        paint.setColor(0xFFBDBDBD);
        canvas.drawLine(xOf(0), y, xOf(max), y, paint);
        paint.setColor(0xFF1565C0);
        canvas.drawLine(minX, y, maxX, y, paint);
        canvas.drawCircle(minX, y, thumbRadius, paint);
        canvas.drawCircle(maxX, y, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float x = event.getX();
                float toMin = Math.abs(x - xOf(minThumbValue));
                float toMax = Math.abs(x - xOf(maxThumbValue));
                draggingMinThumb = toMin < toMax || (toMin == toMax && x < xOf(minThumbValue));
                getParent().requestDisallowInterceptTouchEvent(true);
                if (seekBarChangeListener != null) seekBarChangeListener.onStartedSeeking();
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                if (seekBarChangeListener != null) seekBarChangeListener.onStoppedSeeking();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private float trackWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius;
    }

    private float xOf(int value) {
        return getPaddingLeft() + thumbRadius + trackWidth() * value / max;
    }

    private void moveThumb(float x) {
        int value = Math.round((x - getPaddingLeft() - thumbRadius) / trackWidth() * max);
        value = Math.max(0, Math.min(max, value));
        int oldMin = minThumbValue;
        int oldMax = maxThumbValue;
        if (draggingMinThumb) {
            minThumbValue = Math.min(value, maxThumbValue);
        } else {
            maxThumbValue = Math.max(value, minThumbValue);
        }
        if (minThumbValue != oldMin || maxThumbValue != oldMax) {
            invalidate();
            if (seekBarChangeListener != null) seekBarChangeListener.onValueChanged(minThumbValue, maxThumbValue);
        }
    }
}
