package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.AddressListBean;

import java.util.List;

/** What AddressRequest reports: a page of addresses, the last page, an address deleted. */
public interface AddressView {
    void showAddresses(List<AddressListBean.DataBean.ListBean> list);

    void onNoMoreData();

    void onAddressDeleted();
}
