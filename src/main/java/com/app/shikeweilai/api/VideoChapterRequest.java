/*
 * Loads the video for one chapter item and starts offline downloads of chapter videos, under the
 * CourseDetailsApi contract. Loading sends four ids and passes the whole VideoBean to a
 * CourseChapterView. Downloading hands the item's url to OkDownload as a task, with no request tag
 * tied to a screen.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.CourseDetailsBean;
import com.app.shikeweilai.bean.VideoBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.CourseChapterView;
import com.app.shikeweilai.utils.DownloadListener;

public class VideoChapterRequest implements CourseDetailsApi {
    @Override
    public void downloadVideo(CourseChapterView courseChapterView, CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean listBean) {
        com.lzy.okgo.request.GetRequest request = com.lzy.okgo.OkGo.get(listBean.getUrl());
        // The task tag and the file name below are built from the same three values, so the saved
        // file is named after the tag plus ".mp4".
        com.lzy.okserver.download.DownloadTask busDownload = com.lzy.okserver.OkDownload.request(listBean.getClassroom_id() + listBean.getId() + listBean.getName(), request);
        busDownload.fileName(listBean.getClassroom_id() + listBean.getId() + listBean.getName() + ".mp4");
        // The list item is attached to the task so it can be read back from the task later.
        busDownload.extra1(listBean);
        // The task is saved and its listener registered before start, so the listener is in place
        // before any download event.
        busDownload.save();
        busDownload.register(new DownloadListener());
        busDownload.start();

    }

    @Override
    public void loadChapter(final CourseChapterView courseChapterView, int classroomId, int courseId, int chapterId, int itemId, final Context context) {
        com.lzy.okgo.request.GetRequest request = com.lzy.okgo.OkGo.get("https://api.courses.example/mv1/course/chapter");
        request.tag(context.getClass().getSimpleName());
        request.params("classroom_id", classroomId);
        request.params("course_id", courseId);
        request.params("chapter_id", chapterId);
        request.params("item_id", itemId);
        request.execute(new JsonCallback(context) {
            @Override
            public void onSuccess(String s) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                try {
                    VideoBean bean = gson.fromJson(s, VideoBean.class);
                    courseChapterView.showVideo(bean);
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onError(String message) {
            }
        });

    }
}
