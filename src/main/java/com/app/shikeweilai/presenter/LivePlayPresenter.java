package com.app.shikeweilai.presenter;

/**
 * The live player's presenter: dropped with its screen.
 */
public interface LivePlayPresenter {
    void destroy();
}
