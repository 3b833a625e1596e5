/*
 * Fills CourseCatalogueFragment.rvCourseCatalogue with the RecyclerView under id
 * rv_Course_Catalogue in the fragment's view, and drops that reference on unbind.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.wkzx.R;

/** ButterKnife's binding for CourseCatalogueFragment (the generated class, written out): its @BindView fields. */
public class CourseCatalogueFragment_ViewBinding implements Unbinder {
    private CourseCatalogueFragment target;

    @UiThread
    public CourseCatalogueFragment_ViewBinding(final CourseCatalogueFragment target, View source) {
        this.target = target;

        // A missing id, or a view that is not a RecyclerView, makes this throw with the field
        // named in the message.
        target.rvCourseCatalogue = Utils.findRequiredViewAsType(source, R.id.rv_Course_Catalogue, "field 'rvCourseCatalogue'", androidx.recyclerview.widget.RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseCatalogueFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the field, so only the first unbind succeeds.
        this.target = null;

        target.rvCourseCatalogue = null;
    }
}
