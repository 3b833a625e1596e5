package com.app.shikeweilai.ui.activity;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.ui.fragment.CollectLiveFragment;
import com.app.shikeweilai.ui.fragment.CollectQuestionFragment;
import com.app.wkzx.R;

/** The user's collections, in the collect fragments' tabs: question banks and lives. */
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
        show(new CollectQuestionFragment());
    }

    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_Collect, fragment).commitAllowingStateLoss();
    }
}
