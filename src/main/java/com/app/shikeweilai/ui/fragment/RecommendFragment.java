/*
 * Shows a paged list of recommended courses and opens the video player for a tapped course.
 * initViews builds the presenter and adapter, installs a custom load-more footer and requests page
 * 1. The presenter replies through onDataLoaded, which appends rows, or through onLoadEnd, which
 * marks the end. A global layout listener, kept in a field so it can be removed later, hides the
 * end footer when the rows do not fill the screen. The presenter is detached only in onDestroy, so
 * it outlives the views released in onDestroyView.
 */
package com.app.shikeweilai.ui.fragment;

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

import com.app.shikeweilai.bean.CurriculumBean;
import com.app.shikeweilai.base.BaseFragment;
import com.app.shikeweilai.presenter.RecommendPresenter;
import com.app.shikeweilai.presenter.RecommendPresenterImpl;
import com.app.shikeweilai.ui.activity.CurriculumVideoPlaying;
import com.app.shikeweilai.ui.adapter.CurriculumAdapter;
import com.app.shikeweilai.ui.custom_view.LoadMoreFooterView;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.shikeweilai.view.RecommendView;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 推荐课程
 */
public class RecommendFragment extends BaseFragment implements RecommendView {
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    Unbinder binder;

    /**
     * Next page to request; it is raised before each load-more call, so the first scroll to the
     * footer asks for page 2.
     */
    private int page = 1;
    private CurriculumAdapter adapter;
    /**
     * Sent unchanged with every request.
     */
    private String categoryId;
    private RecommendPresenter presenter;
    /**
     * Held so onDestroyView can remove the same listener instance it added.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public void onLoadEnd() {
        // Only when load-more is on does the adapter show its end footer and stop requesting.
        if (adapter.isLoadMoreEnable()) {
            adapter.loadMoreEnd();
        }
    }

    public void onDataLoaded(List<CurriculumBean.DataBean.ListBean> list) {
        // For the first page nothing is loading, so the rows are only appended.
        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
        adapter.addData(list);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.recommend;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        binder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching here keeps the presenter attached until the fragment itself is destroyed.
        presenter.detachView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (layoutListener != null) {
            // The list has already left the window here, so the window's observer holds the listener.
            getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            // Cleared so a later onDestroyView does not try to remove it again.
            layoutListener = null;
        }
        binder.unbind();
    }

    @Override
    protected void initViews() {
        presenter = new RecommendPresenterImpl(this);
        adapter = new CurriculumAdapter(R.layout.recommended_item, null);
        rvRecommend.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvRecommend.setAdapter(adapter);
        adapter.setLoadMoreView(new LoadMoreFooterView());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), CurriculumVideoPlaying.class);
                // With both flags, an existing player activity in the task is brought to the top,
                // the activities above it are cleared, and it receives this intent instead of a
                // new instance being created.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Uses the typed adapter field, because the listener's parameter of the same name
                // is the raw BaseQuickAdapter.
                intent.putExtra("classroom_id", RecommendFragment.this.adapter.getData().get(position).getId());
                startActivity(intent);
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                adapter.setEnableLoadMore(true);
                // Same arguments as the first request; only the page changes.
                presenter.loadCurriculums(page, 2, categoryId, getActivity());
            }
        }, rvRecommend);

        // Hide the load-end footer when the items don't fill the screen
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (rvRecommend.getChildAt(0) != null) {
                    // Estimates content height as the first child's height times the item count,
                    // footer included; for example 150 px rows and a count of 6 give 900, below a
                    // 1920 px screen, so the end view is hidden.
                    int childViewHeight = rvRecommend.getChildAt(0).getHeight();
                    int dataLength = adapter.getItemCount();
                    if (dataLength > 1 && childViewHeight * dataLength < ScreenUtils.getScreenHeight(getActivity()))
                        if (rvRecommend.getChildAt(adapter.getLoadMoreViewPosition()) != null && rvRecommend.getChildAt(adapter.getLoadMoreViewPosition()).findViewById(R.id.fl_Load_End_View) != null) {
                            rvRecommend.getChildAt(adapter.getLoadMoreViewPosition()).findViewById(R.id.fl_Load_End_View).setVisibility(View.GONE);
                        }
                }
            }
        };
        // Registered on the list's own observer; onDestroyView removes it through the window's
        // observer.
        rvRecommend.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        // First request, for page 1.
        presenter.loadCurriculums(page, 2, categoryId, getActivity());
    }
}
