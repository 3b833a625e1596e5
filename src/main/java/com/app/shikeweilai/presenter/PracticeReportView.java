/*
 * Callback that delivers one practice report entity to its screen.
 */
package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.PracticeReportBean;

public interface PracticeReportView {

    void showPracticeReport(PracticeReportBean.DataBean entity);
}
