package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.ExamPaperView2;

/**
 * This is a void contract; the paper list reaches callers only through examPaperNetView.
 */
public interface PaperListService {
    void loadPaperList(ExamPaperView2 examPaperNetView, int actionTypeInt, String keywordStr, String subId, String createYearStr, Context context);
}
