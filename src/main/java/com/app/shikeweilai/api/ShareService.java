/*
 * Declares one call that loads the user's information into a ShareView.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.ShareView;

public interface ShareService {
    void loadUserInfo(Context context, ShareView shareView);
}
