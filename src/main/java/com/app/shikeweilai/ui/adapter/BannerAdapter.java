/*
 * Shows banner images in a RecyclerView that reports Integer.MAX_VALUE items, so the strip can
 * scroll as if it never ends. Each adapter position is mapped back into the banner list by taking
 * it modulo the list size. Binding loads the image with a cross-fade, a center crop and rounded
 * corners. It also attaches a click handler that opens WebActivity with the banner's content and
 * name.
 */
package com.app.shikeweilai.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.shikeweilai.bean.AdvertiseBean;
import com.app.shikeweilai.ui.activity.WebActivity;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.shikeweilai.utils.SingleClickListener;
import com.app.wkzx.R;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerViewHolder> {

    private Context context;
    /**
     * Must hold at least one banner, because every index is computed modulo its size, and a size
     * of 0 makes that division throw ArithmeticException.
     */
    private List<AdvertiseBean.DataBean.ListBean> banners;

    public BannerAdapter(Context context, List<AdvertiseBean.DataBean.ListBean> banners) {
        this.context = context;
        this.banners = banners;
    }

    @Override
    public void onBindViewHolder(@NonNull final BannerViewHolder holder, int position) {

        // The layout position wraps around the list: with 3 banners, position 7 gives 7 % 3 = 1,
        // the second banner.
        ImageLoader.with(context).load(banners.get(holder.getLayoutPosition() % banners.size()).getImg()).transition(DrawableTransitionOptions.withCrossFade()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(5))).into(holder.bannerImage);
        holder.bannerImage.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // The position is read again at click time, not captured at bind time. Banners
                // whose content is null or empty ignore the click.
                if (banners.get(holder.getLayoutPosition() % banners.size()).getContent() == null || banners.get(holder.getLayoutPosition() % banners.size()).getContent().equals("")) {
                    return;
                }
                Intent intent = new Intent(context, WebActivity.class);
                // The fixed tag "广告" goes with the banner's content and name as extras for
                // WebActivity.
                intent.putExtra("tag", "广告");
                intent.putExtra("content", banners.get(holder.getLayoutPosition() % banners.size()).getContent());
                intent.putExtra("title", banners.get(holder.getLayoutPosition() % banners.size()).getName());
                context.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout params of the item's root XML are not
        // applied.
        return new BannerViewHolder(LayoutInflater.from(context).inflate(R.layout.banner_item, null));
    }

    @Override
    public int getItemCount() {
        // Makes the list effectively endless; the real banner index comes from the modulo in
        // onBindViewHolder.
        return Integer.MAX_VALUE;
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {
        private ImageView bannerImage;

        public BannerViewHolder(View itemView) {
            super(itemView);
            bannerImage = itemView.findViewById(R.id.img_Banner);
        }
    }
}
