/*
 * Shows a list of image URLs, using the given layout if one is passed; otherwise it picks the grid
 * or linear item layout by isGrid. When onClick is true, tapping an image opens LookBigImgActivity
 * with the whole list and the tapped index.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.views.RoundImageView

/**
 * 功能：选择订单图片
 */

class SelectOrderImageAdapter(layout: Int? = null,
                              val onClick: Boolean = true,
                              isGrid: Boolean = true) :
    BaseQuickAdapter<String, MyBaseViewHolder>(
        layout ?: (if (isGrid) R.layout.item_grid_image_view else R.layout.item_linear_image_view)) {



    override fun convert(holder: MyBaseViewHolder, path: String?) {
        val viewBinding = holder.getView<RoundImageView>(R.id.iv_order_image)
        viewBinding.loadNetUrl(path, R.mipmap.default_loading)

        if (onClick) {
            viewBinding.setOnClickListener {
                // The position is read at tap time, not at bind time, so it stays correct after
                // items shift.
                LookBigImgActivity.start(mContext, mData, holder.bindingAdapterPosition)
            }
        }
    }

}
