/*
 * Shows each borrowed SKU row with its name, production month label, box count and image, with a
 * loading placeholder. Null fields fall back to an empty string or 0, so every label still
 * renders.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.SkuInventoryControlBorrowDetailResponse
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class BorrowGoodsAdapter :
    BaseQuickAdapter<SkuInventoryControlBorrowDetailResponse, MyBaseViewHolder>(R.layout.item_borrow_goods) {
    override fun convert(
        holder: MyBaseViewHolder,
        item: SkuInventoryControlBorrowDetailResponse?
    ) {
        // A null item skips binding, so a recycled row keeps its old values.
        item?.let {
            holder.apply {
                setText(R.id.tv_shop_name, item?.skuName ?: "")
                setText(R.id.tv_shop_date, "生产月份：${item?.estimateMonth ?: ""}")
                setText(R.id.tv_borrow_num, "借货箱数：${item?.thisBorrowBoxNumber ?: 0}箱")
                getView<ImageView>(R.id.iv_shop_img).loadNetUrl(
                    item?.skuImages ?: "", R.mipmap.default_loading
                )
            }
        }
    }

}
