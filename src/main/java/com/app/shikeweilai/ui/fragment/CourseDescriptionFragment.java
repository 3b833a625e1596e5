/*
 * Displays a course description as HTML in a WebView. initViews turns on wide viewport and
 * overview mode. loadHtml wraps the description with buildHtml and loads it with no base URL.
 * getInstance caches the fragment statically, and onDestroyView destroys the WebView and clears
 * both the field and the cache.
 */
package com.app.shikeweilai.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.shikeweilai.base.BaseFragment;
import com.app.wkzx.R;

/**
 * 课程说明
 */

public class CourseDescriptionFragment extends BaseFragment {

    @BindView(R.id.web_Course_Description)
    WebView webCourseDescription;
    Unbinder binder;

    private static CourseDescriptionFragment instance;

    public static CourseDescriptionFragment getInstance() {
        if (instance == null) {
            instance = new CourseDescriptionFragment();
        }
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.course_description;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binder.unbind();
        if (webCourseDescription != null) {
            // Child views are removed before destroy, and any exception from destroy is swallowed
            // so the rest of the teardown, including clearing instance, still runs.
            webCourseDescription.removeAllViews();
            try {
                webCourseDescription.destroy();
            } catch (Exception e) {
            }
            webCourseDescription = null;
        }
        instance = null;
    }

    @Override
    protected void initViews() {
        WebSettings settings = webCourseDescription.getSettings();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }

    public String buildHtml(String description) {
        // The description is inserted verbatim between the body tags. The viewport meta fits the
        // page to the device width, and the style scales every image to full width while keeping
        // its aspect ratio.
        String html = "<html><head> <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}</style> </head><body>"
                + description + "</body></html>";
        return html;
    }

    public void loadHtml(String description) {
        // Loaded as UTF-8 text/html with null base and history URLs; this works only after
        // initViews has run on the bound WebView.
        webCourseDescription.loadDataWithBaseURL(null, buildHtml(description), "text/html", "utf-8", null);
    }
}
