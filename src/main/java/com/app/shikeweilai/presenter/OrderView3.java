package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.SubjectBean;
import com.app.shikeweilai.bean.UserBean;

import java.util.List;

/** What UserApi2 reports: the user's subject, the subjects, and the user after a subject change. */
public interface OrderView3 {
    void setUserSubject(UserBean.DataBean.SubjectBean subject);

    void setSubjects(List<SubjectBean.DataBean> list);

    void onUserUpdated(UserBean.DataBean user);
}
