package com.app.shikeweilai.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that lets one click through per second, so a double tap acts once.
 */
public abstract class SingleClickListener implements View.OnClickListener {
    private long last = -1000;

    @Override
    public void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        if (now - last < 1000) return;
        last = now;
        onSingleClick();
    }

    public abstract void onSingleClick();
}
