package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.CalendarDetailsBean;

import java.util.List;

/**
 * What CalendarRequest reports: a subject's coming exams.
 */
public interface CalendarView {
    void showCalendarDetails(List<CalendarDetailsBean.DataBean> exams);
}
