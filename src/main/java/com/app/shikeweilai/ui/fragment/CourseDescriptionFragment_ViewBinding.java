/*
 * Looks up the WebView with id web_Course_Description in the source view, stores it in
 * CourseDescriptionFragment.webCourseDescription, and nulls that field again in unbind.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.wkzx.R;

/** ButterKnife's binding for CourseDescriptionFragment (the generated class, written out): its @BindView fields. */
public class CourseDescriptionFragment_ViewBinding implements Unbinder {
    private CourseDescriptionFragment target;

    @UiThread
    public CourseDescriptionFragment_ViewBinding(final CourseDescriptionFragment target, View source) {
        this.target = target;

        // Throws when the id is absent or the view is not a WebView, and names
        // webCourseDescription.
        target.webCourseDescription = Utils.findRequiredViewAsType(source, R.id.web_Course_Description, "field 'webCourseDescription'", android.webkit.WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseDescriptionFragment target = this.target;
        // unbind works once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webCourseDescription = null;
    }
}
