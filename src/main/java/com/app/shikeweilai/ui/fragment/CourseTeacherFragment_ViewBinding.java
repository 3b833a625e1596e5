/*
 * Finds rv_Course_Teacher in the fragment's view and assigns it to
 * CourseTeacherFragment.rvCourseTeacher; unbind undoes the assignment.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.wkzx.R;

/** ButterKnife's binding for CourseTeacherFragment (the generated class, written out): its @BindView fields. */
public class CourseTeacherFragment_ViewBinding implements Unbinder {
    private CourseTeacherFragment target;

    @UiThread
    public CourseTeacherFragment_ViewBinding(final CourseTeacherFragment target, View source) {
        this.target = target;

        // The view must exist and be a RecyclerView, or this throws with a message that names
        // rvCourseTeacher.
        target.rvCourseTeacher = Utils.findRequiredViewAsType(source, R.id.rv_Course_Teacher, "field 'rvCourseTeacher'", androidx.recyclerview.widget.RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is read into a local so the field can be cleared before the view is released,
        // which makes a repeated unbind throw.
        CourseTeacherFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCourseTeacher = null;
    }
}
