/*
 * Single callback handing a screen a video's loaded data.
 */
package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.VideoBean;

public interface VideoView {
    void onVideoInfoLoaded(VideoBean videoBean);
}
