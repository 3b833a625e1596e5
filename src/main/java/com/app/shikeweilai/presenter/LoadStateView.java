package com.app.shikeweilai.presenter;

/**
 * Loading-state callbacks only. No result is delivered through this interface.
 */
public interface LoadStateView {

    void hideLoading();

    void showLoading();
}
