/*
 * Lists invitation records: the invitee's avatar, nickname, creation time, and whether the invite
 * came from a registration or a course purchase.
 */
package com.app.shikeweilai.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.InvitationBean;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.wkzx.R;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class InvitationAdapter extends BaseQuickAdapter<InvitationBean.DataBean.ListBean, BaseViewHolder> {
    public InvitationAdapter(int layoutResId, @Nullable List<InvitationBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, InvitationBean.DataBean.ListBean item) {

        // The avatar is center-cropped and then circle-cropped, and it cross-fades in.
        ImageLoader.with(mContext).load(item.getInviteeUser().getAvatar()).transition(DrawableTransitionOptions.withCrossFade()).centerCrop().circleCrop().into((ImageView) helper.getView(R.id.img_Head));
        helper.setText(R.id.tv_NickName, item.getInviteeUser().getNickname());
        helper.setText(R.id.tv_Date_Time, item.getCreated_at());
        // An invite_type of "0" shows 注册 (registration); any other value shows 购课 (course
        // purchase).
        helper.setText(R.id.tv_Type, item.getInvite_type().equals("0") ? "注册" : "购课");
    }
}
