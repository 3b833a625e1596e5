package com.app.shikeweilai.presenter;

import android.content.Context;

/**
 * The video pages' presenter (VideoPresenter3), asked by CurriculumVideoPlaying and
 * MyVideoPlayActivity.
 */
public interface VideoPresenter {
    void getVideoRecords(int classroomId, Context context);

    void getBuyStatus(int classroomId, Context context);

    /** Where the user left the video. */
    void getPlayProgress(int classroomId, int courseId, int chapterId, int itemId, Context context);

    /** The last watched video, or (none) the first one: what MyVideoPlayActivity asks after the records. */
    void getLastWatchVideo(int classroomId, Context context);

    void savePlayProgress(int classroomId, int courseId, int chapterId, int itemId, double seconds, Context context);

    void getCourseDetails(int classroomId, Context context);

    /** The video's address (the server keeps it as the last watched). */
    void getVideoInfo(int classroomId, int courseId, int chapterId, int itemId, Context context);

    void detachView();
}
