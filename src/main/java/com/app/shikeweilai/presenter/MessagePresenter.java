/*
 * Message screen contract: the only action is releasing the screen.
 */
package com.app.shikeweilai.presenter;

public interface MessagePresenter {
    void detachView();
}
