/*
 * Shows a teacher's courses as a paged list. initViews creates the presenter, requests page 1 and
 * sets up the adapter, and the presenter replies through the CurriculumView callbacks
 * showCurriculums and showLoadMoreEnd. Each scroll to the end of the list raises pageNumber and
 * requests the next page, and that page's items are appended. Tapping a row opens the
 * video-playing screen with that course's id. A static field caches one fragment, so newInstance
 * can return the same object for the same teacher until a destroy callback clears it.
 */
package com.app.shikeweilai.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.shikeweilai.view.CurriculumView;
import com.app.shikeweilai.base.BaseFragment;
import com.app.shikeweilai.bean.CurriculumBean;
import com.app.shikeweilai.presenter.CurriculumPresenter;
import com.app.shikeweilai.presenter.CurriculumPresenterImpl;
import com.app.shikeweilai.ui.activity.CurriculumVideoPlaying;
import com.app.shikeweilai.ui.adapter.TeacherIntroduceCurriculumAdapter;
import com.app.shikeweilai.ui.custom_view.LoadMoreFooterView;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class TeacherIntroduceCurriculumFragment extends BaseFragment implements CurriculumView {

    Unbinder unbinder;

    @BindView(R.id.rv_Teacher_Introduce_List)
    RecyclerView rvTeacherIntroduceList;

    /**
     * Shared by the whole class. newInstance sets it, and onDestroyView and onDestroy reset it to
     * null so the next newInstance call builds a fresh fragment.
     */
    private static TeacherIntroduceCurriculumFragment instance;

    private TeacherIntroduceCurriculumAdapter adapter;

    /**
     * The page last requested from the presenter. It starts at 1, rises by one per load-more
     * request and is reset only in initViews.
     */
    private int pageNumber = 1;

    private CurriculumPresenter presenter;

    /**
     * Returns the cached instance while one exists that is not attached and holds the same teacher
     * id; otherwise a new fragment is created with the teacher id stored. The destroy callbacks
     * clear the cache.
     */
    public static TeacherIntroduceCurriculumFragment newInstance(String teacherId) {
        // Reuse needs all three conditions: a cached fragment exists, it is not added to a host,
        // and its stored id equals teacherId. TextUtils.equals treats two nulls as equal, so a
        // null id can also reuse the cached fragment.
        if (instance == null || instance.isAdded()
                || !TextUtils.equals(teacherId, instance.getArguments().getString("teacher_id"))) {
            Bundle args = new Bundle();
            args.putString("teacher_id", teacherId);
            instance = new TeacherIntroduceCurriculumFragment();
            instance.setArguments(args);
        }
        return instance;
    }

    @Override
    public void showLoadMoreEnd() {
        // Ends paging only while load-more is switched on, so a late reply after load-more was
        // turned off changes nothing.
        if (adapter.isLoadMoreEnable())
            adapter.loadMoreEnd();
    }

    @Override
    public void showCurriculums(List<CurriculumBean.DataBean.ListBean> data) {
        // If this page answers a load-more request, the spinner is cleared first so the adapter
        // can fire the next request. The items are then appended after earlier pages rather than
        // replacing them.
        if (adapter.isLoading())
            adapter.loadMoreComplete();
        adapter.addData(data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teacher_introduce_list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife fills the @BindView field from the view the base class returned. The
        // Unbinder is kept so onDestroyView can release it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        instance = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        presenter.detachView();
        // Clearing the cache here keeps newInstance from handing out a fragment whose view was
        // torn down.
        instance = null;
    }

    @Override
    protected void initViews() {
        String teacherId = getArguments().getString("teacher_id");
        presenter = new CurriculumPresenterImpl(this);
        // Reset so that a view rebuilt on a reused fragment starts again from the first page.
        pageNumber = 1;
        presenter.getTeacherCurriculum(pageNumber, 2, teacherId, getActivity());
        // Starts with no data. Rows arrive only through showCurriculums, and the empty view set
        // below shows until then.
        adapter = new TeacherIntroduceCurriculumAdapter(R.layout.teacher_introduce_curriculum_item, null);
        rvTeacherIntroduceList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setEmptyView(R.layout.default_layout, rvTeacherIntroduceList);
        rvTeacherIntroduceList.setAdapter(adapter);
        adapter.setLoadMoreView(new LoadMoreFooterView());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advance before requesting so the call asks for the page after the last one
                // loaded; for example, the first scroll to the end turns 1 into 2.
                pageNumber++;
                adapter.setEnableLoadMore(true);
                presenter.getTeacherCurriculum(pageNumber, 2, teacherId, getActivity());
            }
        }, rvTeacherIntroduceList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), CurriculumVideoPlaying.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // Reads the fragment's adapter field, not the callback parameter of the same name,
                // and uses position as an index into the loaded data.
                intent.putExtra("classroom_id", TeacherIntroduceCurriculumFragment.this.adapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
        // Hide the "load end" footer when all items fit on one screen
        rvTeacherIntroduceList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Layout can run before any row exists. With no first child there is no row height
                // to measure, so the method stops here.
                if (rvTeacherIntroduceList.getChildAt(0) == null)
                    return;
                int height = rvTeacherIntroduceList.getChildAt(0).getHeight();
                int itemCount = adapter.getItemCount();
                if (itemCount > 1) {
                    // Estimates the content height from the first row. For example, rows 200 px
                    // tall and 5 adapter rows give 1000 px, which is under a 1920 px screen, so
                    // the end footer is hidden.
                    if (height * itemCount < ScreenUtils.getScreenHeight(getActivity())) {
                        // Each lookup is null-checked because the footer row, or the end view
                        // inside it, may not be laid out at this moment.
                        if (rvTeacherIntroduceList.getChildAt(adapter.getLoadMoreViewPosition()) != null)
                            if (rvTeacherIntroduceList.getChildAt(adapter.getLoadMoreViewPosition()).findViewById(R.id.fl_Load_End_View) != null)
                                rvTeacherIntroduceList.getChildAt(adapter.getLoadMoreViewPosition()).findViewById(R.id.fl_Load_End_View).setVisibility(View.GONE);
                    }
                }
            }
        });
    }
}
