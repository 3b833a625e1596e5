/*
 * Shows the teachers of the classroom open in the hosting CurriculumVideoPlaying screen, and lets
 * the user follow or unfollow each one. initViews asks the presenter for teachers. showTeachers
 * then either displays them at once or first requests their follow status, and showFollowStatus
 * marks the followed ones before display. A tap on a subscribe control sends a follow request, and
 * toggleSubscribe flips that row's flag when it is called back. One shared instance is handed out
 * until its view is destroyed.
 */
package com.app.shikeweilai.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.shikeweilai.base.BaseFragment;
import com.app.shikeweilai.bean.CourseTeacherBean;
import com.app.shikeweilai.bean.FollowStatusBean;
import com.app.shikeweilai.presenter.CourseTeacherPresenter;
import com.app.shikeweilai.presenter.TeacherPresenter;
import com.app.shikeweilai.ui.activity.CurriculumVideoPlaying;
import com.app.shikeweilai.ui.activity.TeacherIntroduceActivity;
import com.app.shikeweilai.ui.adapter.CourseTeacherAdapter;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.shikeweilai.view.CourseTeacherView;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class CourseTeacherFragment extends BaseFragment implements CourseTeacherView {

    @BindView(R.id.rv_Course_Teacher)
    RecyclerView rvCourseTeacher;
    Unbinder unbinder;
    private TeacherPresenter presenter;
    private CourseTeacherAdapter adapter;

    /**
     * Shared instance returned by getInstance. onDestroyView clears it, so the next getInstance
     * call builds a fresh fragment.
     */
    private static CourseTeacherFragment instance;
    /**
     * Host screen, set in onAttach. initViews reads its classroomId.
     */
    private CurriculumVideoPlaying activity;
    /**
     * Row index of the last tapped subscribe control, or the row that toggleSubscribe found by id.
     */
    private int position;
    /**
     * List from the last showTeachers call, kept so showFollowStatus can mark its entries before
     * they are displayed.
     */
    private List<CourseTeacherBean.DataBean> teachers;

    public static CourseTeacherFragment getInstance() {
        if (instance == null) {
            instance = new CourseTeacherFragment();
        }
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.course_teacher;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be CurriculumVideoPlaying. Attaching to any other activity throws
        // ClassCastException here.
        this.activity = (CurriculumVideoPlaying) context;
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
        // presenter is only created in initViews, so this relies on initViews having run for this
        // view.
        presenter.detachView();
        instance = null;
    }

    @Override
    protected void initViews() {
        presenter = new CourseTeacherPresenter(this);
        adapter = new CourseTeacherAdapter(R.layout.course_teacher_item, null);
        rvCourseTeacher.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvCourseTeacher.setAdapter(adapter);
        ((SimpleItemAnimator) rvCourseTeacher.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                // Remembers the tapped row. toggleSubscribe flips the row of the teacher whose
                // follow changed, so a later tap on another row does not redirect it.
                position = i;
                switch (view.getId()) {
                    case R.id.tv_Subscribe:
                        // Already subscribed -> unsubscribe (0), otherwise subscribe (1)
                        if (CourseTeacherFragment.this.adapter.getData().get(i).isSubscibe()) {
                            presenter.subscribeTeacher(((CourseTeacherBean.DataBean) adapter.getData().get(i)).getId(), 0, getActivity());
                        } else {
                            presenter.subscribeTeacher(((CourseTeacherBean.DataBean) adapter.getData().get(i)).getId(), 1, getActivity());
                        }
                        break;
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), TeacherIntroduceActivity.class);
                // Opens the teacher detail screen, passing the row's id under teacher_id.
                intent.putExtra("teacher_id", ((List<CourseTeacherBean.DataBean>) adapter.getData()).get(position).getId());
                startActivity(intent);
            }
        });
        // Starts the first load. The result arrives through showTeachers.
        presenter.loadTeachers(String.valueOf(activity.classroomId), getActivity());
    }

    @Override
    public void showTeachers(List<CourseTeacherBean.DataBean> teachers) {
        this.teachers = teachers;
        // With the guide flag set, the list is shown without follow flags. Otherwise nothing is
        // shown until showFollowStatus arrives.
        if (ScreenUtils.guideShown) {
            adapter.setNewData(teachers);
        } else {
            // Query the follow status for all teachers as a comma-separated id list
            StringBuilder sb = new StringBuilder();
            // For teachers with ids 3 and 7 the string becomes "3,7,", with a comma after every
            // id.
            for (int j = 0; j < teachers.size(); j++) {
                sb.append(teachers.get(j).getId());
                sb.append(",");
            }
            presenter.loadFollowStatus(sb.toString(), getActivity());
        }
    }

    public void showMessage(String message) {
        // Reloads the teacher list, passing message in the slot where initViews passes the
        // classroom id.
        presenter.loadTeachers(message, getActivity());
    }

    @Override
    public void showFollowStatus(List<FollowStatusBean.DataBean> dataBeans) {
        // Compares every teacher with every status entry, so n teachers and m entries cost n*m
        // checks. A match sets the flag to true, and no flag is cleared here. Example: teachers 3
        // and 7 with a single entry whose followed_id is 7 mark only the second row.
        for (int i = 0; i < teachers.size(); i++) {
            for (int m = 0; m < dataBeans.size(); m++) {
                if (teachers.get(i).getId().equals(dataBeans.get(m).getFollowed_id())) {
                    teachers.get(i).setSubscibe(true);
                }
            }
        }
        adapter.setNewData(teachers);
    }

    @Override
    public void toggleSubscribe(String followedId) {
        // Flips only the local flag of that teacher's row, then redraws that single row.
        for (int i = 0; i < adapter.getData().size(); i++) {
            // If no row has followedId, position keeps the last tapped row, and that row is
            // flipped instead.
            if (adapter.getData().get(i).getId().equals(followedId)) position = i;
        }
        if (adapter.getData().get(position).isSubscibe()) {
            adapter.getData().get(position).setSubscibe(false);
        } else {
            adapter.getData().get(position).setSubscibe(true);
        }
        adapter.notifyItemChanged(position);
    }
}
