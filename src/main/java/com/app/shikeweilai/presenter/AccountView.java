package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.UserBean;

/** What SignDataLoader reports: today's sign-in state, the user, the points a sign-in gave. */
public interface AccountView {
    void showSignStatus(int signStatus);

    void showUserInfo(UserBean bean);

    void showSignCoins(int coinNum);
}
