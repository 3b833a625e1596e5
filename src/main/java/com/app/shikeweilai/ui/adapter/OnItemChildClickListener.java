package com.app.shikeweilai.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

/** The list adapters' child-click listener, by the name the nested catalogue adapters use. */
public interface OnItemChildClickListener extends BaseQuickAdapter.OnItemChildClickListener {
}
