package com.app.shikeweilai.presenter;

import android.content.Context;

/**
 * The video pages' presenter (VideoPresenter3). CurriculumVideoPlaying and MyVideoPlayActivity
 * call the same requests by other names; those defaults hand on to them.
 */
public interface VideoPresenter {
    void fetchRecordList(int classroomId, Context context);

    void fetchBuyStatus(int classroomId, Context context);

    void fetchChapterProgress(int classroomId, int courseId, int chapterId, int itemId, Context context);

    void fetchLastRecord(int classroomId, Context context);

    void saveDuration(int classroomId, int courseId, int chapterId, int itemId, double seconds, Context context);

    void fetchCourseDetails(int classroomId, Context context);

    void fetchChapters(int classroomId, int courseId, int chapterId, int itemId, Context context);

    void detachView();

    default void getCourseDetails(int classroomId, Context context) {
        fetchCourseDetails(classroomId, context);
    }

    default void loadCourseDetails(int classroomId, Context context) {
        fetchCourseDetails(classroomId, context);
    }

    default void getVideoRecords(int classroomId, Context context) {
        fetchRecordList(classroomId, context);
    }

    default void loadVideoRecords(int classroomId, Context context) {
        fetchRecordList(classroomId, context);
    }

    default void getBuyStatus(int classroomId, Context context) {
        fetchBuyStatus(classroomId, context);
    }

    /** The last watched video, or (none) the first one: what MyVideoPlayActivity asks after the records. */
    default void getLastWatchVideo(int classroomId, Context context) {
        fetchLastRecord(classroomId, context);
    }

    default void loadPartCourseDetails(int classroomId, Context context) {
        fetchLastRecord(classroomId, context);
    }

    /** The video's address (the server keeps it as the last watched). */
    default void getVideoInfo(int classroomId, int courseId, int chapterId, int itemId, Context context) {
        fetchChapters(classroomId, courseId, chapterId, itemId, context);
    }

    default void addPlayRecord(int classroomId, int courseId, int chapterId, int itemId, Context context) {
        fetchChapters(classroomId, courseId, chapterId, itemId, context);
    }

    /** Where the user left the video. */
    default void getPlayProgress(int classroomId, int courseId, int chapterId, int itemId, Context context) {
        fetchChapterProgress(classroomId, courseId, chapterId, itemId, context);
    }

    default void updatePlayRecord(int classroomId, int courseId, int chapterId, int itemId, Context context) {
        fetchChapterProgress(classroomId, courseId, chapterId, itemId, context);
    }

    default void savePlayProgress(int classroomId, int courseId, int chapterId, int itemId, double seconds, Context context) {
        saveDuration(classroomId, courseId, chapterId, itemId, seconds, context);
    }

    default void release() {
        detachView();
    }
}
