/*
 * Each outer row holds a nested RecyclerView listing one group's news items through
 * ChoicenessItemAdapter. Tapping a nested item opens NewDetailsActivity with that item's id as
 * "article_id".
 */
package com.app.shikeweilai.ui.adapter;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.shikeweilai.bean.ChoicenessNewBean;
import com.app.shikeweilai.ui.activity.NewDetailsActivity;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ChoicenessAdapter extends BaseQuickAdapter<ChoicenessNewBean, BaseViewHolder> {
    public ChoicenessAdapter(int layoutResId, @Nullable List<ChoicenessNewBean> data) {
        super(layoutResId, data);
    }

    // 精选列表界面
    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChoicenessNewBean item) {
        RecyclerView rv_Choiceness_Item_List = helper.getView(R.id.rv_Choiceness_Item_List);
        // A new inner adapter and layout manager are built on every bind. This way a recycled row
        // shows the current group's news, not the list it held before.
        ChoicenessItemAdapter choicenessItemAdapter = new ChoicenessItemAdapter(R.layout.choiceness_item2, item.getChoiceness_news());
        rv_Choiceness_Item_List.setLayoutManager(new LinearLayoutManager(mContext));
        rv_Choiceness_Item_List.setAdapter(choicenessItemAdapter);
        choicenessItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, NewDetailsActivity.class);
                // The adapter here is the inner ChoicenessItemAdapter, so its data items are
                // ChoicenessNewsBean and the cast holds.
                intent.putExtra("article_id", ((ChoicenessNewBean.ChoicenessNewsBean) adapter.getData().get(position)).getId());
                mContext.startActivity(intent);
            }
        });
    }
}
