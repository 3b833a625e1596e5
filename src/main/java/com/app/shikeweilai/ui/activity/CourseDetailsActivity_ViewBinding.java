/*
 * Connects CourseDetailsActivity's annotated fields and its click handler to the views of its
 * layout, and undoes that in unbind. The constructor looks up each view by id inside source,
 * assigns it to the matching field of the target, and gives the three clickable views a debouncing
 * listener that forwards to onViewClicked. References to those three views are kept so that unbind
 * can remove their listeners after clearing every field of the target.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.wkzx.R;

public class CourseDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind; a null value means the bindings are already cleared.
     */
    private CourseDetailsActivity target;
    /**
     * The three view fields are kept only so that unbind can detach their listeners.
     */
    private View viewTxtShare;
    private View viewTxtButtonA;
    private View viewTxtButtonB;

    @UiThread
    public CourseDetailsActivity_ViewBinding(CourseDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is not in source or the view is of another type;
        // the quoted string names the field in that error message.
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.btnTitle = Utils.findRequiredViewAsType(source, R.id.btn_title, "field 'btnTitle'", Button.class);
        target.toolbarEdit = Utils.findRequiredViewAsType(source, R.id.toolbar_edit, "field 'toolbarEdit'", TextView.class);
        // Clickable views are found and cast in two steps because the same view both fills the
        // field and receives a listener, and its description names the handler method too.
        view = Utils.findRequiredView(source, R.id.txt_share, "field 'txtShare' and method 'onViewClicked'");
        target.txtShare = Utils.castView(view, R.id.txt_share, "field 'txtShare'", TextView.class);
        this.viewTxtShare = view;
        // DebouncingOnClickListener drops further clicks until the current one has been handled,
        // so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.titleToolbar = Utils.findRequiredViewAsType(source, R.id.title_toolbar, "field 'titleToolbar'", RelativeLayout.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.txt_button_a, "field 'txtButtonA' and method 'onViewClicked'");
        target.txtButtonA = Utils.castView(view, R.id.txt_button_a, "field 'txtButtonA'", TextView.class);
        this.viewTxtButtonA = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_button_b, "field 'txtButtonB' and method 'onViewClicked'");
        target.txtButtonB = Utils.castView(view, R.id.txt_button_b, "field 'txtButtonB'", TextView.class);
        this.viewTxtButtonB = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.txtNowPrice = Utils.findRequiredViewAsType(source, R.id.txt_now_price, "field 'txtNowPrice'", TextView.class);
        target.txtOriginalPrice = Utils.findRequiredViewAsType(source, R.id.txt_original_price, "field 'txtOriginalPrice'", TextView.class);
        target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txt_remark, "field 'txtRemark'", TextView.class);
        target.txtDeadlineTime = Utils.findRequiredViewAsType(source, R.id.txt_deadline_time, "field 'txtDeadlineTime'", TextView.class);
        target.txtClass = Utils.findRequiredViewAsType(source, R.id.txt_class, "field 'txtClass'", TextView.class);
        target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
        target.toolbarExit = Utils.findRequiredViewAsType(source, R.id.toolbar_exit, "field 'toolbarExit'", TextView.class);
        target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
        target.videoIcon = Utils.findRequiredViewAsType(source, R.id.video_Icon, "field 'videoIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseDetailsActivity target = this.target;
        // A second call to unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means any later unbind call fails at the null check above.
        this.target = null;

        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.btnTitle = null;
        target.toolbarEdit = null;
        target.txtShare = null;
        target.titleToolbar = null;
        target.recycleView = null;
        target.txtButtonA = null;
        target.txtButtonB = null;
        target.txtNowPrice = null;
        target.txtOriginalPrice = null;
        target.txtRemark = null;
        target.txtDeadlineTime = null;
        target.txtClass = null;
        target.llPrice = null;
        target.txtName = null;
        target.toolbarExit = null;
        target.imgClose = null;
        target.videoIcon = null;

        // Removing the listeners stops these views from keeping the anonymous listeners, and
        // through them the target activity, reachable.
        viewTxtShare.setOnClickListener(null);
        viewTxtShare = null;
        viewTxtButtonA.setOnClickListener(null);
        viewTxtButtonA = null;
        viewTxtButtonB.setOnClickListener(null);
        viewTxtButtonB = null;
    }
}
