/*
 * Contract for the profile screen: user info, sign-in state and signing in.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

public interface MinePresenter {
    void getUserInfo(Context context);

    void getSignInState(Context context);

    void signIn(Context context);

    void detachView();
}
