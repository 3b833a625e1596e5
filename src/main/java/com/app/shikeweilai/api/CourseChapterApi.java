/*
 * Starts a local download of a chapter video through OkDownload, and loads a chapter's video data
 * for a ChapterView. downloadVideo uses one key both as the OkDownload task id and, with .mp4
 * appended, as the file name. The key is built from the list item's classroom id, id and name, so
 * a task and its file share that name. loadChapters is a GET keyed by four ids; a parse failure or
 * network error ends in empty handlers with no view call.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.CourseDetailsBean;
import com.app.shikeweilai.bean.VideoBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.ChapterView;
import com.app.shikeweilai.utils.DownloadListener;

/**
 * class 课程章节请求
 */
public class CourseChapterApi implements CourseChapterService {
    @Override
    public void downloadVideo(ChapterView chapterView, CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean listBean) {
        com.lzy.okgo.request.GetRequest request = com.lzy.okgo.OkGo.get(listBean.getUrl());
        com.lzy.okserver.download.DownloadTask downloadTask = com.lzy.okserver.OkDownload.request(listBean.getClassroom_id() + listBean.getId() + listBean.getName(), request);
        downloadTask.fileName(listBean.getClassroom_id() + listBean.getId() + listBean.getName() + ".mp4");
        // The list item is stored on the task as extra1 and saved with it, so the task record
        // carries the chapter item as well as the URL.
        downloadTask.extra1(listBean);
        downloadTask.save();
        // The listener is registered before start so that progress events from the first moment
        // reach it.
        downloadTask.register(new DownloadListener());
        downloadTask.start();
    }

    @Override
    public void loadChapters(ChapterView chapterView, int classId, int courseId, int chapterId, int childId, Context context) {
        // childId is sent as item_id; all four ids are ints.
        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.get("https://api.edu-app.example/mv1/course/chapter")
                .tag(context.getClass().getSimpleName())
                .params("classroom_id", classId)
                .params("course_id", courseId)
                .params("chapter_id", chapterId)
                .params("item_id", childId);
        request.execute(new JsonCallback(context) {
            @Override
            public void onSuccess(String content) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                try {
                    VideoBean videoBean = gson.fromJson(content, VideoBean.class);
                    chapterView.showVideo(videoBean);
                } catch (Exception e) {}
            }

            @Override
            public void onError(String content) {}
        });
    }
}
