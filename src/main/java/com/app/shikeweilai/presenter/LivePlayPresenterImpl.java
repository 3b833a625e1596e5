package com.app.shikeweilai.presenter;

import com.app.shikeweilai.view.LivePlayView;

/**
 * Holds the live player screen until it goes; the play address comes with the screen's intent.
 */
public class LivePlayPresenterImpl implements LivePlayPresenter {

    private LivePlayView view;

    public LivePlayPresenterImpl(LivePlayView view) {
        this.view = view;
    }

    @Override
    public void destroy() {
        view = null;
    }
}
