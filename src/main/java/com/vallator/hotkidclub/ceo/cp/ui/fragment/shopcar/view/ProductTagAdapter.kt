/*
 * Binds one activity tag row per ActTagName: a purchase label, and an activity tag whose text and
 * trailing icon come from the tag data.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.view

import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.network.ActTagName
import com.vallator.hotkidclub.ceo.mvvm.setDrawable

/**
 * 活动标签
 * */

class ProductTagAdapter :
    BaseQuickAdapter<ActTagName, MyBaseViewHolder>(R.layout.item_shop_car_new_tag) {

    override fun convert(holder: MyBaseViewHolder, data: ActTagName?) {
        data?.apply {
            //商品加购活动标签
            holder.setGone(R.id.tv_tag_name, !actBuyLabelName.isNullOrEmpty())
            holder.setText(R.id.tv_tag_name, actBuyLabelName)

            val view = holder.getView<ShapeTextView>(R.id.tv_tag_active)
            // Prefers tagName, then actShowTagName, then empty text.
            view.text = tagName ?: actShowTagName ?: ""
            // The triangle icon is requested only when there is more than one rule description;
            // otherwise 0 is passed.
            view.setDrawable(
                if ((actShowRuleDesc?.size ?: 0) > 1) R.mipmap.icon_triangles else 0, 2
            )
        }
    }
}
