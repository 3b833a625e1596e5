/*
 * Lists the user's addresses and lets the user add and delete them, or choose one during checkout.
 * The list reloads page 1 at start and after every delete or save. The add form stays hidden until
 * asked for. On first use it fetches the region tree; a province choice then refills the cities, a
 * city choice refills the regions, and save reads the three spinner positions back into that same
 * tree. Choosing an address sends its fields to OrderPayActivity and closes this screen.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.shikeweilai.api.AddressApi;
import com.app.shikeweilai.api.AddressRequest;
import com.app.shikeweilai.api.AddressService;
import com.app.shikeweilai.api.AddressService2;
import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.AddressListBean;
import com.app.shikeweilai.bean.ProvincesBean;
import com.app.shikeweilai.bean.SaveAddressBean;
import com.app.shikeweilai.presenter.AddressView;
import com.app.shikeweilai.presenter.AddressView2;
import com.app.shikeweilai.ui.adapter.AddressAdapter;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.shikeweilai.utils.ToastUtils2;
import com.app.wkzx.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's addresses (AddressRequest): listed, added with a province, city and region from the
 * server's regions (AddressApi), deleted. Opened with tag "订单结算" from OrderPayActivity, a tap
 * on an address hands it back to the order.
 */
public class AddressActivity extends BaseActivity implements AddressView, AddressView2 {
    /**
     * List and delete go through one API, regions and save through the other; both answer to this
     * activity.
     */
    private final AddressService listApi = new AddressRequest();
    private final AddressService2 editApi = new AddressApi();
    private AddressAdapter adapter;
    private View llEdit;
    private Spinner spProvince, spCity, spRegion;
    /**
     * Null until showProvinces; spinner positions index into its nested lists, so the spinners
     * must be filled from it in its own order.
     */
    private ProvincesBean regions;

