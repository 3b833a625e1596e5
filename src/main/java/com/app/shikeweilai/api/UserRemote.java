/*
 * Performs the user-account requests for a UserInfoView: unbinding an account, updating profile
 * fields, uploading an avatar file, and loading the subject list and the user's own info. Each
 * method builds an OkGo GET or POST and tags it with the calling context's class name. On success
 * it parses the body with Gson where needed and calls one view method. Profile update and profile
 * load post to the same info endpoint; the update sends only non-empty fields, and the load sends
 * none. loadUserInfo also stores the user's phone under the key userPhone through ScreenUtils.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.SubjectBean;
import com.app.shikeweilai.bean.UploadingHeadBean;
import com.app.shikeweilai.bean.UserBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.UserInfoView;
import com.app.shikeweilai.utils.ScreenUtils;

import java.io.File;

/**
 * @类 描 述：用户数据远程加载器，负责用户信息相关的网络请求
 */
public class UserRemote implements UserApi {

    /**
     * 取消账号绑定
     * @param updateImpl   用户信息更新接口
     * @param bindType   绑定类型
     * @param context   上下文
     */
    @Override
    public void cancelBind(final UserInfoView updateImpl, String bindType, final Context context) {
        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.post("https://api.course.example/mv1/authorize/bind-cancel");
        // With the context's simple class name as the tag, a screen's requests share one tag that
        // OkGo can cancel as a group.
        request.tag(context.getClass().getSimpleName());
        // Only bind_type is posted, and the response body is never parsed.
        request.params("bind_type", bindType);
        request.execute(new JsonCallback(context) {

            @Override
            public void onError(String str) {
            }

            @Override
            public void onSuccess(String str) {
                // Success only calls hideLoading; nothing from the server's reply reaches the
                // view.
                updateImpl.hideLoading();
            }
        });

    }

    /**
     * 更新用户资料
     * @param updateImpl    用户信息更新接口
     * @param realNameStr   真实姓名（可选）
     * @param nickNameStr   昵称（可选）
     * @param sexStr   性别（可选）
     * @param emailStr   邮箱（可选）
     * @param subjectIdStr   学科ID（可选）
     * @param selfsignStr   签名（可选）
     * @param introductionStr   个人简介（可选）
     * @param imgUrl   头像URL（可选）
     * @param context   上下文
     */
    @Override
    public void updateProfile(final UserInfoView updateImpl, String realNameStr, String nickNameStr, String sexStr, String emailStr, String subjectIdStr, String selfsignStr, String introductionStr, String imgUrl, final Context context) {
        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.post("https://api.course.example/mv1/user/info");
        request.tag(context.getClass().getSimpleName());
        // Every optional field follows the same rule: a null or empty value leaves its key out
        // entirely, so no blank value is ever posted. For example, with only nickNameStr set, the
        // post carries just nickname.
        if (realNameStr != null && !realNameStr.equals("")) {
            request.params("realname", realNameStr);
        }
        if (nickNameStr != null && !nickNameStr.equals("")) {
            request.params("nickname", nickNameStr);
        }
        if (sexStr != null && !sexStr.equals("")) {
            request.params("sex", sexStr);
        }
        if (emailStr != null && !emailStr.equals("")) {
            request.params("email", emailStr);
        }
        if (subjectIdStr != null && !subjectIdStr.equals("")) {
            request.params("subject_id", subjectIdStr);
        }
        if (selfsignStr != null && !selfsignStr.equals("")) {
            // selfsignStr travels as signature and introductionStr as introduce, so the parameter
            // keys differ from the argument names.
            request.params("signature", selfsignStr);
        }
        if (introductionStr != null && !introductionStr.equals("")) {
            request.params("introduce", introductionStr);
        }
        if (imgUrl != null && !imgUrl.equals("")){
            // The avatar is set here by URL string, while uploadAvatar sends the image file
            // itself.
            request.params("avatar", imgUrl);
        }
        request.execute(new JsonCallback(context) {

            @Override
            public void onError(String str) {
            }

            @Override
            public void onSuccess(String str) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                try {
                    // The whole parsed UserBean goes to showUserInfo, whereas loadUserInfo passes
                    // only its data object. Parse errors are swallowed, so the view then gets no
                    // call.
                    updateImpl.showUserInfo(gson.fromJson(str, UserBean.class));
                } catch (Exception e) {

                }

            }
        });
    }

    /**
     * 上传用户头像
     * @param updateImpl    用户信息更新接口
     * @param file   图片文件
     * @param context   上下文
     */
    @Override
    public void uploadAvatar(final UserInfoView updateImpl, File file, final Context context) {
        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.post("https://api.course.example/mv1/user/avatar");
        request.tag(context.getClass().getSimpleName());
        // The cast reuses the same request object. It throws ClassCastException if the object
        // returned above is not a com.lzy.okgo.request.PostRequest.
        com.lzy.okgo.request.base.BodyRequest bodyRequest = (com.lzy.okgo.request.PostRequest) request;
        // The File is added under the key file, and OkGo sends it as a file part of the POST body.
        bodyRequest.params("file", file);
        bodyRequest.execute(new JsonCallback(context) {

            @Override
            public void onError(String str) {
            }

            @Override
            public void onSuccess(String str) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                try {
                    UploadingHeadBean bean = gson.fromJson(str, UploadingHeadBean.class);
                    // Only the image string from the response data reaches the view, through
                    // onAvatarUploaded. A null data object throws here and is caught below.
                    updateImpl.onAvatarUploaded(bean.getData().getImage());
                } catch (Exception e) {

                }
            }
        });

    }

    /**
     * 加载科目列表
     * @param updateImpl    用户信息更新接口
     * @param context   上下文
     */
    @Override
    public void loadSubjects(final UserInfoView updateImpl, final Context context) {
        // This is the same subject GET the other loaders use. The result goes to showSubjects, and
        // a parse failure skips that call.
        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.get("https://api.course.example/mv1/subject");
        request.tag(context.getClass().getSimpleName());
        request.execute(new JsonCallback(context) {

                    @Override
                    public void onError(String str) {
                    }

                    @Override
                    public void onSuccess(String str) {
                        com.google.gson.Gson gson = new com.google.gson.Gson();
                        try {
                            SubjectBean subjectBean = gson.fromJson(str, SubjectBean.class);
                            updateImpl.showSubjects(subjectBean.getData());
                        } catch (Exception e) {

                        }

                    }
                });

    }

    /**
     * 加载用户资料
     * @param updateImpl    用户信息更新接口
     * @param context   上下文
     */
    @Override
    public void loadUserInfo(final UserInfoView updateImpl, final Context context) {
        // Posts to the endpoint that updateProfile uses, but with no fields, and reads the reply
        // as a UserBean.
        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.post("https://api.course.example/mv1/user/info");
        request.tag(context.getClass().getSimpleName());
        request.execute(new JsonCallback(context) {

                    @Override
                    public void onError(String str) {
                    }

                    @Override
                    public void onSuccess(String str) {
                        com.google.gson.Gson gson = new com.google.gson.Gson();
                        try {
                            UserBean userBean = gson.fromJson(str, UserBean.class);
                            // The phone is stored before showUserDetail runs, so it is kept
                            // even if showUserDetail throws.
                            // 保存用户手机号
                            ScreenUtils.putString("userPhone",userBean.getData().getPhone());
                            updateImpl.showUserDetail(userBean.getData());
                        } catch (Exception e) {

                        }
                    }
                });
    }
}
