package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.VideoBean;

/** What CourseChapterApi reports to: a video's address. */
public interface ChapterView {
    void showVideo(VideoBean videoBean);
}
