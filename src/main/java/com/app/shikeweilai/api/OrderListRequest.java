/*
 * Loads a user's orders one page at a time, filtered by a status string, and reports each page to
 * an OrderView2. The request goes through OkGo, tagged with the calling Context's simple class
 * name. The caller keeps track of the page number.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.OrderListBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.OrderView2;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;

/**
 * 订单列表
 */
public class OrderListRequest implements ExamItemService {
    @Override
    public void loadOrders(final OrderView2 view, final int page, String status, final Context context) {
        ((GetRequest)OkGo.<String>get("https://api.learning.example/mv1/user/order")
                .tag(context.getClass().getSimpleName())
                .params("page",page)
                .params("status",status))
                .execute(new JsonCallback(context) {
                    @Override
                    public void onFailure(String s) {

                    }

                    @Override
                    public void onResponse(String s) {
                        Gson gson=new Gson();
                        try {
                            // Gson yields null for an empty body, so getData throws and control
                            // goes to the catch.
                            OrderListBean bean=gson.fromJson(s,OrderListBean.class);
                            view.showOrders(bean.getData().getList());
                            // showNoMoreData fires once page reaches the page count, for example page 2
                            // of 2, after that page's orders have been shown.
                            if (page>=bean.getData().getPagination().getPageCount()){
                                view.showNoMoreData();
                            }
                        }catch (Exception e){
                            // A null or malformed body also calls showNoMoreData, so a failed
                            // parse ends paging just as the last page does.
                            view.showNoMoreData();
                        }

                    }


                });
    }
}
