/*
 * Draws a pie from the floats passed to setValues, which stores them and calls invalidate so that
 * onDraw repaints. onDraw sums the values, fits a square inside the padding and fills one wedge
 * per value, going clockwise from the top.
 */
package com.app.shikeweilai.ui.custom_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Pie chart of the learning time: one slice per value (course, information, live), each sized by
 * its share of the total. Nothing is drawn while the total is zero.
 */
public class PieChartView extends View {
    /**
     * Slice i takes COLORS[i % 3], so a fourth value reuses the first colour.
     */
    private static final int[] COLORS = {Color.parseColor("#FF7E3D"), Color.parseColor("#4A90E2"), Color.parseColor("#50C878")};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float[] values = new float[0];

    public PieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setValues(float... values) {
        this.values = values;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float total = 0;
        for (float value : values) {
            total += value;
        }
        if (total <= 0) {
            return;
        }
        // Example: a 300 by 200 view with no padding gives size 200, which is a square at the top
        // left.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        oval.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + size, getPaddingTop() + size);
        float start = -90;
        for (int i = 0; i < values.length; i++) {
            // Example: values 30, 10 and 20 total 60, which gives sweeps of 180, 60 and 120
            // degrees starting at -90, twelve o'clock.
            float sweep = 360 * values[i] / total;
            paint.setColor(COLORS[i % COLORS.length]);
            canvas.drawArc(oval, start, sweep, true, paint);
            start += sweep;
        }
    }
}
