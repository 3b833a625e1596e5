/*
 * Runs a paper one question per horizontal page. initViews reads the intent, sets up pager and
 * adapter, loads the paper and, without a tag, calls fetchAnswer. setQuestionBankDetails fills the
 * questions and shows page 0. onAttemptStarted stores the attempt id and sends every answer kept
 * so far. choose updates the answers map and, once an attempt id exists, sends the new answer.
 * showPage is the one place the current index changes, and it reloads the collect status each
 * time. Handing in sends the elapsed seconds and opens TestResultActivity with the attempt id.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.shikeweilai.api.AnswerRecordApi;
import com.app.shikeweilai.api.ExamApi2;
import com.app.shikeweilai.api.ExamLoader;
import com.app.shikeweilai.api.ExamRequester;
import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.ExaminationPaperBean;
import com.app.shikeweilai.bean.QuestionBankDetailsBean;
import com.app.shikeweilai.bean.SectionBean;
import com.app.shikeweilai.bean.SubjectBean;
import com.app.shikeweilai.bean.SubjectListBean;
import com.app.shikeweilai.bean.TypeListBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.AnswerRecordView;
import com.app.shikeweilai.presenter.ExamView2;
import com.app.shikeweilai.presenter.ShareLinkPresenter;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.shikeweilai.utils.ToastUtils;
import com.app.shikeweilai.view.ActionView;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Doing a paper ("exam_id"): one page per question, answers sent to the server as they are given,
 * the answer sheet, the parsing switch, collecting the shown question, and handing in. With
 * "tag" 错题解析 or 复习 it opens with the parsing shown; "log_exam_id" then names the attempt.
 */
public class ExamTopicsActivity extends BaseActivity implements AnswerRecordView, ExamView2, ActionView {
    /**
     * Question type codes, which double as indexes into TYPE_NAMES. Slot 0 there is blank, so only
     * types 1 to 3 have a name.
     */
    static final int TYPE_SINGLE = 1, TYPE_MULTIPLE = 2, TYPE_JUDGE = 3;
    static final String[] TYPE_NAMES = {"", "单选题", "多选题", "判断题"};

    TextView tvHeadName;
    RecyclerViewPager rvViewPager;
    TextView tvTitle;
    TextView tvCollect;
    TextView tvAnswerSheetTime;
    TextView tvPage;
    TextView tvSumPage;
    CheckBox ckAnalysis;
    TextView tvSheet;
    TextView tvSubmitAnswer;

