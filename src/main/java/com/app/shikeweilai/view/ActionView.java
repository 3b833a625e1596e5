package com.app.shikeweilai.view;

/** A screen that hears that its action (handing in a paper) went through. */
public interface ActionView {
    void onPaperSubmitted();
}
