/*
 * Binds each address row. The receiver and mobile share one line, and the province, city, region
 * and name strings are joined with no separators as the address. The row also has a default mark
 * and a delete button whose clicks go to the owner's item-child listener.
 */
package com.app.shikeweilai.ui.adapter;

import com.app.shikeweilai.bean.AddressListBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/** The user's addresses in AddressActivity: receiver, phone, the full address, default mark, delete. */
public class AddressAdapter extends BaseQuickAdapter<AddressListBean.DataBean.ListBean, BaseViewHolder> {
    public AddressAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressListBean.DataBean.ListBean item) {
        // Only is_default equal to 1 shows the mark. Otherwise setVisible makes it INVISIBLE, so
        // it still takes space, rather than GONE.
        helper.setText(R.id.tv_Receiver, item.getReceiver() + "  " + item.getMobile())
                .setText(R.id.tv_Address, item.getProvince_name() + item.getCity_name() + item.getRegion_name() + item.getName())
                .setVisible(R.id.tv_Default, item.getIs_default() == 1)
                .addOnClickListener(R.id.tv_Delete);
    }
}
