/*
 * Serves the profile screen through SignDataLoader. The user info, the sign-in state and the
 * sign-in action are each requested with this presenter as the callback. The answers come back as
 * showUserInfo, showSignStatus or showSignCoins, and each is forwarded to MineView while it is
 * attached.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.api.AccountService2;
import com.app.shikeweilai.api.SignDataLoader;
import com.app.shikeweilai.bean.UserBean;
import com.app.shikeweilai.view.MineView;

public class MinePresenterImpl implements MinePresenter, AccountView {
    private MineView view;
    private AccountService2 model;

    public MinePresenterImpl(MineView view) {
        this.view = view;
        this.model = new SignDataLoader();
    }

    @Override
    public void getUserInfo(Context context) {
        model.loadUserInfo(this, context);
    }

    @Override
    public void getSignInState(Context context) {
        model.loadSignStatus(this, context);
    }

    @Override
    public void signIn(Context context) {
        model.signIn(this, context);
    }

    @Override
    public void showSignStatus(int signStatus) {
        if (view != null) {
            view.showSignInState(signStatus);
        }
    }

    @Override
    public void showUserInfo(UserBean bean) {
        if (view != null) {
            view.showUserInfo(bean);
        }
    }

    /**
     * A coin count arriving here is shown on the screen as a successful sign-in.
     */
    @Override
    public void showSignCoins(int coinNum) {
        if (view != null) {
            view.showSignInSuccess(coinNum);
        }
    }

    @Override
    public void detachView() {
        view = null;
    }
}
