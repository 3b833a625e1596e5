package com.app.shikeweilai.presenter;

/** The practice screen's presenter. */
public interface TestPresenter {
    void release();
}
