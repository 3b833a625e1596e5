// Stand-in for the Aliyun player SDK's AliPlayer (not served; the real one decodes and renders).
// It keeps the player's state: the source, prepared, playing or paused, position and speed, and
// calls the listeners the app sets on the main thread, as the SDK does. It draws nothing.
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.aliyun.player.source.UrlSource;

public class AliPlayer implements IPlayer {
    public enum State {IDLE, PREPARING, PREPARED, STARTED, PAUSED, STOPPED, RELEASED}

    private final Handler main = new Handler(Looper.getMainLooper());
    private UrlSource source;
    private State state = State.IDLE;
    private boolean autoPlay;
    private boolean rendered;
    private float speed = 1f;
    private float volume = 1f;
    private long position;
    private long startedAt;
    private OnRenderingStartListener onRenderingStart;

    @Override
    public void setDataSource(UrlSource source) {
        this.source = source;
        state = State.IDLE;
        position = 0;
        rendered = false;
    }

    public UrlSource getDataSource() {
        return source;
    }

    public State getState() {
        return state;
    }

    @Override
    public void prepare() {
        if (source == null || source.getUri() == null) return;
        state = State.PREPARING;
        final UrlSource preparing = source;
        main.post(() -> {
            if (preparing != source || state != State.PREPARING) return;
            state = State.PREPARED;
            if (autoPlay) start();
        });
    }

    @Override
    public void start() {
        if (state == State.PREPARED || state == State.PAUSED) {
            state = State.STARTED;
            startedAt = SystemClock.uptimeMillis();
            if (!rendered) {
                rendered = true;
                if (onRenderingStart != null) main.post(onRenderingStart::onRenderingStart);
            }
        } else if (state == State.PREPARING) {
            // Started while preparing: plays once prepared.
            autoPlay = true;
        } else if (state == State.IDLE || state == State.STOPPED) {
            // Started before prepare: prepare, then play.
            autoPlay = true;
            prepare();
        }
    }

    @Override
    public void pause() {
        if (state == State.STARTED) {
            position = getCurrentPosition();
            state = State.PAUSED;
        }
    }

    @Override
    public void stop() {
        if (state == State.STARTED) position = getCurrentPosition();
        state = State.STOPPED;
    }

    @Override
    public void seekTo(long position) {
        this.position = Math.max(0, position);
        startedAt = SystemClock.uptimeMillis();
    }

    /** Where playback is, in ms: the last position plus the time played since, times the speed. */
    public long getCurrentPosition() {
        if (state != State.STARTED) return position;
        return position + (long) ((SystemClock.uptimeMillis() - startedAt) * speed);
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public void setSpeed(float speed) {
        if (state == State.STARTED) {
            position = getCurrentPosition();
            startedAt = SystemClock.uptimeMillis();
        }
        this.speed = speed;
    }

    @Override
    public void setVolume(float volume) {
        this.volume = Math.max(0f, Math.min(1f, volume));
    }

    @Override
    public float getVolume() {
        return volume;
    }

    @Override
    public void release() {
        stop();
        state = State.RELEASED;
    }

    @Override
    public void setOnRenderingStartListener(OnRenderingStartListener l) {
        onRenderingStart = l;
    }
}
