/*
 * Shows a paged course list for one subject, with pull-to-refresh, load-more paging and two entry
 * rows into the course center. initViews reads the subject id from the arguments, wires the
 * adapter and refresh handler, and requests page 1. Each page arrives in showCurriculum and is
 * appended. Refresh and loadSubject both reset page to 1 and empty the adapter before requesting
 * again, so the first page replaces the old rows, while load-more advances page and appends.
 * newInstance shares a single instance until onDestroy clears it.
 */
package com.app.shikeweilai.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.shikeweilai.base.BaseFragment;
import com.app.shikeweilai.bean.CurriculumBean;
import com.app.shikeweilai.presenter.CurriculumPresenter2;
import com.app.shikeweilai.presenter.CurriculumPresenter3;
import com.app.shikeweilai.ui.activity.CourseCenterActivity;
import com.app.shikeweilai.ui.activity.CurriculumVideoPlaying;
import com.app.shikeweilai.ui.adapter.CurriculumAdapter;
import com.app.shikeweilai.ui.custom_view.LoadMoreFooterView;
import com.app.shikeweilai.ui.custom_view.PullDownRefreshLayout;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.shikeweilai.view.CurriculumView2;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

public class CurriculumFragment extends BaseFragment implements CurriculumView2 {

    @BindView(R.id.rv_Curriculum)
    RecyclerView rvCurriculum;
    Unbinder unbinder;
    @BindView(R.id.n_ScrollView)
    NestedScrollView nScrollView;
    @BindView(R.id.pull_Down_RefreshLayout)
    PullDownRefreshLayout pullDownRefreshLayout;

    private CurriculumAdapter adapter;
    /**
     * Created in initViews. Every list request goes through loadCurriculum with the current page
     * and subjectId.
     */
    private CurriculumPresenter2 presenter;
    /**
     * 1-based number of the latest requested page. Load-more increments it; refresh and
     * loadSubject reset it to 1.
     */
    private int page = 1;
    /**
     * Subject used for the list and for the course center links. It comes from the arguments first
     * and is later replaced by loadSubject.
     */
    private String subjectId;

    /**
     * Shared instance for newInstance. onDestroy clears it only while it still points to this
     * fragment.
     */
    private static CurriculumFragment instance;

    /**
     * Only the first call stores subjectId in the arguments. Later calls return the existing
     * fragment unchanged until it is destroyed, so use loadSubject to switch subjects.
     */
    public static CurriculumFragment newInstance(String subjectId) {
        if (instance == null) {
            instance = new CurriculumFragment();
            Bundle args = new Bundle();
            args.putString("subject_id", subjectId);
            instance.setArguments(args);
        }
        return instance;
    }

    public void loadSubject(String subjectId) {
        // Clearing the data first makes the page-1 result start a new list instead of joining the
        // old subject's rows. This must run after initViews, which creates adapter and presenter.
        this.subjectId = subjectId;
        page = 1;
        adapter.setNewData(null);
        presenter.loadCurriculum(page, 2, subjectId, getActivity());
    }

    @Override
    public void showLoadMoreEnd() {
        // Puts the footer in its end state so no further load-more requests fire. It is skipped
        // while load-more is disabled.
        if (adapter.isLoadMoreEnable()) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.curriculum;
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
        presenter.detachView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check keeps a newer instance intact if this older fragment is destroyed later.
        if (instance == this) instance = null;
    }

    @OnClick({R.id.rl_Package, R.id.rl_Single_Subject})
    public void onViewClicked(View view) {
        Intent intent;
        // Both rows open the course center for the current subject. They differ only in
        // classroom_type: 1 for the single-subject row and 2 for the package row.
        switch (view.getId()) {
            case R.id.rl_Single_Subject:
                intent = new Intent(getActivity(), CourseCenterActivity.class);
                intent.putExtra("classroom_type", 1);
                intent.putExtra("subject_id", subjectId);
                startActivity(intent);
                break;
            case R.id.rl_Package:
                intent = new Intent(getActivity(), CourseCenterActivity.class);
                intent.putExtra("classroom_type", 2);
                intent.putExtra("subject_id", subjectId);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void initViews() {
        // Throws if the fragment has no arguments. newInstance sets them whenever it creates a
        // fragment.
        subjectId = getArguments().getString("subject_id");
        presenter = new CurriculumPresenter3(this);
        adapter = new CurriculumAdapter(R.layout.recommended_item, null);
        ((SimpleItemAnimator) rvCurriculum.getItemAnimator()).setSupportsChangeAnimations(false);
        rvCurriculum.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The empty layout shows whenever the adapter holds no data, for example right after a
        // refresh clears it.
        adapter.setEmptyView(R.layout.default_layout, rvCurriculum);
        rvCurriculum.setAdapter(adapter);
        adapter.setLoadMoreView(new LoadMoreFooterView());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), CurriculumVideoPlaying.class);
                // If the player screen is already on top, it is reused and receives the new
                // classroom_id through onNewIntent. If it sits lower in the stack, the screens
                // above it are closed.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("classroom_id", ((List<CurriculumBean.DataBean.ListBean>) adapter.getData()).get(position).getId());
                startActivity(intent);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances to the next page. showCurriculum appends its rows and ends the
                // load-more state.
                page = page + 1;
                adapter.setEnableLoadMore(true);
                presenter.loadCurriculum(page, 2, subjectId, getActivity());
            }
        }, rvCurriculum);
        // Hide the "load end" footer when the whole list fits on screen
        rvCurriculum.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Uses the second child's height as the row height, so nothing happens until at
                // least two children are laid out. Example: 200 px rows and an item count of 5
                // give 1000 px, which is below a 1920 px screen, so the footer's end view is
                // hidden.
                if (rvCurriculum.getChildAt(1) != null) {
                    int itemHeight = rvCurriculum.getChildAt(1).getHeight();
                    int count = adapter.getItemCount();
                    if (count > 1 && itemHeight * count < ScreenUtils.getScreenHeight(getActivity())) {
                        // The footer is looked up as the child at its adapter position. Both null
                        // checks skip the step when that child or its end view is absent.
                        if (rvCurriculum.getChildAt(adapter.getLoadMoreViewPosition()) != null && rvCurriculum.getChildAt(adapter.getLoadMoreViewPosition()).findViewById(R.id.fl_Load_End_View) != null) {
                            rvCurriculum.getChildAt(adapter.getLoadMoreViewPosition()).findViewById(R.id.fl_Load_End_View).setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
        pullDownRefreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                page = 1;
                adapter.setNewData(null);
                presenter.loadCurriculum(page, 2, subjectId, getActivity());
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View content, View header) {
                // Pull-to-refresh starts only when the nested scroll view can scroll no further
                // up; the passed content view is ignored.
                return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, nScrollView, header);
            }
        });
        presenter.loadCurriculum(page, 2, subjectId, getActivity());
    }

    @Override
    public void showCurriculum(List<CurriculumBean.DataBean.ListBean> curriculum) {
        // Ends whichever indicator is active, refresh or load-more, before the page is appended.
        if (pullDownRefreshLayout.isRefreshing()) {
            pullDownRefreshLayout.refreshComplete();
        }
        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
        // Always appends. A fresh list depends on the caller having cleared the data first.
        adapter.addData(curriculum);
    }

    @Override
    public void hideRefresh() {
        // Stops the refresh indicator without touching the list contents.
        if (pullDownRefreshLayout.isRefreshing()) {
            pullDownRefreshLayout.refreshComplete();
        }
    }
}
