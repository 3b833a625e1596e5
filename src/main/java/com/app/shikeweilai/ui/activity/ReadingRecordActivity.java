/*
 * Lists the user's learning records one page at a time. initViews loads page 1 through
 * LearningRecordApi, and each load-more request from the adapter asks for the next page. Results
 * land in showLearningRecords, which appends them, and showNoMoreData ends paging. Both callbacks
 * show the empty text only while the adapter holds no rows.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.shikeweilai.api.ExamTypeApi;
import com.app.shikeweilai.api.LearningRecordApi;
import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.LearningRecordBean;
import com.app.shikeweilai.presenter.ExamTypeView;
import com.app.shikeweilai.ui.adapter.RecordAdapter;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/** The courses the user watched, latest first, paged (LearningRecordApi, RecordAdapter). */
public class ReadingRecordActivity extends BaseActivity implements ExamTypeView {
    private final ExamTypeApi api = new LearningRecordApi();
    private RecordAdapter adapter;
    /**
     * The last page requested, starting at 1. The load-more listener increments it before each
     * request, so the second request asks for page 2.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reading_record;
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.toolbar_title)).setText("学习记录");
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        RecyclerView rv = findViewById(R.id.rv_Record);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // RecordAdapter hands its base class no layout; its rows use item_record.
        adapter = new RecordAdapter() {
            @Override
            protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
                return createBaseViewHolder(parent, R.layout.item_record);
            }
        };
        rv.setAdapter(adapter);
        // Passing rv lets the adapter trigger a load when the list scrolls near its end.
        adapter.setOnLoadMoreListener(() -> api.loadLearningRecords(this, ++page, "", this), rv);
        api.loadLearningRecords(this, page, "", this);
    }

    @Override
    public void showLearningRecords(List<LearningRecordBean.DataBean.ListBean> list) {
        // Ends the load-more spinner only when a load-more is running, which is not the case for
        // the first page.
        if (adapter.isLoading()) adapter.loadMoreComplete();
        adapter.addData(list);
        findViewById(R.id.tv_Empty).setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showNoMoreData() {
        adapter.loadMoreEnd();
        // Rechecked here as well, so a list that ends without any rows shows the empty text.
        findViewById(R.id.tv_Empty).setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }
}
