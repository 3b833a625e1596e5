package com.app.shikeweilai.presenter;

/** Where MultiActionCallback's actions report; no caller reads anything from it. */
public interface MultiActionView {
}
