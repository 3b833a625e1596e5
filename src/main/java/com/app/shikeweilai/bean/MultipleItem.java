package com.app.shikeweilai.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** One block of a practice page, by its kind (0 to 4: see TopicItemAdapter). */
public class MultipleItem implements MultiItemEntity {
    private final int itemType;

    public MultipleItem(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
