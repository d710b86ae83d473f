/*
 * Shows banner images from BannerBean items, loading each with Glide from a path built by
 * ImageURL. When attached to a grid, it sets span sizes so that flagged items and the slot just
 * past the data take two spans and all others take one.
 */
package com.vallator.hotkidclub.ceo.mvp.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.response.BannerBean;
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL;

public class HomeTopBannerAdapter extends BaseQuickAdapter<BannerBean.BannerItems, BaseViewHolder> {

    public HomeTopBannerAdapter() {
        super(R.layout.layout_base_image);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The base adapter's attach handling runs first; the span lookup is set only for grid
        // layouts.
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Example with five items: an item with isNormal 1 gets span 2, an item with
                    // any other value gets 1, and position 5, the first slot after the data, gets
                    // 2. Positions are compared straight against the data indices, so headers
                    // would shift them.
                    int spanSize = 1;
                    if (mData != null && position < mData.size()) {
                        if (mData.get(position).getIsNormal() == 1) {
                            spanSize = 2;
                        }
                    }
                    if (position == mData.size()) {
                        spanSize = 2;
                    }
                    return spanSize;
                }
            });
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BannerBean.BannerItems bannerItems) {
        String url = ImageURL.getTopBannerImgPath(bannerItems.getImage());
        ImageView imageView = baseViewHolder.getView(R.id.image_view);
        // FIT_XY stretches the image to fill the view, and adjustViewBounds lets the view's bounds
        // follow the image's aspect.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setAdjustViewBounds(true);
        Glide.with(mContext).load(url).into(imageView);
    }
}
