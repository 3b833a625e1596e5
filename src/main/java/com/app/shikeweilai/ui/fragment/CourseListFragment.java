/*
 * Shows a two-column grid of courses of one type, fetched page by page through a
 * CourseListPresenterImpl. initViews reads the type from the arguments and the subject id from
 * stored settings, builds the adapter and requests page 1 with order type 0. The presenter answers
 * through showData and showLoadEnd. Scrolling to the bottom requests the next page with the kept
 * subject and order, reloadData starts again from page 1 with new ones, and a tap opens
 * CourseDetailsActivity for that course.
 */
package com.app.shikeweilai.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.shikeweilai.view.CourseListView;
import com.app.shikeweilai.base.BaseFragment;
import com.app.shikeweilai.bean.CourseListBean;
import com.app.shikeweilai.presenter.CourseListPresenter;
import com.app.shikeweilai.presenter.CourseListPresenterImpl;
import com.app.shikeweilai.ui.activity.CourseDetailsActivity;
import com.app.shikeweilai.ui.adapter.CourseListItemAdapter;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * <p>根据type加载课程列表<p/>
 */


public class CourseListFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, CourseListView {

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;

    private CourseListPresenter presenter;
    private CourseListItemAdapter adapter;

    /**
     * 根据type加载，
     */
    private int courseType;
    /**
     * Read from stored settings in initViews and replaced by reloadData; every later page request
     * uses it.
     */
    private int subjectId;

    private int pageIndex = 1;
    /**
     * Starts at 0, matching the first request, until reloadData sets it.
     */
    private int orderType;

    /**
     * The type is stored in the arguments bundle under "type" and read back in initViews.
     */
    public static CourseListFragment newInstance(int type) {
        CourseListFragment fragment = new CourseListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showLoadEnd() {
        if (adapter.isLoadMoreEnable()) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void showData(List<CourseListBean.DataBean.ListBean> beans) {
        // Only pages brought in by load-more clear the footer's loading state; the first page is
        // simply appended.
        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
        adapter.addData(beans);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_only_recycleview;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        // Detached in onDestroy rather than onDestroyView; presenter is only set in initViews, so
        // this relies on initViews having run.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), CourseDetailsActivity.class);
        // The row's id is a string parsed to an int; an id that is not a number throws
        // NumberFormatException.
        intent.putExtra("id", Integer.parseInt(((CourseListBean.DataBean.ListBean) adapter.getData().get(position)).getId()));
        startActivity(intent);
    }

    @Override
    protected void initViews() {
        // The stored value must be a decimal integer string, or parseInt throws
        // NumberFormatException.
        subjectId = Integer.parseInt(ScreenUtils.getString("defaultSubjectId"));

        courseType = getArguments().getInt("type");
        presenter = new CourseListPresenterImpl(this);
        initAdapter();
        // The first page always uses order type 0.
        presenter.loadCourses(pageIndex, courseType, subjectId, 0, getActivity());
    }

    private void initAdapter() {
        adapter = new CourseListItemAdapter(R.layout.item_rlv_course_list, null);
        recycleView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: after page 1, the first load-more requests page 2 with the current
                // subjectId and orderType.
                pageIndex++;
                adapter.setEnableLoadMore(true);
                presenter.loadCourses(pageIndex, courseType, subjectId, orderType, getActivity());
            }
        }, recycleView);
    }

    /**
     * The given subjectId and orderType are kept for later load-more requests, and pageIndex
     * starts again at page 1.
     */
    public void reloadData(int subjectId, int orderType) {
        this.subjectId = subjectId;
        this.orderType = orderType;
        pageIndex = 1;
        // The old rows are removed from the adapter's list before page 1 is requested again;
        // showData appends the new results.
        adapter.getData().clear();
        presenter.loadCourses(pageIndex, courseType, subjectId, orderType, getActivity());
    }

}
