/*
 * Lists exam dates for the subject id passed as "subject_id". initViews sets up the list and asks
 * CalendarRequest for the details. showCalendarDetails replaces the list with whatever arrives.
 */
package com.app.shikeweilai.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.shikeweilai.api.CalendarCallback;
import com.app.shikeweilai.api.CalendarRequest;
import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.CalendarDetailsBean;
import com.app.shikeweilai.presenter.CalendarView;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 考试日历: the coming exams of the "subject_id" subject, the nearest first, with the days left.
 */
public class ExamCalendarActivity extends BaseActivity implements CalendarView {

    private BaseQuickAdapter<CalendarDetailsBean.DataBean, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.exam_calendar;
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.tv_Title)).setText("考试日历");
        ((ImageView) findViewById(R.id.img_Back)).setOnClickListener(v -> finish());
        adapter = new BaseQuickAdapter<CalendarDetailsBean.DataBean, BaseViewHolder>(R.layout.calendar_item, null) {
            @Override
            protected void convert(BaseViewHolder helper, CalendarDetailsBean.DataBean item) {
                helper.setText(R.id.tv_Name, item.getName());
                helper.setText(R.id.tv_Time, item.getExam_date());
                // A day count of 0 reads "今天", and any other count n reads "还有n天", so 3 gives
                // "还有3天".
                helper.setText(R.id.tv_Days, item.getDays() == 0 ? "今天" : "还有" + item.getDays() + "天");
            }
        };
        RecyclerView rvCalendar = findViewById(R.id.rv_Calendar);
        rvCalendar.setLayoutManager(new LinearLayoutManager(this));
        rvCalendar.setAdapter(adapter);
        CalendarCallback model = new CalendarRequest();
        // getStringExtra returns null when the extra is absent, and that null is what gets passed
        // as the subject id.
        model.loadCalendarDetails(this, getIntent().getStringExtra("subject_id"), this);
    }

    @Override
    public void showCalendarDetails(List<CalendarDetailsBean.DataBean> exams) {
        // setNewData replaces rather than appends, so a repeated load does not duplicate entries.
        adapter.setNewData(exams);
    }
}
