// Stand-in for the Aliyun player SDK's IPlayer (not served): the player's controls and its listeners.
package com.aliyun.player;

import com.aliyun.player.source.UrlSource;

public interface IPlayer {
    interface OnRenderingStartListener {
        void onRenderingStart();
    }

    void setDataSource(UrlSource source);

    void prepare();

    void start();

    void pause();

    void stop();

    void seekTo(long position);

    void setAutoPlay(boolean autoPlay);

    void setSpeed(float speed);

    void setVolume(float volume);

    float getVolume();

    void release();

    void setOnRenderingStartListener(OnRenderingStartListener l);
}
