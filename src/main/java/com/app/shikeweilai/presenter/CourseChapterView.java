package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.VideoBean;

/** What VideoChapterRequest reports to: a video's address. */
public interface CourseChapterView {
    void showVideo(VideoBean videoBean);
}
