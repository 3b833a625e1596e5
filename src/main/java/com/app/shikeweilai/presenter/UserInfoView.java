/*
 * Callbacks for a user screen: subjects, user info and detail, an uploaded avatar's image string,
 * and hiding the loading state.
 */
package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.SubjectBean;
import com.app.shikeweilai.bean.UserBean;

import java.util.List;

public interface UserInfoView {

    void showSubjects(List<SubjectBean.DataBean> list);

    void showUserInfo(UserBean entity);

    void showUserDetail(UserBean.DataBean entity);

    void onAvatarUploaded(String image);

    void hideLoading();
}
