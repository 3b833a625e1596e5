/*
 * Binds a plain list of strings to rows, one string per row, written into the row's tv_Name view;
 * the constructor takes the list untyped and passes it to BaseQuickAdapter.
 */
package com.app.shikeweilai.ui.adapter;

import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DropDownListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DropDownListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_Name,item);
    }

    public void onSelect(String name){

    }
}
