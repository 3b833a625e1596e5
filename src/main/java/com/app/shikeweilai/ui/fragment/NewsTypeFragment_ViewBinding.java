/*
 * Connects a NewsTypeFragment to its inflated view tree for ButterKnife. The constructor looks up
 * each required view by resource id and stores it in the fragment's fields. It also routes clicks
 * on three shadow-layout containers to the fragment's single onViewClicked handler. unbind
 * reverses all of this, clearing the fragment's fields and detaching the listeners, and it works
 * only once per binding.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.shikeweilai.ui.custom_view.PullDownRefreshLayout;
import com.app.wkzx.R;
import com.lihang.ShadowLayout;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

public class NewsTypeFragment_ViewBinding implements Unbinder {
    /**
     * The fragment is held so unbind can clear its fields; nulling it on unbind marks the binding
     * as spent.
     */
    private NewsTypeFragment target;
    /**
     * Each clickable view is kept here so unbind can detach its listener later.
     */
    private View slExamCalendarView;
    private View slTestQuestionsView;
    /**
     * sl_Curriculum_Choiceness has no fragment field, so this holder is the only reference unbind
     * has to it.
     */
    private View slCurriculumChoicenessView;

    @UiThread
    public NewsTypeFragment_ViewBinding(final NewsTypeFragment target, View source) {
        this.target = target;

        View view;
        // Each findRequired lookup throws if the id is absent or the view has another type, and
        // the quoted description names the failing field in the message.
        target.newsTypeRecycle = Utils.findRequiredViewAsType(source, R.id.news_type_recycle, "field 'newsTypeRecycle'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.sl_Exam_Calendar, "field 'slExamCalendar' and method 'onViewClicked'");
        target.slExamCalendar = Utils.castView(view, R.id.sl_Exam_Calendar, "field 'slExamCalendar'", ShadowLayout.class);
        slExamCalendarView = view;
        // The clicked view is passed through so onViewClicked can switch on its id to tell the
        // three containers apart; the debouncing listener ignores a second click that arrives in
        // quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sl_Test_Questions, "field 'slTestQuestions' and method 'onViewClicked'");
        target.slTestQuestions = Utils.castView(view, R.id.sl_Test_Questions, "field 'slTestQuestions'", ShadowLayout.class);
        slTestQuestionsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llHeadMenu = Utils.findRequiredViewAsType(source, R.id.ll_Head_Menu, "field 'llHeadMenu'", LinearLayout.class);
        target.rvChoieness = Utils.findRequiredViewAsType(source, R.id.rv_Choieness, "field 'rvChoieness'", RecyclerViewPager.class);
        target.tvCurrentPage = Utils.findRequiredViewAsType(source, R.id.tv_CurrentPage, "field 'tvCurrentPage'", TextView.class);
        target.tvSumPage = Utils.findRequiredViewAsType(source, R.id.tv_SumPage, "field 'tvSumPage'", TextView.class);
        target.llDot = Utils.findRequiredViewAsType(source, R.id.ll_Dot, "field 'llDot'", LinearLayout.class);
        target.llChoicenessNews = Utils.findRequiredViewAsType(source, R.id.ll_Choiceness_News, "field 'llChoicenessNews'", LinearLayout.class);
        target.nScrollView = Utils.findRequiredViewAsType(source, R.id.n_ScrollView, "field 'nScrollView'", NestedScrollView.class);
        target.pullDownRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_Down_RefreshLayout, "field 'pullDownRefreshLayout'", PullDownRefreshLayout.class);
        // This view is looked up only to attach the click handler, so nothing is stored on the
        // fragment.
        view = Utils.findRequiredView(source, R.id.sl_Curriculum_Choiceness, "method 'onViewClicked'");
        slCurriculumChoicenessView = view;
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
        NewsTypeFragment target = this.target;
        // A second unbind call fails fast here instead of touching views that were already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.newsTypeRecycle = null;
        target.slExamCalendar = null;
        target.slTestQuestions = null;
        target.llHeadMenu = null;
        target.rvChoieness = null;
        target.tvCurrentPage = null;
        target.tvSumPage = null;
        target.llDot = null;
        target.llChoicenessNews = null;
        target.nScrollView = null;
        target.pullDownRefreshLayout = null;

        // Removing the listeners matters because each anonymous listener holds a reference to the
        // fragment through target.
        slExamCalendarView.setOnClickListener(null);
        slExamCalendarView = null;
        slTestQuestionsView.setOnClickListener(null);
        slTestQuestionsView = null;
        slCurriculumChoicenessView.setOnClickListener(null);
        slCurriculumChoicenessView = null;
    }
}
