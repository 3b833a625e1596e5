package com.app.shikeweilai.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** One section of HomePageAdapter's home page: banner, public classes, single banner, lives or recommended. */
public class HomePageBean implements MultiItemEntity {
    private int itemType;

    @Override
    public int getItemType() { return itemType; }
}
