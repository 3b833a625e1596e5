/*
 * Inflates video_show_more and sets its opening state from a ShowMoreValue: the radio button for
 * the speed and the volume bar's progress. Brightness is set later through setBrightness.
 * setVoiceVolume sets the volume again, scaled from 0-1. Each listener setter wraps the caller's
 * interface in the matching Android listener, which calls both of its method names. Each setter
 * replaces any listener set before on that widget.
 */
package com.app.shikeweilai.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import com.app.wkzx.R;

/** The settings panel: speed, brightness and volume. */
public class ShowMoreView extends LinearLayout {
    // Each listener has two names for its events: CurriculumVideoPlaying and LivePlayActivity use
    // the first, MyVideoPlayActivity the second (SeekBar's); both are called.
    public interface OnSpeedCheckedChangedListener {
        default void onSpeedChanged(RadioGroup group, int checkedId) {
        }

        default void onCheckedChanged(RadioGroup group, int checkedId) {
        }
    }

    public interface OnSeekChangeListener {
        default void onStart(SeekBar seekBar) {
        }

        default void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
        }

        default void onStop(SeekBar seekBar) {
        }

        default void onStartTrackingTouch(SeekBar seekBar) {
        }

        default void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        default void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    /**
     * Empty subtypes give the light and volume setters separate types while they share one
     * forwarding adapter.
     */
    public interface OnLightSeekChangeListener extends OnSeekChangeListener {
    }

    public interface OnVoiceSeekChangeListener extends OnSeekChangeListener {
    }

    private final RadioGroup speed;
    private final SeekBar light;
    private final SeekBar voice;

    public ShowMoreView(Context context, ShowMoreValue value) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.video_show_more, this, true);
        speed = findViewById(R.id.rg_Speed);
        light = findViewById(R.id.sb_Light);
        voice = findViewById(R.id.sb_Voice);
        // The speed picks its radio button: OneHalf, for example, checks rb_speed_onehalf, and One
        // falls to the default, the normal-speed button.
        switch (value.getSpeed()) {
            case OneQuartern:
                speed.check(R.id.rb_speed_onequartern);
                break;
            case OneHalf:
                speed.check(R.id.rb_speed_onehalf);
                break;
            case Twice:
                speed.check(R.id.rb_speed_twice);
                break;
            default:
                speed.check(R.id.rb_speed_normal);
        }
        // Here the volume is used as 0-100 directly, unlike in setVoiceVolume.
        voice.setProgress(value.getVolume());
    }

    public void setBrightness(int brightness) {
        // No scaling: the value goes on the bar as given, and SeekBar clamps it to the bar's
        // range.
        light.setProgress(brightness);
    }

    /** The volume, 0-1. */
    public void setVoiceVolume(float volume) {
        // Scales and then truncates: 0.756 becomes 75.
        voice.setProgress((int) (volume * 100));
    }

    public void setOnSpeedCheckedChangedListener(OnSpeedCheckedChangedListener l) {
        // Replaces any earlier listener on the group; every change calls onSpeedChanged, then
        // onCheckedChanged.
        speed.setOnCheckedChangeListener((group, checkedId) -> {
            l.onSpeedChanged(group, checkedId);
            l.onCheckedChanged(group, checkedId);
        });
    }

    public void setOnLightSeekChangeListener(OnLightSeekChangeListener l) {
        light.setOnSeekBarChangeListener(seekListener(l));
    }

    public void setOnVoiceSeekChangeListener(OnVoiceSeekChangeListener l) {
        voice.setOnSeekBarChangeListener(seekListener(l));
    }

    /**
     * Shared adapter for both bars: every SeekBar event reaches both method names, the short name
     * first.
     */
    private static SeekBar.OnSeekBarChangeListener seekListener(OnSeekChangeListener l) {
        return new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                l.onProgress(seekBar, progress, fromUser);
                l.onProgressChanged(seekBar, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                l.onStart(seekBar);
                l.onStartTrackingTouch(seekBar);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                l.onStop(seekBar);
                l.onStopTrackingTouch(seekBar);
            }
        };
    }
}
