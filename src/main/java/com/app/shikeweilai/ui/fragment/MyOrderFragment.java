/*
 * Shows one tab of orders, filtered by a state read from the "orderState" argument and converted
 * to the key the order presenter expects. initViews maps the state, creates the presenter, builds
 * the adapter and requests the first page. Load-more then requests each following page with the
 * same state, and the presenter replies through appendData or onLoadMoreEnd. A row's pay button
 * opens a web page for contacting customer service.
 */
package com.app.shikeweilai.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.shikeweilai.view.OrderView;
import com.app.shikeweilai.base.BaseFragment;
import com.app.shikeweilai.bean.OrderListBean;
import com.app.shikeweilai.presenter.OrderPresenterImpl2;
import com.app.shikeweilai.presenter.CartActionView;
import com.app.shikeweilai.ui.activity.WebActivity;
import com.app.shikeweilai.ui.adapter.MyOrderAdapter;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class MyOrderFragment extends BaseFragment implements OrderView {

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;

    private MyOrderAdapter adapter;
    private CartActionView presenter;
    private String orderState;
    /**
     * Page last requested; the first request in initViews uses its starting value of 1.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.my_order;
    }

    @Override
    public void onDestroy() {
        // The presenter is tied to the fragment rather than its view, so it is released in
        // onDestroy.
        presenter.detachView();
        super.onDestroy();
    }

    private void initAdapter() {
        adapter = new MyOrderAdapter(R.layout.item_rlv_order, null);
        //代码设置布局管理器
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        //自定义空布局
        adapter.setEmptyView(R.layout.default_layout, recycleView);
        //设置适配器
        recycleView.setAdapter(adapter);
        // Each scroll to the end asks for the next page with the same state, e.g. page 1 loaded
        // means page 2 is requested.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                adapter.setEnableLoadMore(true);
                presenter.loadOrders(page, orderState, getActivity());
            }
        }, recycleView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the pay button reacts. It opens WebActivity on a fixed chat page titled
                // "联系客服" (contact customer service).
                if (view.getId() == R.id.tv_Pay) {
                    Intent intent = new Intent(getActivity(), WebActivity.class);
                    intent.putExtra("url", "https://yzf.qq.com/xv/web/static/chat/index.html?sign=YOUR_CHAT_SIGN");
                    intent.putExtra("title", "联系客服");
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onLoadMoreEnd() {
        if (adapter.isLoadMoreEnable()) adapter.loadMoreEnd();
    }

    @Override
    public void appendData(List<OrderListBean.DataBean.ListBean> list) {
        // Ends a pending load-more first so the footer can fire for the next page; the first page
        // simply gets added.
        if (adapter.isLoading()) adapter.loadMoreComplete();
        adapter.addData(list);
    }

    @Override
    protected void initViews() {
        Bundle arguments = getArguments();
        if (arguments != null) orderState = arguments.getString("orderState");
        // Tab labels map to query keys: 待付款 to "waitpay", 已购买 to "paid" and 已取消 to "cancelled".
        // Any other label is passed on unchanged.
        switch (orderState) {
            case "待付款":
                orderState = "waitpay";
                break;
            case "已购买":
                orderState = "paid";
                break;
            case "已取消":
                orderState = "cancelled";
                break;
        }
        // The presenter has to exist before the first load below and before load-more can call it.
        presenter = new OrderPresenterImpl2(this);
        initAdapter();
        presenter.loadOrders(page, orderState, getActivity());
    }
}
