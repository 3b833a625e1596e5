/*
 * Shows one of three collection lists in fl_Collect, switched by the question-bank, live and
 * teacher tabs. It starts with the question-bank list. Each tap creates a new fragment and
 * replaces the current one, so a tab's state is not kept across switches.
 */
package com.app.shikeweilai.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.ui.fragment.CollectLiveFragment;
import com.app.shikeweilai.ui.fragment.CollectQuestionFragment;
import com.app.shikeweilai.ui.fragment.RankingTeacherFragment;
import com.app.wkzx.R;

/** The user's collections, in tabs: question banks, lives, and followed teachers of every subject. */
public class MyCollectionActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collection;
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.toolbar_title)).setText("我的收藏");
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_Question_Bank).setOnClickListener(v -> show(new CollectQuestionFragment()));
        findViewById(R.id.tv_Live).setOnClickListener(v -> show(new CollectLiveFragment()));
        findViewById(R.id.tv_Teacher).setOnClickListener(v -> {
            Bundle args = new Bundle();
            args.putString("tag", "关注的老师");
            Fragment teachers = new RankingTeacherFragment();
            // The arguments must be set before the fragment is added by show.
            teachers.setArguments(args);
            show(teachers);
        });
        show(new CollectQuestionFragment());
    }

    private void show(Fragment fragment) {
        // commitAllowingStateLoss lets the switch go through even after the activity's state is
        // saved; the change may then be lost on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_Collect, fragment).commitAllowingStateLoss();
    }
}
