package com.app.shikeweilai.ui.adapter;

import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/** CollectLiveFragment's list; nothing gives it rows, so it shows its empty view. */
public class CollectLiveAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CollectLiveAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_Name, item);
    }
}
