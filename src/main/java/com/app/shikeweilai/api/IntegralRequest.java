/*
 * Loads one page of the user's virtual-coin records, shows it in the IntegralView and signals when
 * paging has ended.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.IntegralBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.IntegralView;

import com.google.gson.Gson;

public class IntegralRequest implements OrderService {
    @Override
    public void loadCoinRecords(final IntegralView view, final int page, Context context) {
        com.lzy.okgo.request.GetRequest<String> mGetRequest = com.lzy.okgo.OkGo.<String>get("https://api.courses.example/mv1/user/virtual-coin").tag(context.getClass().getSimpleName());
        // The caller supplies page; it is sent as a query parameter.
        mGetRequest.params("page",page).execute(new JsonCallback(context){
            @Override
            public void onError(String s) {
            }

            @Override
            public void onSuccess(String s) {
                IntegralBean integralBean;
                try {
                    Gson gson = new Gson();
                    integralBean = gson.fromJson(s, IntegralBean.class);
                    view.showCoinRecords(integralBean.getData().getList());
                    // For page 4 with a pageCount of 4 the records are shown and then
                    // showNoMoreData is called; a reply lacking data or pagination is caught and
                    // also ends paging.
                    if (page>=integralBean.getData().getPagination().getPageCount()){
                        view.showNoMoreData();
                    }
                } catch (Exception e) {
                    view.showNoMoreData();
                }
            }
        });
    }

}
