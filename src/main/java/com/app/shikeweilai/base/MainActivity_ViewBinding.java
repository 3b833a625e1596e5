/*
 * Binds MainActivity's five radio buttons and its root layout from a root view. A click on any of
 * the five buttons goes to activity.onViewClicked(v). Each clicked view is kept in a field so
 * unbind can remove its listener later. unbind then clears the activity's view fields and may be
 * called only once.
 */
package com.app.shikeweilai.base;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.wkzx.R;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind; a second unbind sees this and throws.
     */
    private MainActivity activity;
    private View curriculumView;
    private View informationView;
    private View newsView;
    private View myView;
    private View homePageView;

    @UiThread
    public MainActivity_ViewBinding(MainActivity activity, View rootView) {
        this.activity = activity;

        // findRequiredView throws if the id is missing from the layout, and the quoted description
        // goes into the message. castView throws if the view is not a RadioButton.
        View curriculumClick = Utils.findRequiredView(rootView, R.id.rb_Curriculum, "field 'rbCurriculum' and method 'onViewClicked'");
        activity.rbCurriculum = Utils.castView(curriculumClick, R.id.rb_Curriculum, "field 'rbCurriculum'", RadioButton.class);
        curriculumView = curriculumClick;
        // DebouncingOnClickListener drops a tap that arrives while an earlier one is still being
        // handled, so a fast double tap does not run onViewClicked twice at once.
        curriculumClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        View informationClick = Utils.findRequiredView(rootView, R.id.rb_Information, "field 'rbInformation' and method 'onViewClicked'");
        activity.rbInformation = Utils.castView(informationClick, R.id.rb_Information, "field 'rbInformation'", RadioButton.class);
        informationView = informationClick;
        informationClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        View newsClick = Utils.findRequiredView(rootView, R.id.rb_News, "field 'rbNews' and method 'onViewClicked'");
        activity.rbNews = Utils.castView(newsClick, R.id.rb_News, "field 'rbNews'", RadioButton.class);
        newsView = newsClick;
        newsClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        View myClick = Utils.findRequiredView(rootView, R.id.rb_My, "field 'rbMy' and method 'onViewClicked'");
        activity.rbMy = Utils.castView(myClick, R.id.rb_My, "field 'rbMy'", RadioButton.class);
        myView = myClick;
        myClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // The root layout gets no listener, so it is cast in one step and no view reference is
        // kept for unbind.
        activity.rlRoot = Utils.findRequiredViewAsType(rootView, R.id.rl_Root, "field 'rlRoot'", RelativeLayout.class);
        View homePageClick = Utils.findRequiredView(rootView, R.id.rb_Home_Page, "field 'rbHomePage' and method 'onViewClicked'");
        activity.rbHomePage = Utils.castView(homePageClick, R.id.rb_Home_Page, "field 'rbHomePage'", RadioButton.class);
        homePageView = homePageClick;
        homePageClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading the field and clearing it first makes a second unbind fail fast with
        // IllegalStateException instead of touching views that are already cleared.
        MainActivity activity1 = this.activity;
        if (activity1 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        // Clearing the activity's fields keeps it from holding on to the views after unbinding.
        activity1.rbCurriculum = null;
        activity1.rbInformation = null;
        activity1.rbNews = null;
        activity1.rbMy = null;
        activity1.rlRoot = null;
        activity1.rbHomePage = null;

        // Removing each listener releases the anonymous listener, which holds the activity. Each
        // view field is then cleared as well.
        this.curriculumView.setOnClickListener(null);
        this.curriculumView = null;
        this.informationView.setOnClickListener(null);
        this.informationView = null;
        this.newsView.setOnClickListener(null);
        this.newsView = null;
        this.myView.setOnClickListener(null);
        this.myView = null;
        this.homePageView.setOnClickListener(null);
        this.homePageView = null;
    }
}
