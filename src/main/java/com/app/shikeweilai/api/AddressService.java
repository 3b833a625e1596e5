/*
 * Declares the address calls: a paged list load and a delete by id, each reporting back to the
 * given AddressView.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.AddressView;

public interface AddressService {
    /**
     * 加载地址数据列表
     */
    void loadAddresses(AddressView addressView, int page, Context context);

    /**
     * 删除地址数据
     */
    void deleteAddress(AddressView addressView, int id, Context context);
}
