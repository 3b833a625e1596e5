/*
 * Shows one status-filtered list of orders inside MyOrderActivity, loaded page by page through the
 * order presenter. Tapping an order opens either the unpaid-order screen or the order details, and
 * the delete button hands the order id to the hosting activity. reload starts the list over from
 * page 1. A global layout listener hides the footer's end marker when all rows fit on screen.
 * onDestroyView removes that listener, detaches the presenter and cancels the adapter's timers.
 */
package com.app.shikeweilai.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.shikeweilai.view.OrderView;
import com.app.shikeweilai.base.BaseFragment;
import com.app.shikeweilai.bean.OrderListBean;
import com.app.shikeweilai.presenter.OrderPresenterImpl2;
import com.app.shikeweilai.presenter.CartActionView;
import com.app.shikeweilai.ui.activity.MyOrderActivity;
import com.app.shikeweilai.ui.activity.OrderDetailsActivity;
import com.app.shikeweilai.ui.activity.UnpaidOrderActivity;
import com.app.shikeweilai.ui.activity.WebActivity;
import com.app.shikeweilai.ui.adapter.MyOrderListAdapter;
import com.app.shikeweilai.ui.custom_view.LoadMoreFooterView;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 我的订单列表
 */
public class MyOrderListFragment extends BaseFragment implements OrderView {

    @BindView(R.id.rv_Order)
    RecyclerView rvOrder;
    Unbinder unbinder;

    private MyOrderListAdapter adapter;
    private CartActionView presenter;
    private String status;
    /**
     * Hosting activity; order deletion is delegated to it.
     */
    private MyOrderActivity orderActivity;
    private int page = 1;
    /**
     * Kept in a field so onDestroyView can remove the same listener object it added.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    @Override
    protected int getLayoutId() {
        return R.layout.my_order_list;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The fragment has to be attached to a MyOrderActivity; any other host makes this cast
        // throw ClassCastException.
        orderActivity = (MyOrderActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The list has already left the window here, so the window's observer holds the listener.
        getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        unbinder.unbind();
        presenter.detachView();
        // Stops the adapter's timers together with the view.
        adapter.cancelAllTimers();
    }

    @Override
    protected void initViews() {
        // Requires arguments that carry "status". The same status is sent with every page request
        // and with reload.
        status = getArguments().getString("status");
        presenter = new OrderPresenterImpl2(this);
        presenter.loadOrders(page, status, getActivity());
        adapter = new MyOrderListAdapter(R.layout.my_order_item, null);
        rvOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setEmptyView(R.layout.default_layout, rvOrder);
        rvOrder.setAdapter(adapter);
        // Custom footer; its end view contains fl_Load_End_View, the part the layout listener
        // hides.
        adapter.setLoadMoreView(new LoadMoreFooterView());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                adapter.setEnableLoadMore(true);
                presenter.loadOrders(page, status, getActivity());
            }
        }, rvOrder);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent;
                // An order with status "0" and paid status "waitpay" goes to the unpaid-order
                // screen; any other combination goes to the details screen. Both screens get the
                // order id.
                if (MyOrderListFragment.this.adapter.getData().get(position).getStatus().equals("0") &&
                        MyOrderListFragment.this.adapter.getData().get(position).getPaid_status().equals("waitpay"))
                    intent = new Intent(getActivity(), UnpaidOrderActivity.class);
                else intent = new Intent(getActivity(), OrderDetailsActivity.class);
                intent.putExtra("order_id", MyOrderListFragment.this.adapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_Delete_Order) {
                    // Deletion is left to the hosting activity, which receives only the order id.
                    orderActivity.deleteOrder(MyOrderListFragment.this.adapter.getData().get(position).getId());
                } else if (view.getId() == R.id.tv_Logistics) {

                } else if (view.getId() == R.id.tv_Pay_Order) {
                    Intent intent = new Intent(getActivity(), WebActivity.class);
                    intent.putExtra("url", "https://yzf.qq.com/xv/web/static/chat/index.html?sign=YOUR_CHAT_SIGN");
                    intent.putExtra("title", "联系客服");
                    startActivity(intent);
                }
            }
        });
        // Runs after every layout pass until the view is destroyed, so the footer is re-hidden each time
        // the list lays out again.
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // hide the "no more data" footer when the list does not fill the screen
                if (rvOrder.getChildAt(1) != null) {
                    // The second child serves as the typical row height, and the adapter's item
                    // count as the row count.
                    int itemHeight = rvOrder.getChildAt(1).getHeight();
                    int itemCount = adapter.getItemCount();
                    // Example: rows 200 px high and 5 items give 1000 px, which fits a 1920 px
                    // screen, so the end marker is hidden. With a single item, or a total at least
                    // the screen height, the marker stays visible.
                    if (itemCount > 1 && itemHeight * itemCount < ScreenUtils.getScreenHeight(getActivity())) {
                        // The footer's adapter position is used as a child index. The two agree
                        // here because a list shorter than the screen is laid out starting from
                        // its first row.
                        if (rvOrder.getChildAt(adapter.getLoadMoreViewPosition()) != null) {
                            if (rvOrder.getChildAt(adapter.getLoadMoreViewPosition()).findViewById(R.id.fl_Load_End_View) != null)
                                rvOrder.getChildAt(adapter.getLoadMoreViewPosition()).findViewById(R.id.fl_Load_End_View).setVisibility(View.GONE);
                        }
                    }
                }
            }
        };
        rvOrder.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void reload() {
        // Start over: the page goes back to 1 and the current rows are dropped before page 1 is
        // requested again, so new results are not appended to old ones.
        page = 1;
        adapter.setNewData(null);
        presenter.loadOrders(page, status, getActivity());
    }

    @Override
    public void onLoadMoreEnd() {
        // Switches the footer to its end state only while load-more is enabled.
        if (adapter.isLoadMoreEnable()) adapter.loadMoreEnd();
    }

    @Override
    public void appendData(List<OrderListBean.DataBean.ListBean> list) {
        // Ends a pending load-more before adding rows, so the next scroll to the end can request
        // another page.
        if (adapter.isLoading()) adapter.loadMoreComplete();
        adapter.addData(list);
    }
}
