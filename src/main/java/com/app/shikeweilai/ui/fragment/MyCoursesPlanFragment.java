/*
 * Lists the user's courses page by page through CoursesPlanPresenter, always asking for the
 * "effective" filter, and lets the user pick one to build a plan from. initViews creates the
 * presenter and adapter, then requests page 1. Each load-more callback requests the next page. The
 * presenter answers through appendData, which appends rows, or onLoadMoreEnd, which marks the list
 * finished. Tapping a row's select box marks that row alone as chosen and opens AddPlanActivity
 * with the course's name and id.
 */
package com.app.shikeweilai.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.shikeweilai.view.CoursesPlanView;
import com.app.shikeweilai.base.BaseFragment;
import com.app.shikeweilai.bean.MyCurriculumBean;
import com.app.shikeweilai.presenter.CoursesPlanPresenter;
import com.app.shikeweilai.presenter.CoursesPlanPresenterImpl;
import com.app.shikeweilai.ui.activity.AddPlanActivity;
import com.app.shikeweilai.ui.adapter.MyCoursesPlanAdapter;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 课程计划
 */
public class MyCoursesPlanFragment extends BaseFragment implements CoursesPlanView {

    Unbinder unbinder;
    @BindView(R.id.rv_Plan)
    RecyclerView rvPlan;

    private static MyCoursesPlanFragment instance;
    private CoursesPlanPresenter presenter;
    private MyCoursesPlanAdapter adapter;
    /**
     * Page last requested from the presenter; it starts at 1 and is raised before each load-more
     * request.
     */
    private int page = 1;

    public static MyCoursesPlanFragment getInstance() {
        if (instance == null) instance = new MyCoursesPlanFragment();
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.plan;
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
        // initViews makes a new presenter each time, so each one is detached when the view it
        // reports to goes away.
        presenter.detachView();
    }

    @Override
    protected void initViews() {
        presenter = new CoursesPlanPresenterImpl(this);
        // Restart from page 1 because getInstance can return a fragment whose earlier views
        // already moved the counter on.
        page = 1;
        adapter = new MyCoursesPlanAdapter(R.layout.my_courses_plan_item, null);
        rvPlan.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The empty view is inflated by hand, not passed as a layout id, so its icon and tip text
        // can be set to the course-specific ones.
        View emptyView = getLayoutInflater().inflate(R.layout.default_layout, null);
        ImageView imgIcon = emptyView.findViewById(R.id.img_Icon);
        TextView tvTip = emptyView.findViewById(R.id.tv_Tip);
        imgIcon.setImageResource(R.drawable.curriculum_default_icon);
        tvTip.setText("还没有相关课程哦~");
        adapter.setEmptyView(emptyView);
        rvPlan.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Increment first so the request asks for the page after the last one, e.g. page 1
                // loaded means page 2 is requested.
                page++;
                adapter.setEnableLoadMore(true);
                presenter.loadMyCourses(page, "effective", getActivity());
            }
        }, rvPlan);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.cb_Select) {
                    // Single selection: with three rows and a tap at position 1, the flags become
                    // false, true, false. notifyDataSetChanged then redraws every checkbox.
                    for (int i = 0; i < MyCoursesPlanFragment.this.adapter.getData().size(); i++) {
                        MyCurriculumBean.DataBean.ListBean itemBean = MyCoursesPlanFragment.this.adapter.getData().get(i);
                        if (i == position) itemBean.setSelect(true);
                        else itemBean.setSelect(false);
                    }
                    MyCoursesPlanFragment.this.adapter.notifyDataSetChanged();
                    Intent intent = new Intent(getActivity(), AddPlanActivity.class);
                    intent.putExtra("name", MyCoursesPlanFragment.this.adapter.getData().get(position).getClassroom_name());
                    // Type 0 marks a course; the question-bank list sends 1 under the same keys.
                    intent.putExtra("extra_type", 0);
                    intent.putExtra("extra_id", MyCoursesPlanFragment.this.adapter.getData().get(position).getClassroom_id());
                    // With CLEAR_TOP and SINGLE_TOP, an AddPlanActivity already in the task is
                    // brought forward and the activities above it are closed. It then receives
                    // this intent through onNewIntent instead of a second copy being started.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
            }
        });
        presenter.loadMyCourses(page, "effective", getActivity());

    }

    @Override
    public void onLoadMoreEnd() {
        // The footer is set to its finished state only while load-more is enabled; otherwise the
        // call is skipped.
        if (adapter.isLoadMoreEnable()) adapter.loadMoreEnd();
    }

    @Override
    public void appendData(List<MyCurriculumBean.DataBean.ListBean> list) {
        // Clear the loading state first when this result answers a load-more request, so the
        // footer can trigger the next page. The first page arrives while nothing is loading and is
        // simply added.
        if (adapter.isLoading()) adapter.loadMoreComplete();
        adapter.addData(list);
    }
}
