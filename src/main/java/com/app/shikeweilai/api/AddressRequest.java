/*
 * Loads the user's saved addresses one page at a time and deletes an address by id. Each is one
 * OkGo call whose callback reports to the given AddressView. Both requests are tagged with the
 * calling context's simple class name, so OkGo can cancel all of one screen's requests by that
 * tag. onError does nothing, so on a network failure the view gets no call.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.AddressListBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.AddressView;

public class AddressRequest implements AddressService {
    @Override
    public void loadAddresses(final AddressView addressView, final int page, final Context context) {
        com.lzy.okgo.request.GetRequest request = com.lzy.okgo.OkGo.get("https://api.courses.example/mv1/user-address");
        request.tag(context.getClass().getSimpleName());
        request.params("page", page);
        // Each page asks for up to 100 addresses.
        request.params("limit", 100);
        request.execute(new JsonCallback(context) {
            @Override
            public void onSuccess(String s) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                try {
                    AddressListBean bean = gson.fromJson(s, AddressListBean.class);
                    // The page's items are shown before the end check, so the last page is still
                    // displayed before onNoMoreData. A parse failure or a missing data field is
                    // caught below, and then the view gets neither call.
                    addressView.showAddresses(bean.getData().getList());
                    // Fires when page reaches or exceeds pageCount. Page 1 with pageCount 1 fires;
                    // page 1 with pageCount 2 does not.
                    if (page >= bean.getData().getPagination().getPageCount()) {
                        addressView.onNoMoreData();
                    }

                } catch (Exception ignored) {
                }
            }

            @Override
            public void onError(String message) {
            }
        });
    }

    @Override
    public void deleteAddress(final AddressView addressView, int id, final Context context) {
        com.lzy.okgo.request.PostRequest request = com.lzy.okgo.OkGo.post("https://api.courses.example/mv1/user-address/del");
        request.tag(context.getClass().getSimpleName());
        request.params("id", id);
        request.execute(new JsonCallback(context) {
            @Override
            public void onSuccess(String s) {
                // The response body is not read, so any success that JsonCallback reports counts
                // as a deletion.
                addressView.onAddressDeleted();
            }

            @Override
            public void onError(String message) {
            }
        });
    }
}
