package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.InvitationBean;
import com.app.shikeweilai.bean.InviteTotalBean;

import java.util.List;

/** What InviteApi reports: a page of invited people, the last page, the invite code and totals. */
public interface CourseView {
    void showInvitations(List<InvitationBean.DataBean.ListBean> list);

    void showNoMore();

    void showInviteTotal(InviteTotalBean.DataBean data);
}
