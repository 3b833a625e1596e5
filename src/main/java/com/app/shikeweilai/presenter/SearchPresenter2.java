package com.app.shikeweilai.presenter;

/**
 * What SearchListPresenter is: the single-kind search screen's presenter.
 */
public interface SearchPresenter2 extends ISearchListPresenter {
}
