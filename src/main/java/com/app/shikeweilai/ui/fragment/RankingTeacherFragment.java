/*
 * Shows teachers for one subject in a two-column paged grid, either the followed ones or the
 * ranking, and opens a teacher's introduction when one is tapped. The tag argument picks which
 * presenter call is made, both for page 1 in initViews and for each later page, so one fragment
 * serves both lists. Results come back through onDataLoaded, which appends rows, and through
 * onLoadEnd, which marks the list finished.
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
import butterknife.Unbinder;

import com.app.shikeweilai.bean.RankingTeacherBean;
import com.app.shikeweilai.base.BaseFragment;
import com.app.shikeweilai.presenter.RankingTeacherPresenter;
import com.app.shikeweilai.presenter.RankingTeacherPresenterImpl;
import com.app.shikeweilai.ui.activity.TeacherIntroduceActivity;
import com.app.shikeweilai.ui.adapter.TeacherAdapter;
import com.app.shikeweilai.view.RankingTeacherView;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class RankingTeacherFragment extends BaseFragment implements RankingTeacherView {
    @BindView(R.id.rv_Teacher)
    RecyclerView rvTeacher;
    Unbinder binder;

    /**
     * Next page to request; it is raised before each load-more request, so the second request asks
     * for page 2.
     */
    private int page = 1;
    private RankingTeacherPresenter presenter;
    private TeacherAdapter adapter;

    @Override
    public void onLoadEnd() {
        // Only when load-more is on does the adapter show its end footer and stop asking for
        // pages.
        if (adapter.isLoadMoreEnable()) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onDataLoaded(List<RankingTeacherBean.DataBean.ListBean> list) {
        // For page 1 nothing is loading, so the rows are only appended.
        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
        adapter.addData(list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ranking_teacher_list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binder.unbind();
        // Detaches the presenter created in initViews, so initViews must have run.
        presenter.detachView();
    }

    @Override
    protected void initViews() {
        presenter = new RankingTeacherPresenterImpl(this);
        Bundle bundle = getArguments();
        // Subject and tag are final so the load-more listener can reuse them for every page.
        final int subjectId = bundle.getInt("subject_id");
        final String tag = bundle.getString("tag");
        // A null tag, or any other value, selects the ranking list; only an exact match selects
        // the followed teachers.
        if (tag != null && tag.equals("关注的老师"))
            presenter.getFollowedTeachers(page, subjectId, getActivity());
        else
            presenter.getRankingTeachers(page, subjectId, getActivity());
        adapter = new TeacherAdapter(R.layout.teacher_item, null);
        // Two items per row.
        rvTeacher.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter.setEmptyView(R.layout.default_layout, rvTeacher);
        rvTeacher.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                // Keeps load-more on so the next page can be requested.
                adapter.setEnableLoadMore(true);
                if (tag != null && tag.equals("关注的老师"))
                    presenter.getFollowedTeachers(page, subjectId, getActivity());
                else
                    presenter.getRankingTeachers(page, subjectId, getActivity());
            }
        }, rvTeacher);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), TeacherIntroduceActivity.class);
                // Casts the raw adapter's item, since the listener receives the untyped
                // BaseQuickAdapter; the teacher id goes to the introduction screen.
                intent.putExtra("teacher_id", ((RankingTeacherBean.DataBean.ListBean) adapter.getData().get(position)).getId());
                startActivity(intent);
            }
        });
    }
}
