/*
 * Connects an ExamTopicsActivity to its layout through ButterKnife's Unbinder contract. The
 * constructor looks up each view under source by id, stores the typed ones in the activity's
 * fields and attaches debounced click listeners, and unbind later undoes all of that. All eight
 * clickable views lead to the single target.onViewClicked(View), which receives the tapped view so
 * it can tell them apart by id. The constructor runs first, and unbind may run only once per
 * binding.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.wkzx.R;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

public class ExamTopicsActivity_ViewBinding implements Unbinder {
    private ExamTopicsActivity target;
    /**
     * Each of these eight fields keeps a clickable view only so unbind can remove its listener;
     * three of them (back, last, next) have no matching field on the target at all.
     */
    private View collectView;
    private View answerSheetTimeView;
    private View analysisView;
    private View submitAnswerView;
    private View sheetView;
    private View backView;
    private View lastView;
    private View nextView;

    @UiThread
    public ExamTopicsActivity_ViewBinding(final ExamTopicsActivity target, View source) {
        this.target = target;

        // A reused scratch variable: each clickable view is first found untyped, so the same
        // reference can be cast into a target field and also given a listener.
        View view;
        // findRequiredViewAsType throws IllegalStateException, quoting the description string,
        // when the id is absent or the view has another type, so a layout missing any of these ids
        // fails here rather than later.
        target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_HeadName, "field 'tvHeadName'", TextView.class);
        target.rvViewPager = Utils.findRequiredViewAsType(source, R.id.rv_ViewPager, "field 'rvViewPager'", RecyclerViewPager.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_Collect, "field 'tvCollect' and method 'onViewClicked'");
        target.tvCollect = Utils.castView(view, R.id.tv_Collect, "field 'tvCollect'", TextView.class);
        collectView = view;
        // DebouncingOnClickListener ignores a second tap that arrives before the first has been
        // dispatched, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_AnswerSheetTime, "field 'tvAnswerSheetTime' and method 'onViewClicked'");
        target.tvAnswerSheetTime = Utils.castView(view, R.id.tv_AnswerSheetTime, "field 'tvAnswerSheetTime'", TextView.class);
        answerSheetTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_Page, "field 'tvPage'", TextView.class);
        target.tvSumPage = Utils.findRequiredViewAsType(source, R.id.tv_SumPage, "field 'tvSumPage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ck_Analysis, "field 'ckAnalysis' and method 'onViewClicked'");
        target.ckAnalysis = Utils.castView(view, R.id.ck_Analysis, "field 'ckAnalysis'", CheckBox.class);
        analysisView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_Sheet, "field 'tvSheet' and method 'onViewClicked'");
        target.tvSheet = Utils.castView(view, R.id.tv_Sheet, "field 'tvSheet'", TextView.class);
        sheetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_SubmitAnswer, "field 'tvSubmitAnswer' and method 'onViewClicked'");
        target.tvSubmitAnswer = Utils.castView(view, R.id.tv_SubmitAnswer, "field 'tvSubmitAnswer'", TextView.class);
        submitAnswerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Back, last and next are bound for clicks only, so the description names just the method
        // and no cast is made.
        view = Utils.findRequiredView(source, R.id.img_Back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.Img_Last, "method 'onViewClicked'");
        lastView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_Next, "method 'onViewClicked'");
        nextView = view;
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
        ExamTopicsActivity target = this.target;
        // Checking and then clearing this.target first makes any second unbind call throw
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHeadName = null;
        target.rvViewPager = null;
        target.tvTitle = null;
        target.tvCollect = null;
        target.tvAnswerSheetTime = null;
        target.tvPage = null;
        target.tvSumPage = null;
        target.ckAnalysis = null;
        target.tvSheet = null;
        target.tvSubmitAnswer = null;

        // The anonymous listeners capture target, so they are removed from the saved views; left
        // attached, they would keep the activity reachable from its views.
        collectView.setOnClickListener(null);
        collectView = null;
        answerSheetTimeView.setOnClickListener(null);
        answerSheetTimeView = null;
        analysisView.setOnClickListener(null);
        analysisView = null;
        sheetView.setOnClickListener(null);
        sheetView = null;
        submitAnswerView.setOnClickListener(null);
        submitAnswerView = null;
        backView.setOnClickListener(null);
        backView = null;
        lastView.setOnClickListener(null);
        lastView = null;
        nextView.setOnClickListener(null);
        nextView = null;
    }
}
