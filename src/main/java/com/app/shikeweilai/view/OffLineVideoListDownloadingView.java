/*
 * Single callback handing the downloading list a video's loaded data.
 */
package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.VideoBean;

public interface OffLineVideoListDownloadingView {
    void onVideoUrlLoaded(VideoBean data);
}
