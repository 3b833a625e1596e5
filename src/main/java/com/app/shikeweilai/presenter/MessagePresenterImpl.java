/*
 * Holds the message screen until detachView releases it; it loads nothing.
 */
package com.app.shikeweilai.presenter;

import com.app.shikeweilai.view.MessageView;

public class MessagePresenterImpl implements MessagePresenter {
    private MessageView view;

    public MessagePresenterImpl(MessageView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }
}
