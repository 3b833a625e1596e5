package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.ExamView;

/**
 * Every method is void, takes the view first and takes a Context last. Results reach callers only
 * through examPaperView.
 */
public interface MessageService {
    void markRead(ExamView examPaperView, String action, int userId, int index, Context context);

    void loadMessagePage(ExamView examPaperView, int userId, int page, String examId, String exam_subjectId, Context context);

    void loadUnread(ExamView examPaperView, int userId, Context context);

    void loadMessages(ExamView examPaperView, int userId, Context context);

    void loadSystemMessages(ExamView examPaperView, int userId, Context context);

    void clearMessages(ExamView examPaperView, Context context);

    void deleteMessage(ExamView examPaperView, String action, int userId, Context context);
}
