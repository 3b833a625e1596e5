/*
 * Shows live-chat messages: a round avatar, then the sender's nickname and the first value of the
 * message. buildContentSpan colors the nickname and its separator.
 */
package com.app.shikeweilai.ui.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.LiveChatBean;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.wkzx.R;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LiveChatFragmentAdapter extends BaseQuickAdapter<LiveChatBean, BaseViewHolder> {
    public LiveChatFragmentAdapter(int layoutResId, @Nullable List<LiveChatBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LiveChatBean item) {

        //头像
        ImageLoader.with(mContext)
                .load(item.getUser().getAvatar())
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions().transform(new CircleCrop(), new CenterCrop()))
                .into((ImageView) helper.getView(R.id.img_Head));


        // Only the first entry of the values list is shown, after the nickname and a full-width
        // colon.
        helper.setText(R.id.tv_Chat_Content, buildContentSpan(item.getUser().getNick() + "：" + item.getValues().get(0)));

    }

    public SpannableString buildContentSpan(String contentText) {

        SpannableString spannableString = new SpannableString(contentText);
        // Colors everything from the start up to and including the first full-width colon. For
        // "Amy：hi" the colon is at index 3, so the span covers [0, 4). If there is no colon,
        // indexOf gives -1 and the span is empty.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2B4A65")), 0, contentText.indexOf("：") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }
}
