/*
 * Shows a two-tab course list. Each tab change replaces the fragment in fl_List with a
 * CourseListFragment for type 1 (first tab) or 2 (second tab).
 */
package com.app.shikeweilai.ui.activity;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.ui.fragment.CourseListFragment;
import com.app.wkzx.R;

/** 选课: the chosen subject's courses by type, in tabs (单科 classroom_type 1, 套餐 2), each a CourseListFragment; a course opens its details. */
public class CourseListActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_tab_list;
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.toolbar_title)).setText("选课");
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        ((RadioButton) findViewById(R.id.rb_Tab_One)).setText("单科");
        ((RadioButton) findViewById(R.id.rb_Tab_Two)).setText("套餐");
        RadioGroup tabs = findViewById(R.id.rg_Tab);
        // Any checked id other than the first tab maps to type 2. commitAllowingStateLoss lets the
        // swap run even after state has been saved.
        tabs.setOnCheckedChangeListener((group, id) -> getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_List, CourseListFragment.newInstance(id == R.id.rb_Tab_One ? 1 : 2)).commitAllowingStateLoss());
        // Checking the first tab after the listener is set fires it, which loads the initial
        // fragment.
        tabs.check(R.id.rb_Tab_One);
    }
}
