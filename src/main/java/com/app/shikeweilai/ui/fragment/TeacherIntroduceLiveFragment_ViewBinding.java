/*
 * Puts the RecyclerView with id rv_Teacher_Introduce_List into
 * TeacherIntroduceLiveFragment.rvTeacherIntroduceList; unbind drops that field and the reference
 * to the fragment.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.wkzx.R;

/** ButterKnife's binding for TeacherIntroduceLiveFragment (the generated class, written out): its @BindView fields. */
public class TeacherIntroduceLiveFragment_ViewBinding implements Unbinder {
    private TeacherIntroduceLiveFragment target;

    @UiThread
    public TeacherIntroduceLiveFragment_ViewBinding(final TeacherIntroduceLiveFragment target, View source) {
        this.target = target;

        // Throws when the id is absent from this layout, or names a view that is not a
        // RecyclerView, with the field in the message.
        target.rvTeacherIntroduceList = Utils.findRequiredViewAsType(source, R.id.rv_Teacher_Introduce_List, "field 'rvTeacherIntroduceList'", androidx.recyclerview.widget.RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeacherIntroduceLiveFragment target = this.target;
        // target is null only after unbind, so calling unbind again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvTeacherIntroduceList = null;
    }
}
