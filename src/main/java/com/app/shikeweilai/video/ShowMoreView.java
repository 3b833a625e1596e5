package com.app.shikeweilai.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import com.app.wkzx.R;

/** The settings panel: speed, brightness and volume. */
public class ShowMoreView extends LinearLayout {
    public interface OnSpeedCheckedChangedListener {
        void onSpeedChanged(RadioGroup group, int checkedId);
    }

    public interface OnLightSeekChangeListener {
        void onStart(SeekBar seekBar);

        void onProgress(SeekBar seekBar, int progress, boolean fromUser);

        void onStop(SeekBar seekBar);
    }

    public interface OnVoiceSeekChangeListener {
        void onStart(SeekBar seekBar);

        void onProgress(SeekBar seekBar, int progress, boolean fromUser);

        void onStop(SeekBar seekBar);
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
        voice.setProgress(value.getVolume());
    }

    public void setBrightness(int brightness) {
        light.setProgress(brightness);
    }

    /** The volume, 0-1. */
    public void setVoiceVolume(float volume) {
        voice.setProgress((int) (volume * 100));
    }

    public void setOnSpeedCheckedChangedListener(OnSpeedCheckedChangedListener l) {
        speed.setOnCheckedChangeListener(l::onSpeedChanged);
    }

    public void setOnLightSeekChangeListener(OnLightSeekChangeListener l) {
        light.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                l.onProgress(seekBar, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                l.onStart(seekBar);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                l.onStop(seekBar);
            }
        });
    }

    public void setOnVoiceSeekChangeListener(OnVoiceSeekChangeListener l) {
        voice.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                l.onProgress(seekBar, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                l.onStart(seekBar);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                l.onStop(seekBar);
            }
        });
    }
}
