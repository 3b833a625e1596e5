package com.app.shikeweilai.presenter;

import java.util.List;

/** What YearRequester reports: the years of a subject's courses. */
public interface YearView {
    void setYearList(List<String> list);
}
