/*
 * Shows a teacher's live classes as a paged list. initViews creates the presenter and the adapter,
 * wires the listeners, then requests page 1. Results come back through showLives and
 * showLoadMoreEnd, and reaching the end of the list asks for the next page. Tapping a row's
 * audition button opens the live screen with that class id. A static field caches one fragment per
 * teacher id. onDestroyView clears it, and onDestroy detaches the presenter.
 */
package com.app.shikeweilai.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.shikeweilai.view.LiveView;
import com.app.shikeweilai.base.BaseFragment;
import com.app.shikeweilai.bean.LiveListBean;
import com.app.shikeweilai.presenter.LivePresenter;
import com.app.shikeweilai.presenter.LivePresenterImpl2;
import com.app.shikeweilai.ui.activity.LiveActivity;
import com.app.shikeweilai.ui.adapter.TeacherIntroduceLiveAdapter;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class TeacherIntroduceLiveFragment extends BaseFragment implements LiveView {

    Unbinder unbinder;

    @BindView(R.id.rv_Teacher_Introduce_List)
    RecyclerView rvTeacherIntroduceList;

    /**
     * Shared by the whole class. newInstance sets it, and onDestroyView resets it to null.
     */
    private static TeacherIntroduceLiveFragment instance;

    private TeacherIntroduceLiveAdapter adapter;

    /**
     * The page last requested. It is set to 1 in initViews and rises by one per load-more request.
     */
    private int pageNumber = 1;

    private LivePresenter presenter;

    /**
     * Returns the cached instance while one exists that is not attached and holds the same teacher
     * id; otherwise a new fragment is created with the teacher id stored.
     */
    public static TeacherIntroduceLiveFragment newInstance(String teacherId) {
        // Reuse needs a cached fragment that is not added to a host and whose stored teacher id
        // equals teacherId. Two null ids count as equal.
        if (instance == null || instance.isAdded() || !TextUtils.equals(teacherId, instance.getArguments().getString("teacher_id"))) {
            Bundle args = new Bundle();
            args.putString("teacher_id", teacherId);
            instance = new TeacherIntroduceLiveFragment();
            instance.setArguments(args);
        }
        return instance;
    }

    @Override
    public void showLoadMoreEnd() {
        if (adapter.isLoadMoreEnable())
            adapter.loadMoreEnd();
    }

    @Override
    public void showLives(List<LiveListBean.DataBean.ListBean> data) {
        // Finishes a pending load-more before appending, so paging can continue. Earlier rows are
        // kept.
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
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Clearing the cache here keeps newInstance from returning a fragment whose view is gone.
        instance = null;
    }

    @Override
    protected void initViews() {
        String teacherId = getArguments().getString("teacher_id");
        presenter = new LivePresenterImpl2(this);
        // No initial data. Rows come only from showLives, and the empty layout shows until then.
        adapter = new TeacherIntroduceLiveAdapter(R.layout.live_item, null);
        rvTeacherIntroduceList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setEmptyView(R.layout.default_layout, rvTeacherIntroduceList);
        rvTeacherIntroduceList.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raise the page before requesting so the call fetches the page after the last one
                // loaded.
                pageNumber++;
                adapter.setEnableLoadMore(true);
                presenter.getTeacherLive(pageNumber, teacherId, getActivity());
            }
        }, rvTeacherIntroduceList);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the audition button opens the live screen. The id is read from the
                // fragment's adapter at the clicked index.
                if (view.getId() == R.id.tv_Audition) {
                    Intent intent = new Intent(getActivity(), LiveActivity.class);
                    String classroomId = TeacherIntroduceLiveFragment.this.adapter.getData().get(position).getId();
                    intent.putExtra("classroom_id", classroomId);
                    startActivity(intent);
                }
            }
        });
        // The first page is requested only after the adapter and listeners exist. Resetting
        // pageNumber makes a rebuilt view start at page 1.
        pageNumber = 1;
        presenter.getTeacherLive(pageNumber, teacherId, getActivity());
    }
}
