/*
 * Shows the user's points balance and a paged list of point records. initViews reads the balance
 * from the "coin" intent extra, requests page 1 and sets up the adapter, whose load-more callback
 * raises pageNo and requests the next page. Rows come back through appendIntegrals, and
 * showLoadEnd marks that no more pages exist. presenter lives from initViews until onDestroy
 * detaches it.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.shikeweilai.view.IntegralView;
import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.IntegralBean;
import com.app.shikeweilai.presenter.IntegralPresenter;
import com.app.shikeweilai.presenter.IntegralPresenterImpl;
import com.app.shikeweilai.ui.adapter.IntegralAdapter;
import com.app.shikeweilai.ui.custom_view.LoadMoreFooterView;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class IntegralActivity extends BaseActivity implements IntegralView {
    private IntegralPresenter presenter;
    private IntegralAdapter adapter;
    /**
     * Number of the last requested record page; it starts at 1 and grows by one with each
     * load-more request.
     */
    private int pageNo = 1;
    @BindView(R.id.img_Back)
    ImageView imgBack;
    @BindView(R.id.tv_Integral)
    TextView tvIntegral;
    @BindView(R.id.tv_Price)
    TextView tvPrice;
    @BindView(R.id.tv_Store)
    TextView tvStore;
    @BindView(R.id.tv_Rule)
    TextView tvRule;
    @BindView(R.id.tv_Buy)
    TextView tvBuy;
    @BindView(R.id.rv_Record)
    RecyclerView rvRecord;

    @Override
    public int getLayoutId() {
        return R.layout.integral;
    }

    @Override
    public void initViews() {
        presenter = new IntegralPresenterImpl(this);
        presenter.getIntegralRecord(pageNo, this);
        // coin must be a numeric string: Double.parseDouble throws NullPointerException when the
        // extra is missing and NumberFormatException when it is not a number.
        String coin = getIntent().getStringExtra("coin");
        tvIntegral.setText(coin);
        // The price label is the result of ScreenUtils.divide on the balance and 10, placed
        // between the two currency strings.
        tvPrice.setText("￥" + ScreenUtils.divide(Double.valueOf(Double.parseDouble(coin)), Double.valueOf(10)) + "元");
        tvBuy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        adapter = new IntegralAdapter(R.layout.integral_item, null);
        rvRecord.setLayoutManager(new LinearLayoutManager(this));
        // When the adapter holds no records, it shows this inflated placeholder with the coin icon
        // and the tip text.
        View contentView = getLayoutInflater().inflate(R.layout.default_layout, null);
        ImageView imgIcon = contentView.findViewById(R.id.img_Icon);
        TextView tvTip = contentView.findViewById(R.id.tv_Tip);
        imgIcon.setImageResource(R.drawable.coin_default_icon);
        tvTip.setText("您还没有积分哦，快去学习吧~");
        adapter.setEmptyView(contentView);
        rvRecord.setAdapter(adapter);
        adapter.setLoadMoreView(new LoadMoreFooterView());

        // Hide the "load end" footer when the records do not fill the screen
        rvRecord.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Child 1 serves as the sample row, so nothing happens until at least two children
                // are laid out. The estimate is row height times item count: for example, 120 px
                // rows and 6 items give 720 px, which is below a 1920 px screen, so the load-end
                // view is hidden.
                if (rvRecord.getChildAt(1) != null) {
                    int itemHeight = rvRecord.getChildAt(1).getHeight();
                    int recyclerHeight = itemHeight * adapter.getItemCount();
                    if (adapter.getItemCount() > 1 && recyclerHeight < ScreenUtils.getScreenHeight(IntegralActivity.this)) {
                        // Each lookup is null-checked because the child at the load-more position,
                        // or its end view, may not be present.
                        if (rvRecord.getChildAt(adapter.getLoadMoreViewPosition()) != null) {
                            if (rvRecord.getChildAt(adapter.getLoadMoreViewPosition()).findViewById(R.id.fl_Load_End_View) != null) {
                                rvRecord.getChildAt(adapter.getLoadMoreViewPosition()).findViewById(R.id.fl_Load_End_View).setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNo is raised before the request, so the presenter receives the next page
                // number, for example 2 on the first scroll to the bottom.
                pageNo++;
                adapter.setEnableLoadMore(true);
                presenter.getIntegralRecord(pageNo, IntegralActivity.this);
            }
        }, rvRecord);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void appendIntegrals(List<IntegralBean.DataBean.ListBean> integrals) {
        // The loading state is completed only when one is active, so the same method handles both
        // the first page from initViews and later load-more pages.
        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
        adapter.addData(integrals);
    }

    @Override
    public void showLoadEnd() {
        if (adapter.isLoadMoreEnable()) {
            adapter.loadMoreEnd();
        }
    }

    @OnClick({R.id.img_Back, R.id.tv_Store, R.id.tv_Rule, R.id.tv_Buy})
    public void onViewClicked(View view) {
        // Back closes the screen and rule opens ExplainActivity; store and buy receive clicks but
        // do nothing.
        switch (view.getId()) {
            case R.id.img_Back:
                finish();
                break;
            case R.id.tv_Rule:
                startActivity(new Intent(this, ExplainActivity.class));
                break;
            case R.id.tv_Store:
                break;
            case R.id.tv_Buy:
                break;
            default:
        }
    }
}