    @Override
    public int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.toolbar_title)).setText("收货地址");
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        llEdit = findViewById(R.id.ll_Edit);
        spProvince = findViewById(R.id.sp_Province);
        spCity = findViewById(R.id.sp_City);
        spRegion = findViewById(R.id.sp_Region);
        RecyclerView rv = findViewById(R.id.rv_Address);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddressAdapter(R.layout.item_address);
        rv.setAdapter(adapter);
        // A child-view click in a row deletes that row's address by its id, with no confirmation
        // here; the list reloads through the delete callback.
        adapter.setOnItemChildClickListener((a, view, position) ->
                listApi.deleteAddress(this, adapter.getItem(position).getId(), this));
        adapter.setOnItemClickListener((a, view, position) -> {
            // Outside checkout a tap on a row does nothing.
            if ("订单结算".equals(getIntent().getStringExtra("tag"))) {
                choose(adapter.getItem(position));
            }
        });
        findViewById(R.id.tv_Add_Address).setOnClickListener(v -> {
            llEdit.setVisibility(View.VISIBLE);
            // The regions are fetched once; later taps reuse them and keep the spinner choices.
            if (regions == null) editApi.loadRegions(this, this);
        });
        findViewById(R.id.tv_Save).setOnClickListener(v -> save());
        // A province change rebuilds the cities and then the regions; a city change rebuilds only
        // the regions.
        spProvince.setOnItemSelectedListener(new Selected(() -> fillCities()));
        spCity.setOnItemSelectedListener(new Selected(() -> fillRegions()));
        // Only page 1 is ever requested.
        listApi.loadAddresses(this, 1, this);
    }

    /** Back to the order, which shows the chosen address (OrderPayActivity.onNewIntent). */
    private void choose(AddressListBean.DataBean.ListBean address) {
        Intent intent = new Intent(this, OrderPayActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings back the existing order screen, closing activities
        // above it, and delivers this intent to its onNewIntent instead of starting a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("address_id", address.getId());
        intent.putExtra("receiver", address.getReceiver());
        intent.putExtra("phone", address.getMobile());
        intent.putExtra("province", address.getProvince_name());
        intent.putExtra("city", address.getCity_name());
        intent.putExtra("region", address.getRegion_name());
        intent.putExtra("name", address.getName());
        startActivity(intent);
        finish();
    }

    private void save() {
        String receiver = ((EditText) findViewById(R.id.edt_Receiver)).getText().toString().trim();
        String mobile = ((EditText) findViewById(R.id.edt_phone)).getText().toString().trim();
        String street = ((EditText) findViewById(R.id.edt_Street)).getText().toString().trim();
        // Checks run in order and only the first failure is shown; with an empty receiver and a
        // bad phone, only the receiver message appears.
        if (receiver.isEmpty()) {
            ToastUtils2.show("请输入收货人");
        } else if (!ScreenUtils.isPhoneNumber(mobile)) {
            ToastUtils2.show("请输入正确的手机号码");
        } else if (regions == null || street.isEmpty()) {
            ToastUtils2.show("请填写完整地址");
        } else {
            ProvincesBean.DataBean province = regions.getData().get(spProvince.getSelectedItemPosition());
            ProvincesBean.DataBean.ListBean city = province.getList().get(spCity.getSelectedItemPosition());
            // A city with no regions yields null, which is sent as id 0 and an empty name.
            ProvincesBean.DataBean.ListBean.ListBeanX region = city.getList() == null || city.getList().isEmpty() ? null : city.getList().get(spRegion.getSelectedItemPosition());
            // The default box is sent as 1 when checked and as 0 otherwise.
            editApi.saveAddress(this, -1, street, mobile, receiver, province.getId(), province.getName(), city.getId(), city.getName(),
                    region == null ? 0 : region.getId(), region == null ? "" : region.getName(), ((CheckBox) findViewById(R.id.cb_Default)).isChecked() ? 1 : 0, this);
        }
    }

    private void fillCities() {
        List<String> names = new ArrayList<>();
        // Builds the city names of the selected province in tree order, then refreshes the regions
        // so they match the new city selection.
        for (ProvincesBean.DataBean.ListBean c : regions.getData().get(spProvince.getSelectedItemPosition()).getList()) names.add(c.getName());
        spCity.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
        fillRegions();
    }

    private void fillRegions() {
        List<String> names = new ArrayList<>();
        // Math.max turns -1, a spinner's no-selection position, into the first city; a city with a
        // null list gives an empty region spinner.
        ProvincesBean.DataBean.ListBean city = regions.getData().get(spProvince.getSelectedItemPosition()).getList().get(Math.max(0, spCity.getSelectedItemPosition()));
        if (city.getList() != null) for (ProvincesBean.DataBean.ListBean.ListBeanX r : city.getList()) names.add(r.getName());
        spRegion.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
    }

    @Override
    public void showAddresses(List<AddressListBean.DataBean.ListBean> list) {
        adapter.setNewData(list);
        // The empty label shows only for an empty page; setNewData replaces the list rather than
        // adding to it.
        findViewById(R.id.tv_Empty).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onNoMoreData() {
    }

    /**
     * Both delete callbacks reload page 1.
     */
    @Override
    public void onAddressDeleted() {
        listApi.loadAddresses(this, 1, this);
    }

    @Override
    public void onDeleteComplete() {
        listApi.loadAddresses(this, 1, this);
    }

    @Override
    public void showSavedAddress(SaveAddressBean.DataBean entity) {
        // After a save the form hides and only the street is cleared; receiver, phone, default box
        // and spinner choices stay for the next address.
        llEdit.setVisibility(View.GONE);
        ((EditText) findViewById(R.id.edt_Street)).setText("");
        listApi.loadAddresses(this, 1, this);
    }

    @Override
    public void showProvinces(ProvincesBean bean, ArrayList<String> provinces, ArrayList<ArrayList<String>> cityList, ArrayList<ArrayList<ArrayList<String>>> district) {
        regions = bean;
        // Only bean and the province names are read; the names must follow bean.getData() in
        // order, because save indexes the tree by spinner position.
        spProvince.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, provinces));
        fillCities();
    }

    /** Runs an action when a spinner's choice changes. */
    private static class Selected implements AdapterView.OnItemSelectedListener {
        private final Runnable action;

        Selected(Runnable action) {
            this.action = action;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Runs on every selection, whatever the position.
            action.run();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
