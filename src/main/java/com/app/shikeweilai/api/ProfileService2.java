package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.ProfileEditView;

public interface ProfileService2 {
    /**
     * subjectId and searchType are both Strings, so their order is not checked by the compiler.
     */
    void search(ProfileEditView editView2, String subjectId, String searchType, int page, String keyword, Context context);
}
