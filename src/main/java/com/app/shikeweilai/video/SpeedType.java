package com.app.shikeweilai.video;

/** Play speeds the settings offer. */
public enum SpeedType {
    One(1f), OneQuartern(1.25f), OneHalf(1.5f), Twice(2f);

    public final float value;

    SpeedType(float value) {
        this.value = value;
    }
}
