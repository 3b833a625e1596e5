package com.app.shikeweilai.ui.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * Scroll view that lets its content follow a drag past the bottom edge at a damped rate and
 * springs it back on release. Pulls at the top are left to the surrounding refresh layout.
 */
public class DampScrollView extends NestedScrollView {
    private static final float DAMPING = 0.4f;
    private float lastY;

    public DampScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content == null) {
            return super.dispatchTouchEvent(ev);
        }
        float dy = ev.getY() - lastY;
        lastY = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (!canScrollVertically(1) && (dy < 0 || content.getTranslationY() < 0)) {
                    content.setTranslationY(Math.min(0, content.getTranslationY() + dy * DAMPING));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content.getTranslationY() != 0) {
                    content.animate().translationY(0).setDuration(200).start();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
