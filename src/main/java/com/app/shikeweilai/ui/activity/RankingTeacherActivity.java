/*
 * Shows the teachers of the user's default subject in two radio tabs on a shared tab-list layout.
 * Each tab change builds a new RankingTeacherFragment and replaces the list container with it. The
 * followed-teachers tab differs only by its tag argument.
 */
package com.app.shikeweilai.ui.activity;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.ui.fragment.RankingTeacherFragment;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.wkzx.R;

/** 名师: the chosen subject's teachers, in tabs: the ranking and the ones the user follows, each a RankingTeacherFragment. */
public class RankingTeacherActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_tab_list;
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.toolbar_title)).setText("名师");
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        ((RadioButton) findViewById(R.id.rb_Tab_One)).setText("名师排行");
        ((RadioButton) findViewById(R.id.rb_Tab_Two)).setText("关注的老师");
        RadioGroup tabs = findViewById(R.id.rg_Tab);
        tabs.setOnCheckedChangeListener((group, id) -> {
            Bundle args = new Bundle();
            // The subject is read from the stored defaultSubjectId preference on every tab switch,
            // so the next switch picks up a newly stored value. The stored string must parse as an
            // int.
            args.putInt("subject_id", Integer.parseInt(ScreenUtils.getString("defaultSubjectId")));
            if (id == R.id.rb_Tab_Two) args.putString("tag", "关注的老师");
            Fragment teachers = new RankingTeacherFragment();
            teachers.setArguments(args);
            // commitAllowingStateLoss lets the swap go through even after the activity's state has
            // been saved.
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_List, teachers).commitAllowingStateLoss();
        });
        // Checking the first tab fires the listener above, which loads the first list, so the
        // listener has to be set before this call.
        tabs.check(R.id.rb_Tab_One);
    }
}
