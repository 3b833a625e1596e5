/*
 * Stacks three layers in one FrameLayout: an Aliyun player, a full-size cover ImageView, and a
 * ControlView on top. The play button toggles start and pause by reading the player's state.
 * start, pause and stop also switch the control's icon, so playback calls should go through this
 * view and not the raw player. When the first frame renders, the cover hides and then the optional
 * first-frame listener runs. The screen mode is tracked here; changing it may rotate the host
 * activity and calls both names on the orientation listener. The lifecycle methods restart only a
 * paused player, pause on stop and release on destroy.
 */
package com.app.shikeweilai.video;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.source.UrlSource;
import com.app.shikeweilai.utils.ImageLoader;

/**
 * The app's video player view: an Aliyun player, a cover picture and the controls. Some callers
 * use other names for the same action (setPlaySpeed, setScreenMode, resume, destroy, pausePlayer...);
 * those hand on to the one that does it.
 */
public class AliyunVodPlayerView extends FrameLayout {
    /** Told of a change of screen mode; MyVideoPlayActivity listens under the second name. */
    public interface OnOrientationChangeListener {
        /**
         * Both methods default to doing nothing, so a listener overrides whichever name it uses;
         * changeScreenMode calls this one first.
         */
        default void orientationChange(boolean fromPortrait, ScreenMode currentMode) {
        }

        default void onOrientationChanged(boolean fromPortrait, ScreenMode currentMode) {
        }
    }

    /**
     * Owned by this view: it is created in the constructor and released by onDestroy and its
     * aliases.
     */
    private final AliPlayer player;
    private final ImageView cover;
    private final ControlView controlView;
    /**
     * Starts as Small; only changeScreenMode changes it.
     */
    private ScreenMode screenMode = ScreenMode.Small;
    private SpeedType speed = SpeedType.One;
    /**
     * Only stored and returned; nothing in this view applies it to the window.
     */
    private int screenBrightness;
    private OnOrientationChangeListener orientationListener;
    private IPlayer.OnRenderingStartListener firstFrameListener;

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        player = AliPlayerFactory.createAliPlayer(context);
        cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The cover is added first, so the ControlView added after it draws on top.
        addView(cover, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        controlView = new ControlView(context, () -> {
            // Only the STARTED state pauses; every other state calls start.
            if (player.getState() == AliPlayer.State.STARTED) pause();
            else start();
        });
        addView(controlView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The cover goes away before the caller's first-frame listener runs.
        player.setOnRenderingStartListener(() -> {
            cover.setVisibility(GONE);
            if (firstFrameListener != null) firstFrameListener.onRenderingStart();
        });
    }

    /** Plays this source (a URL or a local file path) from its start, once start() is called or autoplay is on. */
    public void setLocalSource(UrlSource source) {
        // Stops the current playback before switching the source, then prepares the new one; the
        // icon goes back to play.
        player.stop();
        player.setDataSource(source);
        player.prepare();
        controlView.setPlaying(false);
    }

    /** The source last given, or null. */
    public UrlSource getSource() {
        return player.getDataSource();
    }

    public void setAutoPlay(boolean autoPlay) {
        player.setAutoPlay(autoPlay);
    }

    public void start() {
        player.start();
        // The icon changes to pause right after the call, whatever the player reports later.
        controlView.setPlaying(true);
    }

    public void pause() {
        player.pause();
        controlView.setPlaying(false);
    }

    public void pausePlayer() {
        pause();
    }

    public void resumePlayer() {
        start();
    }

    public void stopPlayer() {
        player.stop();
        controlView.setPlaying(false);
    }

    public void seekTo(long position) {
        player.seekTo(position);
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public void changeSpeed(SpeedType speed) {
        // Remembered so getCurrentSpeed returns the last choice; OneHalf, for example, sets the
        // rate to 1.5.
        this.speed = speed;
        player.setSpeed(speed.value);
    }

    public void setPlaySpeed(SpeedType speed) {
        changeSpeed(speed);
    }

    public SpeedType getCurrentSpeed() {
        return speed;
    }

    /** Volume 0-1. */
    public void setCurrentVolume(float volume) {
        player.setVolume(volume);
    }

    public float getCurrentVolume() {
        return player.getVolume();
    }

    public void setScreenBrightness(int brightness) {
        screenBrightness = brightness;
    }

    public int getScreenBrightness() {
        return screenBrightness;
    }

    public void setCoverResource(Drawable drawable) {
        cover.setImageDrawable(drawable);
    }

    public void setCoverUri(String uri) {
        // Glide is tied to this view's Context, and the image arrives in the cover when the load
        // completes.
        ImageLoader.with(getContext()).load(uri).into(cover);
    }

    public void setOnShowMoreClickListener(ControlView.OnShowMoreClickListener l) {
        controlView.setOnShowMoreClickListener(l);
    }

    public void setOrientationChangeListener(OnOrientationChangeListener l) {
        orientationListener = l;
    }

    public void setOnFirstFrameStartListener(IPlayer.OnRenderingStartListener l) {
        firstFrameListener = l;
    }

    public ScreenMode getScreenMode() {
        return screenMode;
    }

    /** Full screen turns the activity to landscape, Small back to portrait; the listener hears of it. */
    public void changeScreenMode(ScreenMode mode, boolean fromOrientation) {
        // Asking for the current mode does nothing: no rotation and no callback. fromPortrait is
        // read before the field changes, so a change from Small to Full gives true.
        if (mode == screenMode) return;
        boolean fromPortrait = screenMode == ScreenMode.Small;
        screenMode = mode;
        // When the change came from the device turning (fromOrientation true), the activity's
        // orientation is left alone. Otherwise the activity is locked to landscape for Full or
        // portrait for Small. A context that is not an activity skips this step.
        if (!fromOrientation && getContext() instanceof Activity) {
            ((Activity) getContext()).setRequestedOrientation(mode == ScreenMode.Full
                    ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Both names are called in turn, so a listener that overrides either one hears the change.
        if (orientationListener != null) {
            orientationListener.orientationChange(fromPortrait, mode);
            orientationListener.onOrientationChanged(fromPortrait, mode);
        }
    }

    public void setScreenMode(ScreenMode mode, boolean fromOrientation) {
        changeScreenMode(mode, fromOrientation);
    }

    public void onResume() {
        // Only a paused player is restarted; a player in any other state stays as it is.
        if (player.getState() == AliPlayer.State.PAUSED) start();
    }

    public void resume() {
        onResume();
    }

    public void onStop() {
        // Pauses rather than stops, so onResume can carry on from the same position.
        pause();
    }

    public void onDestroy() {
        // Releases the player; destroy and destroyPlayer below reach this same call.
        player.release();
    }

    public void destroy() {
        onDestroy();
    }

    public void destroyPlayer() {
        onDestroy();
    }
}
