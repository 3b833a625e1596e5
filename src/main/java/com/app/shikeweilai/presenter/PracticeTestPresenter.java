/*
 * Keeps the practice screen's view and clears it on release; it loads nothing itself.
 */
package com.app.shikeweilai.presenter;

import com.app.shikeweilai.view.PracticeTestView;

/** Holds the practice screen until it goes. */
public class PracticeTestPresenter implements TestPresenter {
    private PracticeTestView view;

    public PracticeTestPresenter(PracticeTestView view) {
        this.view = view;
    }

    @Override
    public void release() {
        view = null;
    }
}
