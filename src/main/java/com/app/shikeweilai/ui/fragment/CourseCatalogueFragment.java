/*
 * Shows a course's chapter catalogue inside the CurriculumVideoPlaying activity and forwards video
 * choices to it. The host activity is captured in onAttach. The adapter calls back playRemoteVideo
 * or playLocalVideo, and both pass their arguments straight to the activity's player methods.
 * Tapping a chapter title toggles its unfold flag and redraws that row alone, setCourses replaces
 * the data, and setSelectedChapter changes the adapter's mode. getInstance caches a static
 * instance that onDestroyView clears, while the adapter outlives a view recreation on the same
 * object.
 */
package com.app.shikeweilai.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.shikeweilai.base.BaseFragment;
import com.app.shikeweilai.bean.CourseDetailsBean;
import com.app.shikeweilai.ui.activity.CurriculumVideoPlaying;
import com.app.shikeweilai.ui.adapter.CourseCatalogueAdapter;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 课程目录
 */

public class CourseCatalogueFragment extends BaseFragment implements CourseCatalogueAdapter.CatalogueVideoListener {

    @BindView(R.id.rv_Course_Catalogue)
    RecyclerView rvCourseCatalogue;
    Unbinder binder;

    private CourseCatalogueAdapter adapter;
    /**
     * Set in onAttach by casting the context, so attaching to any other activity throws
     * ClassCastException.
     */
    private CurriculumVideoPlaying playerActivity;
    /**
     * getInstance hands out this same object until onDestroyView sets it back to null.
     */
    private static CourseCatalogueFragment instance;

    public static CourseCatalogueFragment getInstance() {
        if (instance == null) {
            instance = new CourseCatalogueFragment();
        }
        return instance;
    }

    public void setCourses(List<CourseDetailsBean.DataBean.CourseBean> courses) {
        // Replaces the data rather than appending; adapter is only created in initViews, so this
        // must be called after the view is set up.
        adapter.setNewData(courses);
    }

    @Override
    public void playRemoteVideo(int parentPosition, int currentPosition,
                                int lastPosition) {
        // The three positions are passed on unchanged; their meaning is set by the adapter that
        // produces them.
        playerActivity.playVideo(parentPosition, currentPosition, lastPosition);
    }

    @Override
    public void playLocalVideo(String url, String name, int parentPosition, int currentPosition,
                               int lastPosition) {
        playerActivity.playUrl(url,name, parentPosition, currentPosition, lastPosition);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.course_categories;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.playerActivity = (CurriculumVideoPlaying) context;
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
        // With the cache cleared, the next getInstance call builds a new fragment instead of
        // returning this one.
        instance = null;
    }

    @Override
    protected void initViews() {
        // The adapter is reused if it already exists, so data set through setCourses is kept when
        // the view is rebuilt on the same fragment object.
        if (adapter == null) {
            adapter = new CourseCatalogueAdapter(R.layout.course_catalogue_item, null);
        }

        ((SimpleItemAnimator) rvCourseCatalogue.getItemAnimator()).setSupportsChangeAnimations(false);
        rvCourseCatalogue.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvCourseCatalogue.setAdapter(adapter);
        // Registered after setAdapter; the adapter calls this fragment back through
        // CatalogueVideoListener when a video is chosen.
        adapter.setListener(this);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the title child toggles. Example: a folded chapter at position 2 becomes
                // unfolded, and only row 2 is rebound.
                if (view.getId() == R.id.tv_Title) {
                    ((CourseCatalogueAdapter) adapter).getData().get(position).setUnfold(
                            ((CourseCatalogueAdapter) adapter).getData().get(position).isUnfold() ? false : true);
                    // The notify uses the fragment's adapter field, because the callback's adapter
                    // parameter shadows it.
                    CourseCatalogueFragment.this.adapter.notifyItemChanged(position);
                }
            }
        });
    }

    public void setSelectedChapter(int chapterIndex){
        // Rebinds every row so each one picks up the new mode.
        adapter.setMode(chapterIndex);
        adapter.notifyDataSetChanged();
    }
}
