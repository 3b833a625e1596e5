/*
 * Loads the report of one handed-in attempt and fills the report screen with it. initViews reads
 * the attempt id from the intent and asks ExamReportApi for the report, passing this activity as
 * the view to answer. The answer arrives in showPracticeReport, which keeps the paper id and name,
 * fills the summary and fills the three per-type rows through showType. onViewClicked opens
 * ExamTopicsActivity only after that report has arrived, because examId stays null until then.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.shikeweilai.api.ExamReportApi;
import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.PracticeReportBean;
import com.app.shikeweilai.presenter.PracticeReportView;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.wkzx.R;

/** The report of a handed-in attempt ("log_exam_id"), by question type; opens the parsing. */
public class PracticeReportActivity extends BaseActivity implements PracticeReportView {
    ImageView imgBack;
    ImageView imgShare;
    TextView tvTitle;
    TextView tvTestTime;
    TextView tvDateTime;
    TextView tvAccuracy;
    TextView tvGrade;
    TextView tvCorrectAnswer;
    TextView tvErrorAnswer;
    TextView tvNotAnswer;
    TextView tvError;
    TextView tvErrorAnalysis;
    TextView tvAllAnalysis;
    TextView tvSingleAnswerCount;
    TextView tvSingleAnswerCorrectly;
    TextView tvSingleWrong;
    LinearLayout llSingleTopic;
    TextView tvMultipleAnswerCount;
    TextView tvMultipleAnswerCorrectly;
    TextView tvMultipleWrong;
    LinearLayout llMultipleTopic;
    TextView tvJudgeAnswerCount;
    TextView tvJudgeAnswerCorrectly;
    TextView tvJudgeWrong;
    LinearLayout llJudgeTopic;
    LinearLayout llWrongTip;
    /**
     * examId and name come from the loaded report, and logExamId comes from the intent. All three
     * are passed on to ExamTopicsActivity.
     */
    private String logExamId, examId, name;

    @Override
    public int getLayoutId() {
        return R.layout.activity_practice_report;
    }

    @Override
    public void initViews() {
        logExamId = getIntent().getStringExtra("log_exam_id");
        new ExamReportApi().loadPracticeReport(this, logExamId, this);
    }

    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.img_Back) {
            finish();
        } else if ((id == R.id.tv_Error_Analysis || id == R.id.tv_All_Analysis) && examId != null) {
            Intent intent = new Intent(this, ExamTopicsActivity.class);
            intent.putExtra("tag", id == R.id.tv_Error_Analysis ? "错题解析" : "复习");
            intent.putExtra("exam_id", examId);
            intent.putExtra("log_exam_id", logExamId);
            intent.putExtra("title", name);
            startActivity(intent);
        }
    }

    @Override
    public void showPracticeReport(PracticeReportBean.DataBean entity) {
        examId = entity.getExam_id();
        name = entity.getName();
        tvTitle.setText(entity.getName());
        // cost_time is multiplied by 1000L, so it is treated as seconds and handed to
        // formatDuration as milliseconds. The long literal makes the product a long, so it cannot
        // overflow an int; for example, 90 becomes 90000.
        tvTestTime.setText("用时：" + ScreenUtils.formatDuration(entity.getCost_time() * 1000L));
        tvDateTime.setText("交卷时间：" + entity.getCreated_at());
        tvAccuracy.setText(entity.getAccuracy() + "%");
        tvGrade.setText(entity.getScore() + "分");
        tvCorrectAnswer.setText("答对" + entity.getCorrect());
        tvErrorAnswer.setText("答错" + entity.getError());
        tvNotAnswer.setText("未答" + entity.getNot_answer());
        // The count to review is wrong plus unanswered; for example, 3 wrong and 2 not answered
        // shows 5. The tip row is hidden only when that sum is 0.
        tvError.setText(String.valueOf(entity.getError() + entity.getNot_answer()));
        llWrongTip.setVisibility(entity.getError() + entity.getNot_answer() > 0 ? View.VISIBLE : View.GONE);
        showType(entity.getSingle(), llSingleTopic, tvSingleAnswerCount, tvSingleAnswerCorrectly, tvSingleWrong);
        showType(entity.getMultiple(), llMultipleTopic, tvMultipleAnswerCount, tvMultipleAnswerCorrectly, tvMultipleWrong);
        showType(entity.getJudge(), llJudgeTopic, tvJudgeAnswerCount, tvJudgeAnswerCorrectly, tvJudgeWrong);
    }

    /**
     * Shows one question type's row, or hides it when the report has no such type or the type
     * holds 0 questions. With a null type it returns right after hiding and leaves the texts
     * unchanged. With a count of 0 the texts are still set, though the row is gone.
     */
    private void showType(PracticeReportBean.DataBean.TypeBean type, LinearLayout row, TextView count, TextView correct, TextView wrong) {
        row.setVisibility(type == null || type.getCount() == 0 ? View.GONE : View.VISIBLE);
        if (type == null) return;
        count.setText("共" + type.getCount() + "题");
        correct.setText("答对" + type.getCorrect() + "题");
        wrong.setText("答错" + type.getWrong() + "题");
    }
}
