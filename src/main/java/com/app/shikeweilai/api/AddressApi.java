/*
 * Loads the region tree and saves or deletes user addresses, reporting each outcome to an
 * AddressView2. loadRegions turns the province, city and region tree into three parallel lists
 * whose indexes line up. For example, provinceName.get(i), cityName.get(i).get(j) and
 * regionName.get(i).get(j).get(k) all name one path through the tree. Every request uses a
 * JsonCallback built with the context, and all three onError handlers are empty. Parse failures
 * fall into empty catches, so in those cases the view receives no call.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.ProvincesBean;
import com.app.shikeweilai.bean.SaveAddressBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.AddressView2;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

/**
 * 区域BEAN数据获取
 */
public class AddressApi implements AddressService2 {

    @Override
    public void loadRegions(AddressView2 addressView2, Context context) {
        // Plain GET with no parameters; the whole tree comes back in one response.
        com.lzy.okgo.request.base.Request post = com.lzy.okgo.OkGo.get("https://api.edu-app.example/mv1/user-address/region")
                .tag(context.getClass().getSimpleName());
        post.execute(new JsonCallback(context) {
            @Override
            public void onError(String content) {
            }

            @Override
            public void onSuccess(String content) {
                // The three lists are filled in step, one province at a time, so their outer sizes
                // always match. Example: two provinces, the first with three cities, give
                // provinceName size 2, cityName size 2 and cityName.get(0) size 3.
                ArrayList<String> provinceName = new ArrayList<>();
                ArrayList<ArrayList<String>> cityName = new ArrayList<>();
                ArrayList<ArrayList<ArrayList<String>>> regionName = new ArrayList<>();
                com.google.gson.Gson gson = new com.google.gson.Gson();
                try {
                    ProvincesBean provincesBean = gson.fromJson(content, ProvincesBean.class);
                    for (int i = 0; i < provincesBean.getData().size(); i++) {
                        provinceName.add(provincesBean.getData().get(i).getName());
                        ArrayList<String> cityNames = new ArrayList<>();
                        ArrayList<ArrayList<String>> regionNames = new ArrayList<>();
                        for (int j = 0; j < provincesBean.getData().get(i).getList().size(); j++) {
                            cityNames.add(provincesBean.getData().get(i).getList().get(j).getName());
                            ArrayList<String> regionNameList = new ArrayList<>();

                            // cities without regions get a single empty entry
                            if (provincesBean.getData().get(i).getList().get(j).getList() == null || provincesBean.getData().get(i).getList().get(j).getList().size() == 0) {
                                // The null test runs before size(), so a missing region list does
                                // not throw. The blank entry keeps every city's region list
                                // non-empty, so index 0 always exists.
                                regionNameList.add("");
                            } else {
                                for (int k = 0; k < provincesBean.getData().get(i).getList().get(j).getList().size(); k++) {
                                    regionNameList.add(provincesBean.getData().get(i).getList().get(j).getList().get(k).getName());
                                }
                            }
                            regionNames.add(regionNameList);
                        }
                        cityName.add(cityNames);
                        regionName.add(regionNames);
                    }
                    // This runs only after the whole tree is built. A province whose city list is
                    // null throws inside the loop, and the empty catch then skips this call
                    // entirely.
                    addressView2.showProvinces(provincesBean, provinceName, cityName, regionName);
                } catch (Exception e) {}
            }
        });
    }

    @Override
    public void saveAddress(AddressView2 addressView2, int id, String receiveName, String receivePhone, String name, int provinceId, String provinceName, int cityId, String cityName, int regionId, String regionName, int isDefault, Context context) {
        // The request is cast to PostRequest so that the optional id can be added as its own
        // statement before the chained params.
        com.lzy.okgo.request.PostRequest post = (com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post("https://api.edu-app.example/mv1/user-address").tag(context.getClass().getSimpleName());
        // -1 means a new address
        if (id != -1) {
            // Only an id other than -1 adds the id param; for -1 the request carries no id at all.
            post.params("id", id);
        }
        // The names cross over: receiveName goes out as name, and the name argument goes out as
        // receiver.
        post.params("name", receiveName)
                .params("mobile", receivePhone)
                .params("receiver", name)
                .params("province_id", provinceId)
                .params("province_name", provinceName)
                .params("city_id", cityId)
                .params("city_name", cityName)
                .params("region_id", regionId)
                .params("region_name", regionName)
                .params("is_default", isDefault)
                .execute(new JsonCallback(context) {
                    @Override
                    public void onError(String content) {
                    }

                    @Override
                    public void onSuccess(String content) {
                        com.google.gson.Gson gson = new com.google.gson.Gson();
                        try {
                            SaveAddressBean saveAddressBean = gson.fromJson(content, SaveAddressBean.class);
                            // The server message is toasted before the saved data reaches the
                            // view, whatever the code value is.
                            ToastUtils.show(saveAddressBean.getMsg());
                            addressView2.showSavedAddress(saveAddressBean.getData());
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * onDeleteComplete is called without reading the response content. onError is empty, so a failed
     * delete reports nothing.
     */
    @Override
    public void deleteAddress(AddressView2 addressView2, int id, Context context) {
        com.lzy.okgo.request.PostRequest post = (com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post("https://api.edu-app.example/mv1/user-address/del").tag(context.getClass().getSimpleName());
        // Sends only the id; no check is made here that it is not -1.
        post.params("id", id);
        post.execute(new JsonCallback(context) {
            @Override
            public void onError(String content) {
            }

            @Override
            public void onSuccess(String content) {
                addressView2.onDeleteComplete();
            }
        });

    }
}
