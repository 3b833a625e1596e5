package com.app.shikeweilai.presenter;

/** Where StudyProgressCallback reports; no caller reads anything from it. */
public interface StudyProgressView {
}
