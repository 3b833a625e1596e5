package com.app.shikeweilai.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/** Evaluations of a teacher: the tab loads none, so the list shows its empty view. */
public class TeacherIntroduceEvaluateAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public TeacherIntroduceEvaluateAdapter(int layoutResId, @Nullable List<Object> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
    }
}
