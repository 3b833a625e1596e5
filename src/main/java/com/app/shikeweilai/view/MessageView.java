package com.app.shikeweilai.view;

/** MessageActivity as its presenter sees it; the first commit gives the presenter nothing to show. */
public interface MessageView {
}
