/*
 * Lists the user's exam logs for the subject stored under defaultSubjectId, one page at a time.
 * initViews builds an inline adapter, requests page 1, and registers a load-more listener that
 * increments page before each further request. showExamLogs appends each page and ends the loading
 * state, and showNoMoreData stops further loads. Tapping a row opens PracticeReportActivity with
 * that log's id.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.shikeweilai.api.ExamRequest;
import com.app.shikeweilai.api.ProfileApi;
import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.SubjectBean;
import com.app.shikeweilai.bean.TakeNotesBean;
import com.app.shikeweilai.bean.TypeListBean;
import com.app.shikeweilai.presenter.ProfileView;
import com.app.shikeweilai.ui.custom_view.LoadMoreFooterView;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/** The papers the user handed in for the chosen subject, newest first; one opens its report. */
public class TopicRecordActivity extends BaseActivity implements ProfileView {
    private final ProfileApi request = new ExamRequest();
    private BaseQuickAdapter<TakeNotesBean.DataBean.ListBean, BaseViewHolder> adapter;
    /**
     * The page last requested. It is increased before each load-more call and never reset, so the
     * list only grows.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_record;
    }

    @Override
    public void initViews() {
        findViewById(R.id.img_Back).setOnClickListener(v -> finish());
        RecyclerView rv = findViewById(R.id.rv_Record);
        adapter = new BaseQuickAdapter<TakeNotesBean.DataBean.ListBean, BaseViewHolder>(R.layout.my_wrong_topic_item, null) {
            @Override
            protected void convert(BaseViewHolder helper, TakeNotesBean.DataBean.ListBean item) {
                helper.setText(R.id.tv_Name, item.getExam().getName());
                helper.setText(R.id.tv_Number, "得分：" + item.getScore());
                helper.setText(R.id.tv_Time, item.getCreated_at());
            }
        };
        rv.setLayoutManager(new LinearLayoutManager(this));
        // Shown while the adapter holds no rows, including before page 1 returns.
        adapter.setEmptyView(R.layout.default_layout, rv);
        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new LoadMoreFooterView());
        // Example: once page 1 is shown, scrolling to the end sets page to 2 and requests page 2.
        // The subject id is read again each time, so a changed default subject applies from the
        // next page on.
        adapter.setOnLoadMoreListener(() -> {
            page++;
            request.loadExamLogs(this, page, ScreenUtils.getString("defaultSubjectId"), null, this);
        }, rv);
        adapter.setOnItemClickListener((a, view, position) -> startActivity(new Intent(this, PracticeReportActivity.class)
                .putExtra("log_exam_id", String.valueOf(adapter.getData().get(position).getId()))));
        request.loadExamLogs(this, page, ScreenUtils.getString("defaultSubjectId"), null, this);
    }

    @Override
    public void showExamLogs(List<TakeNotesBean.DataBean.ListBean> list) {
        // Page 1 arrives with no load-more in progress, so loadMoreComplete is called only for
        // later pages. addData appends rather than replaces.
        if (adapter.isLoading()) adapter.loadMoreComplete();
        adapter.addData(list);
    }

    @Override
    public void showNoMoreData() {
        adapter.loadMoreEnd();
    }

    /**
     * Left empty, like showExamTypes, because this screen never asks for subjects or types.
     */
    @Override
    public void showSubjectList(List<SubjectBean.DataBean> list) {
    }

    @Override
    public void showExamTypes(List<TypeListBean.DataBean> list) {
    }
}
