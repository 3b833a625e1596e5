package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.NoteView;

/**
 * resetPassword takes phone, code, pwd, pwd2 and rand together; sendSmsCode takes phone and
 * type.
 */
public interface NoteApi {
    void resetPassword(NoteView view, String phone, String code, String pwd, String pwd2, String rand, Context context);
    void sendSmsCode(NoteView view, String phone, String type, Context context);
}
