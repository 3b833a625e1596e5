package com.app.shikeweilai.presenter;

/**
 * What every presenter does: drop its screen when the screen goes.
 */
public interface BaseView {
    void detachView();
}
