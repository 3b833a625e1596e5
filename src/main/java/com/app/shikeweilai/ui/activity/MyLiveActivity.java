/*
 * Shows the user's live classes for one subject as a paged list and opens a live room when a row's
 * study button is tapped. initViews reads the subject id, wires paging, row clicks and a layout
 * listener, then requests page 1. The presenter answers through appendLives with rows and through
 * showLoadEnd when no pages remain. pageNum is the cursor shared by the first request and each
 * load-more request.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.shikeweilai.view.MyLiveView;
import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.MyLiveBean;
import com.app.shikeweilai.presenter.LivePresenterImpl;
import com.app.shikeweilai.presenter.LivePresenter2;
import com.app.shikeweilai.ui.adapter.MyLiveActivityAdapter;
import com.app.shikeweilai.ui.custom_view.LoadMoreFooterView;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class MyLiveActivity extends BaseActivity implements MyLiveView {

    @BindView(R.id.tv_Subject_Name)
    TextView tvSubjectName;
    @BindView(R.id.rv_Live)
    RecyclerView rvLive;
    /**
     * Page cursor sent to the presenter; it starts at 1 and is raised before every load-more
     * request, so the second request asks for page 2.
     */
    private int pageNum = 1;
    private String subjectId;
    private LivePresenter2 presenter;
    private MyLiveActivityAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_live;
    }

    @Override
    public void initViews() {
        subjectId = getIntent().getStringExtra("subject_id");
        presenter = new LivePresenterImpl(this);
        adapter = new MyLiveActivityAdapter(R.layout.my_live_item, null);
        rvLive.setLayoutManager(new LinearLayoutManager(this));
        rvLive.setAdapter(adapter);
        adapter.setLoadMoreView(new LoadMoreFooterView());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNum++;
                adapter.setEnableLoadMore(true);
                presenter.getMyLiveList(pageNum, subjectId, MyLiveActivity.this);
            }
        }, rvLive);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_Study:
                        Intent intent = new Intent(MyLiveActivity.this, LiveActivity.class);
                        // The listener's own adapter parameter is a raw BaseQuickAdapter and hides
                        // the field, so the typed field is named explicitly to reach the
                        // MyLiveBean row and its classroom id.
                        intent.putExtra("classroom_id", MyLiveActivity.this.adapter.getData().get(position).getClassroom_id());
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
        // Runs on every layout pass and is never removed. When the rows together are shorter than
        // the screen, it hides the load-end view inside the footer. Example: a first row 200 px
        // tall and 4 items gives 800, below a 1920 px screen, so the view is hidden.
        rvLive.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 测量
                if (rvLive.getChildAt(0) == null) {
                    // A pass can run before any row is laid out, and with no first child there is
                    // nothing to measure.
                    return;
                }
                int firstAdapterItemHeight = rvLive.getChildAt(0).getHeight();
                int itemCount = adapter.getItemCount();
                if (itemCount > 1 && firstAdapterItemHeight * itemCount < ScreenUtils.getScreenHeight(MyLiveActivity.this)) {
                    // getChildAt takes an index among laid-out children, and the footer's adapter
                    // position is passed as that index.
                    if (rvLive.getChildAt(adapter.getLoadMoreViewPosition()) == null) {
                        return;
                    }
                    if (rvLive.getChildAt(adapter.getLoadMoreViewPosition()).findViewById(R.id.fl_Load_End_View) == null) {
                        return;
                    }
                    rvLive.getChildAt(adapter.getLoadMoreViewPosition()).findViewById(R.id.fl_Load_End_View).setVisibility(View.GONE);
                }
            }
        });
        presenter.getMyLiveList(pageNum, subjectId, this);
    }

    @Override
    public void showLoadEnd() {
        // Ends loading only while load-more is on, which switches the footer to its end state.
        if (adapter.isLoadMoreEnable()) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void appendLives(List<MyLiveBean.DataBean.ListBean> liveData) {
        // A pending load-more request has its footer reset first; on page 1 nothing is loading and
        // the rows are simply added.
        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
        adapter.addData(liveData);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @OnClick({R.id.img_Back, R.id.tv_Subject_Name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_Back:
                finish();
                break;
            case R.id.tv_Subject_Name:
                break;
            default:
                break;
        }
    }
}
