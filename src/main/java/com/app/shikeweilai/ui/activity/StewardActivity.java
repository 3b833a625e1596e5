/*
 * Runs the study steward screen. initViews wires the navigation buttons and the plan list. Each
 * onResume asks learningApi for the learning totals and planApi for page 1 of today's plans, and
 * the replies come back through the view callbacks below. A tap on a plan row fetches that plan's
 * details into a dialog. A tap on one of the row's child views deletes the plan, and
 * onDeleteSuccess then reloads the list. The activity passes itself both as the context and as the
 * view for every request.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.shikeweilai.api.LearningApi;
import com.app.shikeweilai.api.LessonActionCallback;
import com.app.shikeweilai.api.ListLoader;
import com.app.shikeweilai.api.PlanRequest;
import com.app.shikeweilai.api.UserPlanRequest;
import com.app.shikeweilai.api.UserPlanService;
import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.LearningTimeBean;
import com.app.shikeweilai.bean.LearningTotalBean;
import com.app.shikeweilai.bean.PlanBean;
import com.app.shikeweilai.bean.PlanDetailsBean;
import com.app.shikeweilai.presenter.LearningView;
import com.app.shikeweilai.presenter.PlanView;
import com.app.shikeweilai.presenter.PlanView2;
import com.app.shikeweilai.ui.adapter.PlanAdapter;
import com.app.wkzx.R;

import java.time.LocalDate;
import java.util.List;

/**
 * The study steward: today's and total learning time (LearningApi) with the way to its details and
 * to the watched courses, and today's study plans (PlanRequest), each shown (UserPlanRequest) or
 * deleted; new plans are added in AddPlanActivity.
 */
public class StewardActivity extends BaseActivity implements LearningView, PlanView2, PlanView {
    private final ListLoader learningApi = new LearningApi();
    private final LessonActionCallback planApi = new PlanRequest();
    private final UserPlanService planDetailApi = new UserPlanRequest();
    /**
     * This is computed once per activity instance in LocalDate's ISO year-month-day form, so every
     * plan reload from this instance asks for the same day.
     */
    private final String today = LocalDate.now().toString();
    /**
     * Set in initViews. It is read by the row click listeners and by showPlans.
     */
    private PlanAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_steward;
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.toolbar_title)).setText("学习管家");
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_Learning_Time).setOnClickListener(v -> startActivity(new Intent(this, LearningTimeActivity.class)));
        findViewById(R.id.tv_Reading_Record).setOnClickListener(v -> startActivity(new Intent(this, ReadingRecordActivity.class)));
        findViewById(R.id.tv_Add_Plan).setOnClickListener(v -> startActivity(new Intent(this, AddPlanActivity.class)));
        RecyclerView rv = findViewById(R.id.rv_Plan);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PlanAdapter(R.layout.item_plan);
        rv.setAdapter(adapter);
        // The plan id is read from the adapter at tap time, so it matches the rows from the latest
        // setNewData. The reply arrives in showPlanDetails.
        adapter.setOnItemClickListener((a, view, position) -> planDetailApi.getPlanDetail(this, adapter.getItem(position).getId(), this));
        // Any child view that PlanAdapter registers for clicks triggers a delete of that row's
        // plan. Success is reported through onDeleteSuccess.
        adapter.setOnItemChildClickListener((a, view, position) -> planApi.deletePlans(this, adapter.getItem(position).getId(), this));
    }

    /** Coming back from AddPlanActivity shows the plans as the server now has them. */
    @Override
    protected void onResume() {
        super.onResume();
        learningApi.loadLearningTotal(this, this);
        // Only page 1 is ever requested here. noMoreData is empty, and no load-more listener is
        // set.
        planApi.loadPlans(this, 1, today, this);
    }

    @Override
    public void showLearningTotal(LearningTotalBean.DataBean data) {
        ((TextView) findViewById(R.id.tv_Today)).setText("今日学习 " + data.getToday_time() + " 分钟");
        ((TextView) findViewById(R.id.tv_Total)).setText("累计学习 " + data.getTotal_time() + " 分钟");
    }

    /**
     * Left empty because this screen shows totals only. The per-day list is not used here.
     */
    @Override
    public void showLearningList(List<LearningTimeBean.DataBean.ListBean> list) {
    }

    @Override
    public void onLastPage() {
    }

    @Override
    public void showPlans(List<PlanBean.DataBean.ListBean> list) {
        adapter.setNewData(list);
        // An empty list shows tv_Empty and a non-empty one hides it again, so deleting the last
        // plan and reloading turns it on.
        findViewById(R.id.tv_Empty).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void noMoreData() {
    }

    @Override
    public void onDeleteSuccess() {
        // Reloads page 1 instead of removing the row locally, so the list shows what the server
        // returns after the delete.
        planApi.loadPlans(this, 1, today, this);
    }

    @Override
    public void showPlanDetails(PlanDetailsBean.DataBean data) {
        // The button has no listener, so it only closes the dialog. The exec date and time share
        // the first line, and the remark goes on the second.
        new AlertDialog.Builder(this)
                .setTitle(data.getExtra_name())
                .setMessage(data.getExec_date() + " " + data.getExec_time() + "\n" + data.getRemark())
                .setPositiveButton("知道了", null)
                .show();
    }

    /**
     * Left empty because newly added plans reach this list through the reload in onResume.
     */
    @Override
    public void onPlanAdded() {
    }
}
