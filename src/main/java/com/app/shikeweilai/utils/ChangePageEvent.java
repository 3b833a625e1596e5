package com.app.shikeweilai.utils;

/**
 * Posted on EventBus to make MainActivity show the tab at this index.
 */
public class ChangePageEvent {
    private final int page;

    public ChangePageEvent(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }
}
