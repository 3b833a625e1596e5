/*
 * Hosts the course tab of MainActivity: a header with the current subject name, a search button
 * and a toggle, above a container that switches between a curriculum list and a live list held as
 * child fragments. initViews styles the header and posts a click on the toggle, so the curriculum
 * list is added through the normal toggle path. Each toggle click hides both children in one
 * transaction, then shows or creates the other one and flips liveMode. When the tab becomes
 * visible again, or refreshSubject is called, the subject from MainActivity is pushed into the
 * child lists.
 */
package com.app.shikeweilai.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.shikeweilai.base.BaseFragment;
import com.app.shikeweilai.base.MainActivity;
import com.app.shikeweilai.ui.activity.SearchCriteriaActivity;
import com.app.wkzx.R;

public class CourseFragment extends BaseFragment {

    /**
     * Static and assigned from getChildFragmentManager in initViews; every toggle transaction uses
     * it, so it must be set before the first click.
     */
    private static FragmentManager fragmentManager;

    @BindView(R.id.tv_Search)
    TextView tvSearch;
    Unbinder binder;
    @BindView(R.id.ll_Subject_Name)
    LinearLayout llSubjectName;
    @BindView(R.id.tv_Subject_Name)
    TextView tvSubjectName;
    @BindView(R.id.img_Expand)
    ImageView imgExpand;
    @BindView(R.id.fl_Course)
    FrameLayout flCourse;
    @BindView(R.id.tv_Live)
    TextView tvLive;
    @BindView(R.id.ll_Course_Root)
    LinearLayout llCourseRoot;

    private MainActivity activity;
    private CurriculumFragment curriculumFragment;
    private LiveFragment liveFragment;

    /**
     * True while the curriculum list is showing; the toggle then reads 直播, which names the list a
     * click switches to.
     */
    private boolean liveMode;
    /**
     * The cached single instance; this class never sets it back to null.
     */
    private static CourseFragment instance;

    public static CourseFragment getInstance() {
        if (instance == null) {
            instance = new CourseFragment();
        }
        return instance;
    }

    private void hideFragments(FragmentTransaction transaction) {
        // Each child is hidden only if it exists, so whichever one was showing is hidden before
        // the other is shown.
        if (liveFragment != null) {
            transaction.hide(liveFragment);
        }
        if (curriculumFragment != null) {
            transaction.hide(curriculumFragment);
        }
    }

    public void setSubjectName(String subjectName) {
        tvSubjectName.setText(subjectName);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // The cast throws ClassCastException unless the host is MainActivity; the subject id and
        // name are read from this reference throughout.
        this.activity = (MainActivity) context;
        super.onAttach(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_main_course;
    }

    /**
     * 是否隐藏的监听
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs only when the tab becomes visible: the header name and the curriculum list are
        // refreshed from MainActivity's current subject.
        if (!hidden) {
            tvSubjectName.setText(activity.getSubjectName());
            CurriculumFragment.newInstance(activity.getSubjectId()).loadSubject(activity.getSubjectId());
        }
        super.onHiddenChanged(hidden);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binder.unbind();
    }

    @OnClick({R.id.tv_Search, R.id.tv_Live, R.id.ll_Subject_Name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_Search://搜索课程
                Intent intent = new Intent(getActivity(), SearchCriteriaActivity.class);
                intent.putExtra("subject_id", activity.getSubjectId());
                startActivity(intent);
                break;

            case R.id.ll_Subject_Name:
                // Choosing a subject is handed to MainActivity.
                activity.requestSubjects();
                break;

            case R.id.tv_Live:
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                hideFragments(transaction);
                // Example: the first click, posted by initViews, finds liveMode false, takes the
                // else branch, adds the curriculum list and sets liveMode true; the second click
                // shows or adds the live list and sets it back to false.
                if (liveMode) {
                    tvLive.setText("课程");
                    Drawable drawable = ContextCompat.getDrawable(getActivity(),R.drawable.small_curriculum_icon);
                    // setCompoundDrawables needs explicit bounds, so the drawable's minimum size
                    // is used.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvLive.setCompoundDrawables(drawable, null, null, null);
                    liveMode = false;

                    if (liveFragment != null) {
                        transaction.show(liveFragment);
                    } else {
                        // The live list is created with the current subject the first time it is
                        // needed; after that it is only shown and hidden.
                        liveFragment = LiveFragment.newInstance(activity.getSubjectId());
                        transaction.add(R.id.fl_Course, liveFragment);
                    }
                } else {
                    tvLive.setText("直播");
                    Drawable drawable = ContextCompat.getDrawable(getActivity(),R.drawable.on_line_live_icon);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvLive.setCompoundDrawables(drawable, null, null, null);
                    liveMode = true;

                    if (curriculumFragment != null) {
                        transaction.show(curriculumFragment);
                    } else {
                        curriculumFragment = CurriculumFragment.newInstance(activity.getSubjectId());
                        transaction.add(R.id.fl_Course, curriculumFragment);
                    }
                }
                // commitAllowingStateLoss lets the switch go through even after the state has been
                // saved, at the cost that it may not be restored.
                transaction.commitAllowingStateLoss();
                break;
        }
    }

    @Override
    public void initViews() {
        // Must be set before the posted click below, which uses this manager.
        fragmentManager = getChildFragmentManager();

        tvSubjectName.setText(activity.getSubjectName());
        tvSubjectName.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        Drawable drawable = ContextCompat.getDrawable(getActivity(),R.drawable.gray_find);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvSearch.setCompoundDrawables(drawable,null,null,null);
        tvSearch.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        imgExpand.setImageResource(R.drawable.ic_expand_black_more);

        // Posting puts the click on a later turn of the main thread's message queue, so the first
        // child is added by the same path a user click takes.
        tvLive.post(new Runnable() {
            @Override
            public void run() {
                tvLive.performClick();
            }
        });
    }

    public void refreshSubject(String subjectId) {
        // The curriculum list is reloaded with the new subject in every case.
        CurriculumFragment.newInstance(subjectId).loadSubject(subjectId);
        // A live list not shown yet has nothing to reload: it loads the subject when first shown.
        if (liveFragment != null) LiveFragment.newInstance(subjectId).reloadBySubject(subjectId);
    }
}
