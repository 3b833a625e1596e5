/*
 * Binds a section row with its name and paper count and, when the bean is unfolded and has papers,
 * builds a nested list of those papers. Child clicks in the nested list are forwarded to the
 * SectionActionListener set on this adapter. That listener receives the nested adapter and the
 * paper's position, not the section's.
 */
package com.app.shikeweilai.ui.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.shikeweilai.bean.SectionBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * A section row that unfolds into its papers (SectionListAdapter); a paper's tv_Begin goes to the
 * SectionActionListener.
 */
public class SectionTitleAdapter extends BaseQuickAdapter<SectionBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Read at click time, so a listener set after binding still gets clicks; while it is null the
     * clicks are dropped.
     */
    private SectionActionListener listener;

    public interface SectionActionListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public SectionTitleAdapter(int layoutResId, @Nullable List<SectionBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    public void setSectionActionListener(SectionActionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, SectionBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_Title, item.getName());
        helper.setText(R.id.tv_Number, item.getCount_exam() + "套");
        RecyclerView rv = helper.getView(R.id.rv_Section);
        // Visibility is set on every bind, both ways, because a recycled row could otherwise still
        // show another section's papers.
        boolean shown = item.isUnfold() && item.getData() != null;
        rv.setVisibility(shown ? View.VISIBLE : View.GONE);
        if (shown) {
            // A fresh nested adapter is built on each bind of an unfolded row, over the bean's own
            // data list.
            SectionListAdapter adapter = new SectionListAdapter(R.layout.question_bank_details_item, item.getData());
            rv.setLayoutManager(new LinearLayoutManager(mContext));
            rv.setAdapter(adapter);
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (listener != null) listener.onItemClick(adapter, view, position);
                }
            });
        }
    }
}
