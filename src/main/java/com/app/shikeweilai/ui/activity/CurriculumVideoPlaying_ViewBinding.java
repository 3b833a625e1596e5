/*
 * Binds CurriculumVideoPlaying's view fields and click handler from a view tree, and later undoes
 * that binding. The constructor looks up each required view by id, casts it to the field's type
 * and stores it on the target. Five clickable views also have their View kept here and get a
 * debouncing listener that forwards to target.onViewClicked. unbind clears every target field and
 * removes those five listeners, and can succeed only once per binding.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.wkzx.R;

/** ButterKnife's binding for CurriculumVideoPlaying (the generated class, written out): its @BindView fields and @OnClick handler. */
public class CurriculumVideoPlaying_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, which is how a second unbind is detected.
     */
    private CurriculumVideoPlaying target;
    /**
     * The five clickable views are kept here so unbind can still remove their listeners after the
     * target's fields are cleared.
     */
    private View imgBackView;
    private View tvDownloadView;
    private View tvCustomerServiceView;
    private View tvPayView;
    private View imgShareView;

    @UiThread
    public CurriculumVideoPlaying_ViewBinding(CurriculumVideoPlaying target) {
        // Uses the activity's decor view as the root, so ids are searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CurriculumVideoPlaying_ViewBinding(final CurriculumVideoPlaying target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the tree or the view is not of
        // the given class. The string names the field in that error message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", android.widget.TextView.class);
        target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_Introduce, "field 'tvIntroduce'", android.widget.TextView.class);
        target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_Tag, "field 'llTag'", android.widget.LinearLayout.class);
        target.tvClassHour = Utils.findRequiredViewAsType(source, R.id.tv_Class_Hour, "field 'tvClassHour'", android.widget.TextView.class);
        target.tvInDate = Utils.findRequiredViewAsType(source, R.id.tv_InDate, "field 'tvInDate'", android.widget.TextView.class);
        target.tvNumberOfStudents = Utils.findRequiredViewAsType(source, R.id.tv_Number_Of_Students, "field 'tvNumberOfStudents'", android.widget.TextView.class);
        target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_Price, "field 'llPrice'", android.widget.LinearLayout.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", com.flyco.tablayout.SlidingTabLayout.class);
        target.vpCourseDetails = Utils.findRequiredViewAsType(source, R.id.vp_Course_Details, "field 'vpCourseDetails'", com.app.shikeweilai.ui.custom_view.MyViewPager.class);
        target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_VideoTitle, "field 'tvVideoTitle'", android.widget.TextView.class);
        target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_Old_Price, "field 'tvOldPrice'", android.widget.TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_Price, "field 'tvPrice'", android.widget.TextView.class);
        // A clickable view is found once, cast into the field, kept in imgBackView and given a
        // listener, so the same View instance serves all three.
        view = Utils.findRequiredView(source, R.id.img_Back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_Back, "field 'imgBack'", android.widget.ImageView.class);
        imgBackView = view;
        // DebouncingOnClickListener ignores clicks that follow the first too quickly, so a double
        // tap reaches onViewClicked once. All five listeners forward to that same method, passing
        // the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_Download, "field 'tvDownload' and method 'onViewClicked'");
        target.tvDownload = Utils.castView(view, R.id.tv_Download, "field 'tvDownload'", android.widget.TextView.class);
        tvDownloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_Customer_Service, "field 'tvCustomerService' and method 'onViewClicked'");
        target.tvCustomerService = Utils.castView(view, R.id.tv_Customer_Service, "field 'tvCustomerService'", android.widget.TextView.class);
        tvCustomerServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_Pay, "field 'tvPay' and method 'onViewClicked'");
        target.tvPay = Utils.castView(view, R.id.tv_Pay, "field 'tvPay'", android.widget.TextView.class);
        tvPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_Share, "field 'imgShare' and method 'onViewClicked'");
        target.imgShare = Utils.castView(view, R.id.img_Share, "field 'imgShare'", android.widget.ImageView.class);
        imgShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before the field is nulled, so the target's fields can still be
        // cleared through it below.
        CurriculumVideoPlaying target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.imgShare = null;
        target.tvTitle = null;
        target.tvIntroduce = null;
        target.llTag = null;
        target.tvClassHour = null;
        target.tvInDate = null;
        target.tvNumberOfStudents = null;
        target.llPrice = null;
        target.tablayout = null;
        target.vpCourseDetails = null;
        target.tvVideoTitle = null;
        target.tvCustomerService = null;
        target.tvDownload = null;
        target.tvPay = null;
        target.tvOldPrice = null;
        target.tvPrice = null;
        // Listeners are removed as well as the references dropped, so a click on a still-attached
        // view cannot call into the unbound activity.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        tvDownloadView.setOnClickListener(null);
        tvDownloadView = null;
        tvCustomerServiceView.setOnClickListener(null);
        tvCustomerServiceView = null;
        tvPayView.setOnClickListener(null);
        tvPayView = null;
        imgShareView.setOnClickListener(null);
        imgShareView = null;
    }
}
