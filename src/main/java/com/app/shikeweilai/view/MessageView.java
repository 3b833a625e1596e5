package com.app.shikeweilai.view;

/** MessageActivity as its presenter sees it; its presenter has nothing to show. */
public interface MessageView {
}
