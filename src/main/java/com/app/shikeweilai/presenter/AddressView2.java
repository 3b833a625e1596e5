/*
 * Callbacks for address screens: a delete finished, one saved address, and provinces with nested
 * city and district lists.
 */
package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.ProvincesBean;
import com.app.shikeweilai.bean.SaveAddressBean;

import java.util.ArrayList;

public interface AddressView2 {

    void onDeleteComplete();

    void showSavedAddress(SaveAddressBean.DataBean entity);

    void showProvinces(ProvincesBean bean, ArrayList<String> provinces, ArrayList<ArrayList<String>> cityList, ArrayList<ArrayList<ArrayList<String>>> district);
}
