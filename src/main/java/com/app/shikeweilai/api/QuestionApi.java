/*
 * Declares two loaders for the help screen, question types and frequently asked questions, both
 * reporting to a QuestionView.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.QuestionView;

public interface QuestionApi {

    /**
     * 问题类型
     */
    void loadQuestionTypes(QuestionView view, Context context);

    /**
     * 常问问题
     */
    void loadFrequentQuestions(QuestionView view, Context context);
}
