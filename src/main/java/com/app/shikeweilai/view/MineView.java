/*
 * Callbacks for the mine tab: user info, sign-in state, and the coin reward for signing in.
 */
package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.UserBean;

public interface MineView {
    void showUserInfo(UserBean userBean);

    void showSignInSuccess(int virtual_coin);

    void showSignInState(int isSignIn);
}
