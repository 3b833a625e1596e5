/*
 * Connects a LiveActivity to its layout. The constructor looks up each bound view by id inside
 * source, casts it to the field's declared type and stores it on the activity, and unbind reverses
 * this. Four views (customer service, pay, back and live tag) also get a debounced click listener
 * that passes the clicked view to onViewClicked, where the activity tells them apart by id. Those
 * four are kept in fields so unbind can remove their listeners after the activity fields are
 * cleared.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.shikeweilai.ui.custom_view.MyViewPager;
import com.app.wkzx.R;
import com.flyco.tablayout.SlidingTabLayout;

public class LiveActivity_ViewBinding implements Unbinder {
    private LiveActivity target;
    /**
     * These are held only to detach listeners in unbind. The activity fields are nulled
     * separately, so these references keep the clickable views reachable until then.
     */
    private View viewTvCustomerService;
    private View viewTvPay;
    private View viewImgBack;
    private View viewTvLiveTag;

    @UiThread
    public LiveActivity_ViewBinding(final LiveActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another type throws here, with the quoted field name in the
        // message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_Time, "field 'tvTime'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_Price, "field 'tvPrice'", TextView.class);
        target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_Old_Price, "field 'tvOldPrice'", TextView.class);
        target.tvNumberOfStudents = Utils.findRequiredViewAsType(source, R.id.tv_Number_Of_Students, "field 'tvNumberOfStudents'", TextView.class);
        target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_Price, "field 'llPrice'", LinearLayout.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
        target.vpCourseDetails = Utils.findRequiredViewAsType(source, R.id.vp_Course_Details, "field 'vpCourseDetails'", MyViewPager.class);
        // findRequiredView plus castView is used where the same view also needs a listener, so the
        // uncast View can be kept in viewTvCustomerService.
        view = Utils.findRequiredView(source, R.id.tv_Customer_Service, "field 'tvCustomerService' and method 'onViewClicked'");
        target.tvCustomerService = Utils.castView(view, R.id.tv_Customer_Service, "field 'tvCustomerService'", TextView.class);
        viewTvCustomerService = view;
        // DebouncingOnClickListener ignores a click that arrives right after another, before the
        // main thread re-enables it, so a quick double tap opens WebActivity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_Pay, "field 'tvPay' and method 'onViewClicked'");
        target.tvPay = Utils.castView(view, R.id.tv_Pay, "field 'tvPay'", TextView.class);
        viewTvPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_Back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_Back, "field 'imgBack'", ImageView.class);
        viewImgBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_VideoTitle, "field 'tvVideoTitle'", TextView.class);
        target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_Share, "field 'imgShare'", ImageView.class);
        target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_Cover, "field 'imgCover'", ImageView.class);
        target.llBuy = Utils.findRequiredViewAsType(source, R.id.ll_Buy, "field 'llBuy'", LinearLayout.class);
        target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_Tag, "field 'llTag'", LinearLayout.class);
        // The live tag is bound the same way as the buttons; whether a click plays a session or
        // asks for login is decided in the activity.
        view = Utils.findRequiredView(source, R.id.tv_Live_Tag, "field 'tvLiveTag' and method 'onViewClicked'");
        target.tvLiveTag = Utils.castView(view, R.id.tv_Live_Tag, "field 'tvLiveTag'", TextView.class);
        viewTvLiveTag = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any second unbind call throw the exception above instead of
        // clearing an activity twice.
        this.target = null;

        target.tvTitle = null;
        target.tvTime = null;
        target.tvPrice = null;
        target.tvOldPrice = null;
        target.tvNumberOfStudents = null;
        target.llPrice = null;
        target.tablayout = null;
        target.vpCourseDetails = null;
        target.tvCustomerService = null;
        target.tvPay = null;
        target.imgBack = null;
        target.tvVideoTitle = null;
        target.imgShare = null;
        target.imgCover = null;
        target.llBuy = null;
        target.llTag = null;
        target.tvLiveTag = null;

        // Listeners are removed after the fields are cleared. The views come from these saved
        // references, so this works even though the activity no longer holds them.
        viewTvCustomerService.setOnClickListener(null);
        viewTvCustomerService = null;
        viewTvPay.setOnClickListener(null);
        viewTvPay = null;
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
        viewTvLiveTag.setOnClickListener(null);
        viewTvLiveTag = null;
    }
}
