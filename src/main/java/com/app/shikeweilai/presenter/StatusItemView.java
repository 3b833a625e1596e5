package com.app.shikeweilai.presenter;

/**
 * OrderDeleteRequest's callback: the order is deleted.
 */
public interface StatusItemView {
    void onDeleteSuccess();
}
