package com.app.shikeweilai.utils;

import android.view.View;

/**
 * A click listener that lets one click through per second: onSingleClick runs for the first and
 * taps that follow within the second are dropped.
 */
public abstract class SingleClickListener implements View.OnClickListener {
    private static final long INTERVAL = 1000;
    private long lastClick;

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - lastClick >= INTERVAL) {
            lastClick = now;
            onSingleClick();
        }
    }

    public abstract void onSingleClick();
}
