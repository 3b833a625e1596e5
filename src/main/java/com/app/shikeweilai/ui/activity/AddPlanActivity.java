/*
 * Builds a new study plan from a date, a time, a remark and one picked item, and sends it through
 * UserPlanRequest. The three tabs replace each other in one container. A pick made in any of them
 * returns as a new intent, whose type and id are stored and whose name is shown. The add button
 * checks the pick before the date and time, and a successful add closes the screen.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.shikeweilai.api.UserPlanRequest;
import com.app.shikeweilai.api.UserPlanService;
import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.PlanDetailsBean;
import com.app.shikeweilai.presenter.PlanView;
import com.app.shikeweilai.ui.fragment.MyConcernPlanFragment;
import com.app.shikeweilai.ui.fragment.MyCoursesPlanFragment;
import com.app.shikeweilai.ui.fragment.MyInformationPlanFragment;
import com.app.shikeweilai.utils.ToastUtils2;
import com.app.wkzx.R;

import java.time.LocalDate;

/**
 * A new study plan: date, time and remark, for a class, a question bank or a followed item picked
 * in the tabs below. A pick comes back here through onNewIntent ("name", "extra_type", "extra_id").
 */
public class AddPlanActivity extends BaseActivity implements PlanView {
    private final UserPlanService api = new UserPlanRequest();
    /**
     * -1 and null until a pick arrives; a null id is what the add button reads as nothing picked.
     */
    private int extraType = -1;
    private String extraId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_plan;
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.toolbar_title)).setText("添加计划");
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        ((EditText) findViewById(R.id.edt_Date)).setText(LocalDate.now().toString());
        findViewById(R.id.tv_Courses).setOnClickListener(v -> show(new MyCoursesPlanFragment()));
        findViewById(R.id.tv_Question_Bank).setOnClickListener(v -> show(new MyInformationPlanFragment()));
        findViewById(R.id.tv_Concern).setOnClickListener(v -> show(new MyConcernPlanFragment()));
        findViewById(R.id.txt_button).setOnClickListener(v -> {
            String date = ((EditText) findViewById(R.id.edt_Date)).getText().toString().trim();
            String time = ((EditText) findViewById(R.id.edt_Time)).getText().toString().trim();
            if (extraId == null) {
                ToastUtils2.show("请选择课程或题库");
            } else if (date.isEmpty() || time.isEmpty()) {
                ToastUtils2.show("请填写日期和时间");
            } else {
                // The remark may be empty; the type is sent as text, so 2 becomes "2".
                api.addPlan(this, date, time, ((EditText) findViewById(R.id.edt_Remark)).getText().toString().trim(),
                        String.valueOf(extraType), extraId, this);
            }
        });
        show(new MyCoursesPlanFragment());
    }

    private void show(Fragment fragment) {
        // commitAllowingStateLoss lets a tab switch commit even after the state is saved, at the
        // cost of that switch being lost on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_Plan, fragment).commitAllowingStateLoss();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reached when this instance is reused for the returning intent; an intent without
        // extra_type leaves the type at -1.
        extraType = intent.getIntExtra("extra_type", -1);
        extraId = intent.getStringExtra("extra_id");
        ((TextView) findViewById(R.id.tv_Chosen)).setText(intent.getStringExtra("name"));
    }

    @Override
    public void showPlanDetails(PlanDetailsBean.DataBean data) {
    }

    @Override
    public void onPlanAdded() {
        ToastUtils2.show("添加成功");
        finish();
    }
}
