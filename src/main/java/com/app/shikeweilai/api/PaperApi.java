package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.PaperView;

/**
 * SMS code and user binding contract; results return through the PaperView given to each call.
 */
public interface PaperApi {

    void sendSmsCode(PaperView view, String phone, String type,Context context);


    void bindUser(PaperView view, String bindType, int bindFlag, String phone, String code,Context context);

}
