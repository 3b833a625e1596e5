/*
 * Declares three address requests that report to an AddressView2: loading the region tree, saving
 * an address (id -1 for a new one) and deleting one by id.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.AddressView2;

/**
 * class 加载区域 保存地址 删除地址
 **/
public interface AddressService2 {
    void loadRegions(AddressView2 addressView2, Context context);

    void saveAddress(AddressView2 addressView2, int id, String receiveName, String receivePhone, String name, int provinceId, String provinceName, int cityId, String cityName, int regionId, String regionName, int isDefault, Context context);

    void deleteAddress(AddressView2 addressView2, int id, Context context);
}
