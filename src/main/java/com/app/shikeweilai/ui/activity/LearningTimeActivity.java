/*
 * Shows the user's learning minutes, today and in total. The total is split into course,
 * question-bank and live time, drawn as a pie chart, with a paged list of learning days below.
 * initViews wires the list and requests the totals and page 1 from api. The api answers through
 * showLearningTotal, showLearningList and onLastPage. The @BindView fields must be bound before
 * initViews uses rvStudyRecord.
 */
package com.app.shikeweilai.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.shikeweilai.api.LearningApi;
import com.app.shikeweilai.api.ListLoader;
import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.LearningTimeBean;
import com.app.shikeweilai.bean.LearningTotalBean;
import com.app.shikeweilai.presenter.LearningView;
import com.app.shikeweilai.ui.adapter.LearningTimeAdapter;
import com.app.shikeweilai.ui.custom_view.PieChartView;
import com.app.wkzx.R;

import java.util.List;

/**
 * Learning time (LearningApi): today and in total, the share of courses, question banks and live
 * classes in a pie chart, and the days learnt, paged.
 */
public class LearningTimeActivity extends BaseActivity implements LearningView {
    @BindView(R.id.img_Back)
    ImageView imgBack;
    @BindView(R.id.tv_Curriculum_Time)
    TextView tvCurriculumTime;
    @BindView(R.id.tv_Information_Time)
    TextView tvInformationTime;
    @BindView(R.id.tv_Live_Time)
    TextView tvLiveTime;
    @BindView(R.id.rv_Study_Record)
    RecyclerView rvStudyRecord;
    @BindView(R.id.pv_Learning_Time)
    PieChartView pvLearningTime;
    /**
     * One loader serves both the totals and the paged list of days.
     */
    private final ListLoader api = new LearningApi();
    private LearningTimeAdapter adapter;
    /**
     * The page last asked for. It starts at 1 for the first request.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_learning_time;
    }

    @Override
    public void initViews() {
        adapter = new LearningTimeAdapter(R.layout.item_learning_day);
        rvStudyRecord.setLayoutManager(new LinearLayoutManager(this));
        rvStudyRecord.setAdapter(adapter);
        // The prefix increment raises page before the call, so the first load-more fetches page 2;
        // page++ would request page 1 again.
        adapter.setOnLoadMoreListener(() -> api.loadLearningList(this, ++page, this), rvStudyRecord);
        api.loadLearningTotal(this, this);
        api.loadLearningList(this, page, this);
    }

    @OnClick(R.id.img_Back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showLearningTotal(LearningTotalBean.DataBean data) {
        ((TextView) findViewById(R.id.tv_Today)).setText("今日学习 " + data.getToday_time() + " 分钟");
        ((TextView) findViewById(R.id.tv_Total)).setText("累计学习 " + data.getTotal_time() + " 分钟");
        tvCurriculumTime.setText("课程 " + data.getCourse_time() + " 分钟");
        tvInformationTime.setText("题库 " + data.getExam_time() + " 分钟");
        tvLiveTime.setText("直播 " + data.getLive_time() + " 分钟");
        // Uses the same three values as the labels above, in the order course, question bank,
        // live.
        pvLearningTime.setValues(data.getCourse_time(), data.getExam_time(), data.getLive_time());
    }

    @Override
    public void showLearningList(List<LearningTimeBean.DataBean.ListBean> list) {
        // Closes the loading state of a load-more; the first page is added directly.
        if (adapter.isLoading()) adapter.loadMoreComplete();
        adapter.addData(list);
    }

    @Override
    public void onLastPage() {
        // Called when no further pages exist; the footer then shows its end state.
        adapter.loadMoreEnd();
    }
}
