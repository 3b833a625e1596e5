/*
 * Question-centre menu screen. @OnClick sends the back button and three rows to their own screens,
 * while initViews wires three further rows by hand.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.shikeweilai.base.BaseActivity;
import com.app.wkzx.R;

/**
 * Menu screen whose only work is routing clicks; initViews routes the rows of
 * MyQuestionItemActivity's three lists, which it tells apart by the "type" extra.
 */
public class MyQuestionActivity extends BaseActivity {

    @BindView(R.id.img_Back)
    ImageView imgBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_question;
    }

    @Override
    public void initViews() {
        // The array order sets each row's type extra: tv_Do_Record sends 0, tv_Redo_Wrong 1 and
        // tv_Collecting 2, so reordering it changes which list a row opens.
        int[] rows = {R.id.tv_Do_Record, R.id.tv_Redo_Wrong, R.id.tv_Collecting};
        for (int type = 0; type < rows.length; type++) {
            // The intent is built inside the loop, so each lambda captures its own intent with its
            // own type.
            Intent intent = new Intent(this, MyQuestionItemActivity.class).putExtra("type", type);
            // These rows are not in the binding class, so they are looked up here; findViewById
            // returns null for an id absent from the layout.
            findViewById(rows[type]).setOnClickListener(v -> startActivity(intent));
        }
    }

    @OnClick({R.id.img_Back, R.id.tv_Wrong_Topic, R.id.tv_Off_Line, R.id.tv_Record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_Back:
                finish();
                break;
            case R.id.tv_Wrong_Topic:
                startActivity(new Intent(this, WrongTopicActivity.class));
                break;
            case R.id.tv_Off_Line:
                startActivity(new Intent(this, BuyPackageActivity.class));
                break;
            case R.id.tv_Record:
                startActivity(new Intent(this, TopicRecordActivity.class));
                break;
            default:
                break;
        }
    }
}
