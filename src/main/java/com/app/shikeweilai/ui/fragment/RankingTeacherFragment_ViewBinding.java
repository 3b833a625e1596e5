/*
 * Assigns the rv_Teacher RecyclerView from the source view to RankingTeacherFragment.rvTeacher;
 * unbind releases both that field and the binding's reference to the fragment.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.wkzx.R;

/** ButterKnife's binding for RankingTeacherFragment (the generated class, written out): its @BindView fields. */
public class RankingTeacherFragment_ViewBinding implements Unbinder {
    private RankingTeacherFragment target;

    @UiThread
    public RankingTeacherFragment_ViewBinding(final RankingTeacherFragment target, View source) {
        this.target = target;

        // The layout must contain rv_Teacher as a RecyclerView, or this throws and names
        // rvTeacher.
        target.rvTeacher = Utils.findRequiredViewAsType(source, R.id.rv_Teacher, "field 'rvTeacher'", androidx.recyclerview.widget.RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RankingTeacherFragment target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvTeacher = null;
    }
}
