/*
 * Acts as an expandable group header: its item type is always 0, and it holds its child rows in
 * its own list beside an expanded flag that starts false.
 */
package com.app.shikeweilai.bean;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/** A group header of the expandable course lists (view type 0), holding its rows. */
public class Level0Item implements MultiItemEntity, IExpandable<MultiItemEntity> {
    private boolean expanded;
    /**
     * Final and created here, so getSubItems() never returns null. It returns this very list, so
     * adding to the returned list adds rows to the group.
     */
    private final List<MultiItemEntity> subItems = new ArrayList<>();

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
