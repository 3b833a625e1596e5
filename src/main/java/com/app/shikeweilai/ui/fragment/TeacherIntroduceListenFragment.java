/*
 * Shows a teacher's audition courses as a paged list whose rows fold and unfold. initViews makes
 * the presenter, asks for page 1 and sets up the adapter. The presenter replies through
 * showAuditions and showLoadMoreEnd, and each scroll to the end of the list requests the next
 * page. Tapping a row's title flips that row's unfold flag and redraws only that row. openCourse,
 * the adapter's ItemClickListener callback, starts the video screen. A static field caches one
 * fragment per teacher id until a destroy callback clears it.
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
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.shikeweilai.view.ListenView;
import com.app.shikeweilai.base.BaseFragment;
import com.app.shikeweilai.bean.AuditionCourseBean;
import com.app.shikeweilai.presenter.ListenPresenter;
import com.app.shikeweilai.presenter.ListenPresenterImpl;
import com.app.shikeweilai.ui.activity.CurriculumVideoPlaying;
import com.app.shikeweilai.ui.adapter.TeacherIntroduceListenAdapter;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class TeacherIntroduceListenFragment extends BaseFragment implements ListenView,TeacherIntroduceListenAdapter.ItemClickListener {

    Unbinder unbinder;

    @BindView(R.id.rv_Teacher_Introduce_List)
    RecyclerView rvTeacherIntroduceList;

    /**
     * The page last requested. It starts at 1, rises by one per load-more request and is reset in
     * initViews.
     */
    private int pageNumber = 1;

    private ListenPresenter presenter;

    /**
     * Shared by the whole class. newInstance fills it, and onDestroy and onDestroyView set it back
     * to null.
     */
    private static TeacherIntroduceListenFragment instance;

    private TeacherIntroduceListenAdapter adapter;

    /**
     * Returns the cached instance while one exists that is not attached and holds the same teacher
     * id; otherwise a new fragment is created with the teacher id stored.
     */
    public static TeacherIntroduceListenFragment newInstance(String teacherId) {
        // Reuse needs a cached fragment that is not added to a host and whose stored teacher id
        // matches. TextUtils.equals lets two null ids match.
        if (instance == null || instance.isAdded() || !TextUtils.equals(teacherId, instance.getArguments().getString("teacher_id"))) {
            Bundle args = new Bundle();
            args.putString("teacher_id", teacherId);
            instance = new TeacherIntroduceListenFragment();
            instance.setArguments(args);
        }
        return instance;
    }

    @Override
    public void showLoadMoreEnd() {
        if (adapter.isLoadMoreEnable())
            adapter.loadMoreEnd(true);
    }

    @Override
    public void showAuditions(List<AuditionCourseBean.DataBean.ListBeanX> data) {
        // Clears the pending load-more state first, so the next scroll to the end can trigger a
        // new request. The page is then appended.
        if (adapter.isLoading())
            adapter.loadMoreComplete();
        adapter.addData(data);
    }

    @Override
    public void openCourse(String classroomId, String course_type, String pass, String hours) {
        Intent intent = new Intent(getActivity(), CurriculumVideoPlaying.class);
        // CLEAR_TOP together with SINGLE_TOP reuses a video screen already on the task instead of
        // stacking a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("classroom_id",classroomId);
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teacher_introduce_list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView field from the base class's view. The Unbinder is kept for
        // onDestroyView.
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
        instance = null;
    }

    @Override
    protected void initViews() {
        String teacherId = getArguments().getString("teacher_id");
        presenter = new ListenPresenterImpl(this);
        // Reset so that a view rebuilt on a reused fragment loads from page 1 again.
        pageNumber = 1;
        presenter.getTeacherAudition(pageNumber, teacherId, getActivity());
        adapter = new TeacherIntroduceListenAdapter(R.layout.teacher_introduce_listen_item, null);
        rvTeacherIntroduceList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Turning off change animations stops notifyItemChanged, used for fold toggles below, from
        // cross-fading the row. The cast holds for RecyclerView's default animator, which is a
        // SimpleItemAnimator.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) rvTeacherIntroduceList.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        adapter.setEmptyView(R.layout.default_layout, rvTeacherIntroduceList);
        rvTeacherIntroduceList.setAdapter(adapter);
        // Row clicks reach openCourse through this listener.
        adapter.setItemClickListener(this);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advance first so the request asks for the next page; for example, 1 becomes 2 on
                // the first scroll to the end.
                pageNumber++;
                adapter.setEnableLoadMore(true);
                presenter.getTeacherAudition(pageNumber, teacherId, getActivity());
            }
        }, rvTeacherIntroduceList);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only clicks on the title toggle the row. Other child clicks are ignored here.
                if (view.getId() == R.id.tv_Title) {
                    // Flips the flag in the data item, then redraws just that row so the adapter
                    // binds it folded or unfolded.
                    TeacherIntroduceListenFragment.this.adapter.getData().get(position).setUnfold(TeacherIntroduceListenFragment.this.adapter.getData().get(position).isUnfold() ? false : true);
                    TeacherIntroduceListenFragment.this.adapter.notifyItemChanged(position);
                }
            }
        });
    }
}
