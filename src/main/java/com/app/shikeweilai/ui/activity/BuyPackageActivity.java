/*
 * Lists purchasable packages page by page for the subject stored under "defaultSubjectId". The
 * first page loads in initViews, and reaching the end raises page and loads the next. showGoods
 * appends results and ends the loading state, while showNoMore stops further paging. Tapping an
 * item opens OrderPayActivity with a one-item goods_list JSON built from its id.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.shikeweilai.api.ClassroomGoodsLoader;
import com.app.shikeweilai.api.GoodsLoader;
import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.GoodsBean;
import com.app.shikeweilai.bean.SubjectBean;
import com.app.shikeweilai.presenter.GoodsView;
import com.app.shikeweilai.ui.adapter.BookStoreAdapter;
import com.app.shikeweilai.ui.custom_view.LoadMoreFooterView;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.wkzx.R;

import java.util.List;

/**
 * The VIP packages of the chosen subject, paged; a package opens the order screen to buy it.
 */
public class BuyPackageActivity extends BaseActivity implements GoodsView {
    private final GoodsLoader loader = new ClassroomGoodsLoader();
    private BookStoreAdapter adapter;
    /**
     * The page to request next. It starts at 1 and only grows, incremented before each load-more
     * request.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_package;
    }

    @Override
    public void initViews() {
        findViewById(R.id.img_Back).setOnClickListener(v -> finish());
        RecyclerView rv = findViewById(R.id.rv_Package);
        adapter = new BookStoreAdapter(R.layout.book_store_item, null);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter.setEmptyView(R.layout.default_layout, rv);
        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new LoadMoreFooterView());
        adapter.setOnLoadMoreListener(() -> {
            page++;
            loader.loadGoods(this, ScreenUtils.getString("defaultSubjectId"), page, this);
        }, rv);
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(this, OrderPayActivity.class);
            // Builds the JSON by string concatenation, so an item with id 42 gives
            // {"goods_list":[{"classroom_id":42}]}.
            intent.putExtra("goods_list", "{\"goods_list\":[{\"classroom_id\":" + adapter.getData().get(position).getId() + "}]}");
            startActivity(intent);
        });
        loader.loadGoods(this, ScreenUtils.getString("defaultSubjectId"), page, this);
    }

    @Override
    public void showGoods(List<GoodsBean.DataBean.ListBean> list) {
        // The first page arrives with no load-more in progress, so loadMoreComplete is called only
        // when one is.
        if (adapter.isLoading()) adapter.loadMoreComplete();
        adapter.addData(list);
    }

    @Override
    public void showNoMore() {
        adapter.loadMoreEnd();
    }

    @Override
    public void showSubjects(List<SubjectBean.DataBean> list) {
    }
}
