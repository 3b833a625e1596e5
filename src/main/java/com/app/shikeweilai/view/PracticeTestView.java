package com.app.shikeweilai.view;

/** The practice screen; its pages are local, so nothing comes back to it yet. */
public interface PracticeTestView {
}
