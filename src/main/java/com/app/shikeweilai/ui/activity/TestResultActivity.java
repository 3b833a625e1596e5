/*
 * Shows the score of one handed-in exam log. initViews reads log_exam_id, makes the report button
 * open PracticeReportActivity with that same id, and asks ExamReportApi for the report. The reply
 * fills in the score and answer counts.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import com.app.shikeweilai.api.ExamReportApi;
import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.PracticeReportBean;
import com.app.shikeweilai.presenter.PracticeReportView;
import com.app.wkzx.R;

/** The result after handing in ("log_exam_id"): the score the server gave; opens the report. */
public class TestResultActivity extends BaseActivity implements PracticeReportView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_result;
    }

    @Override
    public void initViews() {
        final String logExamId = getIntent().getStringExtra("log_exam_id");
        findViewById(R.id.img_Back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_Report).setOnClickListener(v ->
                startActivity(new Intent(this, PracticeReportActivity.class).putExtra("log_exam_id", logExamId)));
        // Without an id, nothing is requested and the score views keep their layout text.
        if (logExamId != null) new ExamReportApi().loadPracticeReport(this, logExamId, this);
    }

    /**
     * Example: score 80, correct 8, error 1 and not_answer 1 show 80分 and 答对8题，答错1题，未答1题.
     */
    @Override
    public void showPracticeReport(PracticeReportBean.DataBean entity) {
        ((TextView) findViewById(R.id.tv_Score)).setText(entity.getScore() + "分");
        ((TextView) findViewById(R.id.tv_Result)).setText("答对" + entity.getCorrect() + "题，答错" + entity.getError() + "题，未答" + entity.getNot_answer() + "题");
    }
}
