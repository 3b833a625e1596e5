/*
 * Connects HelpFeedbackActivity to its layout. The constructor looks up seven views by id and
 * stores them in the activity's fields. It also gives back, consult and feedback debounced
 * listeners that all call onViewClicked(View), where the activity switches on the view id. unbind
 * clears the target reference, the seven fields and the three listeners, and may be called only
 * once.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.shikeweilai.ui.custom_view.MyViewPager;
import com.app.wkzx.R;
import com.flyco.tablayout.SlidingTabLayout;

public class HelpFeedbackActivity_ViewBinding implements Unbinder {
    private HelpFeedbackActivity target;
    /**
     * These three views are kept only so unbind can detach their listeners.
     */
    private View backView;
    private View consultView;
    private View feedbackView;

    @UiThread
    public HelpFeedbackActivity_ViewBinding(final HelpFeedbackActivity target, View source) {
        this.target = target;

        View view;
        // Each clickable view is found once, cast into its field and given a listener;
        // findRequiredView and castView throw IllegalStateException if the id is missing or the
        // view has an unexpected type.
        view = Utils.findRequiredView(source, R.id.img_Back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_Back, "field 'imgBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_Consult, "field 'llConsult' and method 'onViewClicked'");
        target.llConsult = Utils.castView(view, R.id.ll_Consult, "field 'llConsult'", LinearLayout.class);
        consultView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_Feedback, "field 'llFeedback' and method 'onViewClicked'");
        target.llFeedback = Utils.castView(view, R.id.ll_Feedback, "field 'llFeedback'", LinearLayout.class);
        feedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rvIssueMenu, tablayout and vpHelp have no click handling, so each is found and typed in
        // a single call.
        target.rvIssueMenu = Utils.findRequiredViewAsType(source, R.id.rv_Issue_Menu, "field 'rvIssueMenu'", RecyclerView.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
        target.vpHelp = Utils.findRequiredViewAsType(source, R.id.vp_Help, "field 'vpHelp'", MyViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HelpFeedbackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.tvTitle = null;
        target.llConsult = null;
        target.llFeedback = null;
        target.rvIssueMenu = null;
        target.tablayout = null;
        target.vpHelp = null;

        // Removing the listeners drops their captured target reference from the views.
        backView.setOnClickListener(null);
        backView = null;
        consultView.setOnClickListener(null);
        consultView = null;
        feedbackView.setOnClickListener(null);
        feedbackView = null;
    }
}
