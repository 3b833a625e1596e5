/*
 * Assigns the rv_Teacher_Introduce_List RecyclerView under the source view to
 * TeacherIntroduceEvaluateFragment.rvTeacherIntroduceList, and unbind clears it.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.wkzx.R;

/** ButterKnife's binding for TeacherIntroduceEvaluateFragment (the generated class, written out): its @BindView fields. */
public class TeacherIntroduceEvaluateFragment_ViewBinding implements Unbinder {
    private TeacherIntroduceEvaluateFragment target;

    @UiThread
    public TeacherIntroduceEvaluateFragment_ViewBinding(final TeacherIntroduceEvaluateFragment target, View source) {
        this.target = target;

        // Throws and names rvTeacherIntroduceList if this fragment's layout has no such id or the
        // view is not a RecyclerView.
        target.rvTeacherIntroduceList = Utils.findRequiredViewAsType(source, R.id.rv_Teacher_Introduce_List, "field 'rvTeacherIntroduceList'", androidx.recyclerview.widget.RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeacherIntroduceEvaluateFragment target = this.target;
        // Only the first unbind passes, because target is nulled before the field is released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvTeacherIntroduceList = null;
    }
}
