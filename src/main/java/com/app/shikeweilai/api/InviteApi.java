/*
 * Sends tagged OkGo GET requests to the user invite endpoints and passes Gson-parsed results to a
 * CourseView, implementing CourseService. loadInvitations pages through results and tells the view
 * when no pages remain, while loadInviteTotal makes one unpaged request. Neither method reports
 * network errors to the view.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.InvitationBean;
import com.app.shikeweilai.bean.InviteTotalBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.CourseView;

/**
 * Fetches pages of invite codes and the invite totals.
 */
public class InviteApi implements CourseService {

    /**
     * Requests one page only; the caller has to advance page, since nothing here stores it.
     */
    @Override
    public void loadInvitations(CourseView view, int page, Context context) {
        ((com.lzy.okgo.request.GetRequest)((com.lzy.okgo.request.GetRequest) com.lzy.okgo.OkGo.get("https://api.learning.example/mv1/user/invite-code")
                .tag(context.getClass().getSimpleName()))
                .params("page", page))
                .execute(new JsonCallback(context) {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            com.google.gson.Gson gson = new com.google.gson.Gson();
                            InvitationBean invitationBean = gson.fromJson(s, InvitationBean.class);
                            view.showInvitations(invitationBean.getData().getList());
                            // With page 3 and pageCount 3 the invitations are shown and then
                            // showNoMore runs; with pageCount 0, for an empty list, page 1 ends it
                            // at once.
                            if(page >= invitationBean.getData().getPagination().getPageCount()) {
                                view.showNoMore();
                            }
                        } catch (Exception e) {
                            // A parse failure or missing data also ends paging, rather than
                            // leaving the view waiting for more.
                            view.showNoMore();
                        }
                    }

                    @Override
                    public void onError(String errorJson) {
                    }
                });
    }

    @Override
    public void loadInviteTotal(CourseView view, Context context) {
        ((com.lzy.okgo.request.GetRequest)((com.lzy.okgo.request.GetRequest) com.lzy.okgo.OkGo.get("https://api.learning.example/mv1/user/invite-total")
                .tag(context.getClass().getSimpleName())))
                .execute(new JsonCallback(context) {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            com.google.gson.Gson gson = new com.google.gson.Gson();
                            InviteTotalBean inviteTotalBean = gson.fromJson(s, InviteTotalBean.class);
                            // Any failure to parse or read data here is dropped, so the view gets
                            // no call.
                            view.showInviteTotal(inviteTotalBean.getData());
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onError(String errorJson) {
                    }
                });
    }
}
