/*
 * Shows a paged list of live courses for one subject, with pull-down refresh, load-more paging and
 * an empty-state header. initViews wires the adapter and the refresh layout, then asks the
 * presenter for page 1; the answers come back through showLiveList, showLoadEnd and hideRefresh.
 * Every loading path shares the page counter and subjectId. Refresh and reloadBySubject reset page
 * to 1 and clear the list before loading, while load-more bumps page and appends. One fragment is
 * kept in a static field and handed out by newInstance until onDestroy clears it.
 */
package com.app.shikeweilai.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.shikeweilai.view.LiveView3;
import com.app.shikeweilai.base.BaseFragment;
import com.app.shikeweilai.bean.LiveListBean;
import com.app.shikeweilai.presenter.ProgressActionView;
import com.app.shikeweilai.presenter.LivePresenterImpl4;
import com.app.shikeweilai.ui.activity.LiveActivity;
import com.app.shikeweilai.ui.activity.LiveListActivity;
import com.app.shikeweilai.ui.adapter.LiveCourseAdapter;
import com.app.shikeweilai.ui.custom_view.DampScrollView;
import com.app.shikeweilai.ui.custom_view.PullDownRefreshLayout;
import com.app.shikeweilai.ui.custom_view.LoadMoreFooterView;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

public class LiveFragment extends BaseFragment implements LiveView3 {
    /**
     * Shared fragment returned by newInstance; onDestroy clears it only while it still points at
     * the object being destroyed.
     */
    private static LiveFragment instance;
    @BindView(R.id.rv_Live)
    RecyclerView rvLive;
    @BindView(R.id.n_ScrollView)
    DampScrollView nScrollView;
    @BindView(R.id.pull_Down_RefreshLayout)
    PullDownRefreshLayout pullDownRefreshLayout;
    Unbinder unbinder;

    private LiveCourseAdapter adapter;
    private String subjectId;
    private ProgressActionView presenter;
    private View emptyView;
    /**
     * Next page to request. It starts at 1 and is incremented before each load-more call, so after
     * pages 1 and 2 the next load-more sends 3. Pull-down refresh and reloadBySubject reset it to
     * 1.
     */
    private int page = 1;

    /**
     * Once created, every call returns the same shared fragment until it is destroyed. Its
     * arguments are replaced each time, so initViews reads whichever subject_id was passed last.
     */
    public static LiveFragment newInstance(String subjectId) {
        Bundle args = new Bundle();
        args.putString("subject_id", subjectId);
        if (instance == null) {
            instance = new LiveFragment();
        }
        instance.setArguments(args);
        return instance;
    }

    /**
     * Switches the list to another subject by clearing the shown rows and requesting page 1 for
     * the new id. The presenter is created in initViews, so initViews must have run before this is
     * called.
     */
    public void reloadBySubject(String subjectId) {
        this.subjectId = subjectId;
        page = 1;
        if (adapter != null) {
            adapter.setNewData(null);
        }
        presenter.loadLiveList(page,0,this.subjectId,getActivity());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live;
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
        unbinder.unbind();
        // The presenter is dropped together with the view; initViews is where a new one is made.
        presenter.detachView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (instance == this) instance = null;
    }

    @OnClick({R.id.rl_Package, R.id.rl_Public_Live})
    public void onViewClicked(View view) {
        // The package entry sends is_free 0 and the public-live entry sends 1; either way
        // LiveListActivity also gets the current subjectId.
        int isFree=0;
        switch (view.getId()) {
            case R.id.rl_Package:
                break;
            case R.id.rl_Public_Live:
                isFree=1;
                break;
            default:
                return;
        }
        Intent intent = new Intent(getActivity(), LiveListActivity.class);
        intent.putExtra("is_free",isFree);
        intent.putExtra("subject_id",subjectId);

        startActivity(intent);
    }

    @Override
    protected void initViews() {
        subjectId = getArguments().getString("subject_id");
        presenter = new LivePresenterImpl4(this);
        // Starts with no data; rows arrive only through showLiveList.
        adapter = new LiveCourseAdapter(R.layout.my_live_item, null);
        rvLive.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Empty-state view, inflated without a parent. showLoadEnd adds it as a list header when
        // there are no rows.
        emptyView= getLayoutInflater().inflate(R.layout.default_layout,null);
        TextView tvTip = emptyView.findViewById(R.id.tv_Tip);
        tvTip.setText("暂无直播，敬请关注！");
        rvLive.setAdapter(adapter);
        adapter.setLoadMoreView(new LoadMoreFooterView());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page moves forward before the request, so the presenter receives the number of
                // the page after the last one loaded.
                page++;
                adapter.setEnableLoadMore(true);
                presenter.loadLiveList(page,0,subjectId,getActivity());

            }
        },rvLive);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(getActivity(), LiveActivity.class);
                // The listener's own adapter parameter shadows the field, so the row is read
                // through LiveFragment.this.adapter, using position as an index into getData().
                intent.putExtra("classroom_id",LiveFragment.this.adapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
        pullDownRefreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                adapter.setNewData(null);
                presenter.loadLiveList(page,0,subjectId,getActivity());
            }
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down is allowed only when the outer scroll view, not the list itself,
                // cannot scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, nScrollView, header);
            }
        });
        // Hide the load-end footer when the items do not fill the screen
        rvLive.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (rvLive.getChildAt(0)!=null) {
                    // Worked case: a first row 200 px high with getItemCount of 5 gives 1000 px.
                    // That is less than a 1920 px screen, so the end footer is hidden.
                    int viewHeight = rvLive.getChildAt(0).getHeight();
                    int count = adapter.getItemCount();
                    if (count > 1 && viewHeight * count < ScreenUtils.getScreenHeight(getActivity())) {
                        // The footer child is looked up at the adapter's load-more position, and
                        // each step is null-checked because the footer may not be laid out yet.
                        if (rvLive.getChildAt(adapter.getLoadMoreViewPosition())!=null){
                            if (rvLive.getChildAt(adapter.getLoadMoreViewPosition()).findViewById(R.id.fl_Load_End_View)!=null) {
                                rvLive.getChildAt(adapter.getLoadMoreViewPosition()).findViewById(R.id.fl_Load_End_View).setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        });
        // First request: page 1 for the subject read from the arguments.
        presenter.loadLiveList(page,0,subjectId,getActivity());
    }

    @Override
    public void showLoadEnd() {
        // Ends paging only while load-more is on. The empty header is added at most once, and only
        // when there are no rows and no header yet.
        if (adapter.isLoadMoreEnable()) {
            adapter.loadMoreEnd();
        }
        if (adapter.getData().size() == 0&&adapter.getHeaderLayoutCount()==0) {
            adapter.addHeaderView(emptyView);
        }
    }

    @Override
    public void showLiveList(List<LiveListBean.DataBean.ListBean> list) {
        // A non-empty page removes the empty-state header, the only header this class adds; an
        // empty page leaves it in place.
        if (list.size()>0){
            if (adapter.getHeaderLayoutCount()==1){
                adapter.removeAllHeaderView();
            }
        }
        // Stops whichever indicator started this load before the rows are appended to the existing
        // data.
        if (pullDownRefreshLayout.isRefreshing()) {
            pullDownRefreshLayout.refreshComplete();
        }
        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
        adapter.addData(list);
    }

    @Override
    public void hideRefresh() {
        if (pullDownRefreshLayout.isRefreshing()) {
            pullDownRefreshLayout.refreshComplete();
        }
    }
}
