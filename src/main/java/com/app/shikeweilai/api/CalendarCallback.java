/*
 * Declares the calendar-details load for one subject id, reporting to a CalendarView.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.CalendarView;

public interface CalendarCallback {
    public void loadCalendarDetails(CalendarView view,String subject_id, Context context);
}
