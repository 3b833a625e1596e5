/*
 * Shows the R.layout.explain screen, which needs no setup in initViews. ButterKnife.bind in
 * onCreate, after super.onCreate, fills imgBack and routes its tap to onViewClicked, which closes
 * the activity with finish.
 */
package com.app.shikeweilai.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.shikeweilai.base.BaseActivity;
import com.app.wkzx.R;

public class ExplainActivity extends BaseActivity {

    @BindView(R.id.img_Back)
    ImageView imgBack;
    @Override
    public int getLayoutId() {
        return R.layout.explain;
    }

    @Override
    public void initViews() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.img_Back)
    public void onViewClicked() {
        finish();
    }
}