    private final AnswerRecordApi requester = new ExamRequester();
    private final ExamApi2 loader = new ExamLoader();
    private ShareLinkPresenter submitPresenter;
    private TopicAdapter adapter;
    /**
     * Passed to the adapter as its data list, so it is refilled in place with clear and addAll
     * rather than replaced.
     */
    private final List<QuestionBankDetailsBean.DataBean.QuestionBean> questions = new ArrayList<>();
    /** The answers given so far, by question id ("A", or "AC" for a multiple choice). */
    private final Map<String, String> answers = new HashMap<>();
    private String examId, logExamId;
    /**
     * Index of the shown question. Only showPage changes it, and showPage keeps it within the
     * question list.
     */
    private int current;
    /**
     * Set when a collect toggle is sent, so the next status reply starts a fresh status read
     * instead of being shown.
     */
    private boolean collectSent;
    /**
     * Start time for the elapsed seconds sent on hand-in. It is set once, in initViews.
     */
    private long startedAt;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_topics;
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        examId = intent.getStringExtra("exam_id");
        logExamId = intent.getStringExtra("log_exam_id");
        String tag = intent.getStringExtra("tag");
        tvHeadName.setText(intent.getStringExtra("title") == null ? "做题" : intent.getStringExtra("title"));
        // Any non-null tag turns parsing on and hides the hand-in button, whatever the tag's text.
        if (tag != null) {
            ckAnalysis.setChecked(true);
            tvSubmitAnswer.setVisibility(View.GONE);
        }
        submitPresenter = new ShareLinkPresenter(this);
        adapter = new TopicAdapter(R.layout.exam_topic_item, questions);
        rvViewPager.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvViewPager.setAdapter(adapter);
        // A page swiped to is the shown question, as one reached by 上一题/下一题.
        rvViewPager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int state) {
                // Acts only when a swipe has settled on a page other than current, so a scroll
                // started by showPage does not reload the status twice.
                if (state == RecyclerView.SCROLL_STATE_IDLE && rvViewPager.getCurrentPosition() != current) showPage(rvViewPager.getCurrentPosition());
            }
        });
        startedAt = System.currentTimeMillis();
        requester.loadExamDetail(this, examId, this);
        // With a tag, fetchAnswer is skipped and logExamId stays as passed in. Without a tag,
        // examId must parse as an int.
        if (tag == null) loader.fetchAnswer(this, Integer.parseInt(examId), this);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.img_Back) {
            finish();
        } else if (id == R.id.Img_Last) {
            showPage(current - 1);
        } else if (id == R.id.img_Next) {
            showPage(current + 1);
        } else if (id == R.id.ck_Analysis) {
            adapter.notifyDataSetChanged();
        } else if (id == R.id.tv_Sheet || id == R.id.tv_AnswerSheetTime) {
            // One flag per question, true where answers holds its id. For three questions with
            // only the second answered, this gives false, true, false. The sheet returns a chosen
            // position through onActivityResult.
            boolean[] answered = new boolean[questions.size()];
            for (int i = 0; i < answered.length; i++) answered[i] = answers.containsKey(questions.get(i).getId());
            startActivityForResult(new Intent(this, SheetActivity.class).putExtra("answered", answered), 1);
        } else if (id == R.id.tv_Collect) {
            if (questions.isEmpty()) return;
            // handle 1 collects, 0 takes the question out of the collection; the answer says
            // nothing of the outcome, so the status is read back afterwards.
            collectSent = true;
            // Sends 0 while tvCollect is selected (shown as collected) and 1 otherwise.
            requester.updateFavorite(this, questions.get(current).getId(), "exam", tvCollect.isSelected() ? 0 : 1, this);
        } else if (id == R.id.tv_SubmitAnswer) {
            // Hand-in needs an attempt id; without one the click does nothing. Elapsed time is in
            // whole seconds, so 125,900 ms since the start sends "125".
            if (logExamId == null) return;
            submitPresenter.submitExam(examId, logExamId, String.valueOf((System.currentTimeMillis() - startedAt) / 1000), this);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A guest sent to log in comes back signed in: the attempt is asked for now.
        if (logExamId == null && getIntent().getStringExtra("tag") == null && !ScreenUtils.getToken().isEmpty()) loader.fetchAnswer(this, Integer.parseInt(examId), this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Falls back to current when the sheet sends no position. showPage drops values outside
        // the list.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) showPage(data.getIntExtra("position", current));
    }

    private void showPage(int position) {
        // Also covers the empty list before the paper has loaded, when every position is out of
        // range.
        if (position < 0 || position >= questions.size()) return;
        current = position;
        rvViewPager.scrollToPosition(position);
        // One-based, so position 0 shows "1" beside the "/n" set in setQuestionBankDetails.
        tvPage.setText(String.valueOf(position + 1));
        tvTitle.setText(TYPE_NAMES[questions.get(position).getType()]);
        // The reply to this status read lands in setCollectStatus.
        requester.loadFavoriteStatus(this, questions.get(position).getId(), "exam", this);
    }

    /** Picks an option: a single or judgement question keeps one, a multiple choice toggles it. */
    void choose(QuestionBankDetailsBean.DataBean.QuestionBean question, String key) {
        String old = answers.get(question.getId());
        String answer = key;
        if (question.getType() == TYPE_MULTIPLE) {
            // For multiple choice, the stored letters are split into a sorted set, and the key is
            // removed if present or added if not. The set is then joined back, so "AC" plus B
            // gives "ABC" and "AC" plus A gives "C".
            TreeSet<String> keys = new TreeSet<>();
            if (old != null) for (char c : old.toCharArray()) keys.add(String.valueOf(c));
            if (!keys.remove(key)) keys.add(key);
            answer = String.join("", keys);
        }
        // Deselecting the last letter leaves an empty string, which removes the entry, so the
        // sheet shows the question as unanswered.
        if (answer.isEmpty()) answers.remove(question.getId());
        else answers.put(question.getId(), answer);
        adapter.notifyDataSetChanged();
        // Without an attempt id the answer stays local until onAttemptStarted sends it. An emptied
        // multiple-choice answer is sent as an empty string.
        if (logExamId != null) sendAnswer(question.getId(), answer);
    }

    /** Keeps an answer on the server, in the open attempt. */
    private void sendAnswer(String questionId, String answer) {
        // Each answer is a separate POST of attempt id, question id and answer string, tagged with
        // this class's simple name. A failure only shows a toast, and the local answer is kept.
        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.<String>post("https://api.learning.example/mv1/exam/answer");
        ((com.lzy.okgo.request.PostRequest) request.tag(getClass().getSimpleName())).params("log_exam_id", logExamId)
                .params("question_id", questionId)
                .params("answer", answer)
                .execute(new JsonCallback(this) {
                    @Override
                    public void onFailure(String s) {
                        ToastUtils.show("答案未保存");
                    }

                    @Override
                    public void onSuccess(String s) {
                    }
                });
    }

    @Override
    public void setQuestionBankDetails(QuestionBankDetailsBean.DataBean data) {
        // Replaces all questions and returns to page 0. Answers are keyed by question id and are
        // not cleared here, so earlier ones still match.
        questions.clear();
        questions.addAll(data.getList());
        adapter.notifyDataSetChanged();
        tvSumPage.setText("/" + questions.size());
        tvAnswerSheetTime.setText("限时" + data.getTime() + "分钟");
        showPage(0);
    }

    @Override
    public void onAttemptStarted(String id, String examId) {
        logExamId = id;
        // Answers given before the attempt was known go now.
        for (Map.Entry<String, String> e : answers.entrySet()) sendAnswer(e.getKey(), e.getValue());
    }

    @Override
    public void setCollectStatus(boolean collected) {
        // The reply right after a toggle is not shown. The flag is cleared and the status is read
        // again, and that second reply updates the button.
        if (collectSent) {
            collectSent = false;
            requester.loadFavoriteStatus(this, questions.get(current).getId(), "exam", this);
            return;
        }
        tvCollect.setSelected(collected);
        tvCollect.setText(collected ? "已收藏" : "收藏");
    }

    @Override
    public void onPaperSubmitted() {
        Intent intent = new Intent(this, TestResultActivity.class);
        // Passes the attempt id so the result screen can load this attempt.
        intent.putExtra("log_exam_id", logExamId);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        submitPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void setTypeList(List<TypeListBean.DataBean> list) {
    }

    @Override
    public void setBuyStatus(int status) {
    }

    @Override
    public void setSubjectList(List<SubjectBean.DataBean> list) {
    }

    @Override
    public void showExamPapers(List<ExaminationPaperBean.DataBean.ListBean> list) {
    }

    @Override
    public void noMoreData() {
    }

    @Override
    public void showSections(List<SectionBean.DataBean.ListBean> list) {
    }

    @Override
    public void showYears(List<String> list) {
    }

    @Override
    public void showSubjects(List<SubjectListBean.DataBean> list) {
    }

    @Override
    public void showSectionDetail(List<SectionBean.DataBean.ListBean.ListDataBean> list) {
    }

    /** One question a page: its type, text, options (chosen ones marked) and, if shown, parsing. */
    class TopicAdapter extends BaseQuickAdapter<QuestionBankDetailsBean.DataBean.QuestionBean, BaseViewHolder> {
        TopicAdapter(int layoutResId, List<QuestionBankDetailsBean.DataBean.QuestionBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final QuestionBankDetailsBean.DataBean.QuestionBean item) {
            helper.setText(R.id.tv_Type, TYPE_NAMES[item.getType()]);
            helper.setText(R.id.tv_Question, (helper.getAdapterPosition() + 1) + ". " + item.getTitle());
            LinearLayout options = helper.getView(R.id.ll_Options);
            // Option views are rebuilt on every bind, because a recycled page still holds the
            // options of the question it showed before.
            options.removeAllViews();
            String chosen = answers.get(item.getId());
            for (final QuestionBankDetailsBean.DataBean.QuestionBean.OptionBean option : item.getOption()) {
                TextView tv = new TextView(mContext);
                tv.setPadding(ScreenUtils.dp(12), ScreenUtils.dp(10), ScreenUtils.dp(12), ScreenUtils.dp(10));
                tv.setText(option.getKey() + ". " + option.getValue());
                // A key counts as picked if the stored answer contains it, so answer "AC" marks
                // options A and C.
                boolean picked = chosen != null && chosen.contains(option.getKey());
                tv.setSelected(picked);
                tv.setTextColor(mContext.getResources().getColor(picked ? R.color.exam_accent : R.color.black));
                // Each option routes through choose, which updates answers and rebinds every page.
                tv.setOnClickListener(v -> choose(item, option.getKey()));
                options.addView(tv);
            }
            helper.setText(R.id.tv_Parsing, "正确答案：" + item.getAnswer() + "\n解析：" + item.getParsing());
            // Parsing visibility follows the checkbox at bind time. The ck_Analysis click handler
            // rebinds all pages to apply a change.
            helper.setVisible(R.id.tv_Parsing, ckAnalysis.isChecked());
        }
    }
}
