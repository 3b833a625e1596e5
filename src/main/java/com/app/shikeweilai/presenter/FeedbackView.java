package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.ExamTypeBean;
import com.app.shikeweilai.bean.LiveUrlBean;

import java.util.List;

/** What FeedbackRequest2 reports: the kinds of question faults, an upload token, a report sent; and LivePlayApi: a live's stream. */
public interface FeedbackView {
    void showExamTypes(List<ExamTypeBean.DataBean> list);

    void showQiniuToken(String key, String uploadToken);

    void showSubmitSuccess();

    void showLiveUrl(LiveUrlBean.DataBean data);
}
