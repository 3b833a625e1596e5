/*
 * Shows the user's orders in four swipeable tabs, one MyOrderListFragment per status filter. Every
 * tab reloads after an order is deleted or when the activity receives a new intent. initViews
 * builds the fragments from tabTitles, hands them to the tab layout together with the pager, and
 * can open on the unpaid tab. The presenter reports a finished deletion through refreshFragments.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.shikeweilai.view.MyOrderView;
import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.presenter.OrderPresenterImpl;
import com.app.shikeweilai.presenter.ContentActionView;
import com.app.shikeweilai.ui.fragment.MyOrderListFragment;
import com.app.wkzx.R;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class MyOrderActivity extends BaseActivity implements MyOrderView {

    @BindView(R.id.img_Back)
    ImageView imgBack;
    @BindView(R.id.img_Find)
    ImageView imgFind;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.vp_Order)
    ViewPager vpOrder;
    /**
     * The array order fixes the page indices: index 2 is the unpaid tab that initViews can select.
     */
    private String[] tabTitles = {"全部", "已支付", "待支付", "已取消"};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ContentActionView presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_order;
    }

    @Override
    public void initViews() {
        presenter = new OrderPresenterImpl(this);
        String tag = getIntent().getStringExtra("tag");
        for (int i = 0; i < tabTitles.length; i++) {
            MyOrderListFragment fragment = new MyOrderListFragment();
            Bundle bundle = new Bundle();
            // Each title picks the status argument its fragment filters by; a title outside the
            // four would leave the bundle empty.
            switch (tabTitles[i]) {
                case "全部":
                    bundle.putString("status", "all");
                    break;
                case "已支付":
                    bundle.putString("status", "paid");
                    break;
                case "待支付":
                    bundle.putString("status", "waitpay");
                    break;
                case "已取消":
                    bundle.putString("status", "cancelled");
                    break;
                default:
                    break;
            }
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        tablayout.setViewPager(vpOrder, tabTitles, this, fragments);
        // A limit equal to the tab count keeps all four pages retained once created, instead of
        // dropping off-screen ones.
        vpOrder.setOffscreenPageLimit(tabTitles.length);
        // tag is checked for null first because the extra may be absent; any other value leaves
        // the pager on the first tab.
        if (tag != null && tag.equals("待支付")) {
            vpOrder.setCurrentItem(2);
        }
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @OnClick({R.id.img_Back, R.id.img_Find})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_Back:
                finish();
                break;
            case R.id.img_Find:
                break;
            default:
                break;
        }
    }

    @Override
    public void refreshFragments() {
        for (int i = 0; i < fragments.size(); i++) {
            // The cast holds because initViews only adds MyOrderListFragment instances.
            MyOrderListFragment fragment = (MyOrderListFragment) fragments.get(i);
            fragment.reload();
        }
    }

    /**
     * Passes the order id to the presenter to delete. refreshFragments is the view callback that reloads every tab.
     */
    public void deleteOrder(String json) {
        presenter.deleteOrder(json, this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads every tab but keeps the current page; the new intent's extras are not read here.
        for (int i = 0; i < fragments.size(); i++) {
            MyOrderListFragment fragment = (MyOrderListFragment) fragments.get(i);
            fragment.reload();
        }
    }
}
