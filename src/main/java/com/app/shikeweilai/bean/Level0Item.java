package com.app.shikeweilai.bean;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/** A group row (view type 0) of an expandable list, folding its rows in and out. */
public class Level0Item implements MultiItemEntity, IExpandable<MultiItemEntity> {
    private boolean expanded;
    private List<MultiItemEntity> subItems;

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public List<MultiItemEntity> getSubItems() {
        return subItems;
    }
}
