/*
 * Loads the cart page by page and deletes cart entries through OkGo, reporting each result to the
 * CartView passed in. Both requests are tagged with the calling Context's simple class name.
 * Paging state lives with the caller, which supplies the page number on every call.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.CartListBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.CartView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

/**
 * 购物车
 */
public class CartRequest implements CartCallback {
    /**
     * Requests one page of the cart. Once the requested page reaches the server's page count,
     * showNoMoreData marks the list as fully loaded.
     */
    @Override
    public void loadCartPage(final CartView view, final int page, final Context context) {
        ((GetRequest) OkGo.<String>get("https://api.learning.example/mv1/cart")
                .tag(context.getClass().getSimpleName())
                .params("page",page))
                .execute(new JsonCallback(context) {
                    @Override
                    public void onFailure(String s) {

                    }

                    @Override
                    public void onResponse(String s) {
                        Gson gson=new Gson();
                        try {
                            CartListBean list=gson.fromJson(s,CartListBean.class);
                            // showCartItems runs before the paging check, so the last page's items
                            // still reach the view.
                            view.showCartItems(list.getData().getList());
                            // With page 3 and a page count of 3, the items are shown and
                            // showNoMoreData follows. A page count of 0, as an empty cart might
                            // report, also triggers it on page 1.
                            if (page>=list.getData().getPagination().getPageCount()){
                                view.showNoMoreData();
                            }
                        }catch (Exception e){}
                    }


                });
    }


    /**
     * Sends the id string unchanged as cart_id_list. onCartDeleted follows without the response body
     * being read.
     */
    @Override
    public void deleteCart(final CartView view, String id, final Context context) {
        ((PostRequest)OkGo.<String>post("https://api.learning.example/mv1/cart/del")
                .tag(context.getClass().getSimpleName())
                .params("cart_id_list", id))
                .execute(new JsonCallback(context) {
                    @Override
                    public void onFailure(String s) {

                    }

                    @Override
                    public void onResponse(String s) {
                        view.onCartDeleted();

                    }

                });
    }
}
