package com.app.shikeweilai.video;

/** The values the settings panel opens with: speed and volume (0-100). */
public class ShowMoreValue {
    private SpeedType speed = SpeedType.One;
    private int volume;

    public SpeedType getSpeed() {
        return speed;
    }

    public void setSpeed(SpeedType speed) {
        this.speed = speed;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }
}
