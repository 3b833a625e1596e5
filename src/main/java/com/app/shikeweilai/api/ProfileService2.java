package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.ProfileEditView;

public interface ProfileService2 {
    /**
     * nickname and username are both Strings, so their order is not checked by the compiler.
     */
    void saveProfile(ProfileEditView editView2, String nickname, String username, int sex, String birthday, Context context);
}
