/*
 * Stores the RecyclerView with id rv_Teacher_Introduce_List in
 * TeacherIntroduceCurriculumFragment.rvTeacherIntroduceList; unbind nulls the field.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.wkzx.R;

/** ButterKnife's binding for TeacherIntroduceCurriculumFragment (the generated class, written out): its @BindView fields. */
public class TeacherIntroduceCurriculumFragment_ViewBinding implements Unbinder {
    private TeacherIntroduceCurriculumFragment target;

    @UiThread
    public TeacherIntroduceCurriculumFragment_ViewBinding(final TeacherIntroduceCurriculumFragment target, View source) {
        this.target = target;

        // The evaluate, listen and live bindings look up this same id, so each lookup searches
        // only the view of its own fragment, passed in as source.
        target.rvTeacherIntroduceList = Utils.findRequiredViewAsType(source, R.id.rv_Teacher_Introduce_List, "field 'rvTeacherIntroduceList'", androidx.recyclerview.widget.RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeacherIntroduceCurriculumFragment target = this.target;
        // A repeated unbind throws here, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvTeacherIntroduceList = null;
    }
}
