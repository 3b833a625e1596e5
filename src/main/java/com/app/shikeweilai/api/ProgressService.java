package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.WrongTopicView;

/**
 * page and keyWord select which wrong topics are loaded.
 */
public interface ProgressService {
    void loadWrongTopics(WrongTopicView wrongTopicView, int page, String keyWord, Context context);
}
