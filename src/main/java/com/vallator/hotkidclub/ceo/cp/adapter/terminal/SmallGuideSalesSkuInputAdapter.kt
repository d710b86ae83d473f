/*
 * Binds skus to sales entry rows showing the image, name, case spec, sales quantity, sales price
 * and supplier. Input and delete taps are routed to the adapter's child click listener. The
 * visibility of the quantity and price lines follows whether a quantity was entered and whether
 * either price is positive.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.terminal

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.DistributionSkuBean
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.isNotNull

class SmallGuideSalesSkuInputAdapter :
    BaseQuickAdapter<DistributionSkuBean, MyBaseViewHolder>(R.layout.item_offline_order_sales_input) {
    override fun convert(holder: MyBaseViewHolder, bean: DistributionSkuBean?) {
        // Set outside the null check so both child buttons stay clickable whatever the item.
        holder.addOnClickListener(R.id.tv_spu_input, R.id.tv_delete)
        bean?.let { data ->
            holder.getView<ImageView>(R.id.iv_product_image)
                .loadNetUrl(data.skuImages)
            holder.setText(R.id.tv_product_name, data.skuName)
            holder.setText(R.id.tv_product_spec, "箱规：${data.skuSpec}_${data.flavor}")
            // Null sales counts render as 0 in the text, but the visibility check further down
            // reads the raw nullable fields.
            val saleVolumeBoxNum = data.saleVolumeBoxNum ?: 0
            val saleVolumeUnitNum = data.saleVolumeUnitNum ?: 0
            holder.setText(
                R.id.tv_input_detail,
                "销售数量：${saleVolumeBoxNum}箱${saleVolumeUnitNum}${data.singlePackUnit ?: ""}"
            )
            // salesPrice is passed to setText as it stands, without the formatting the counts get.
            holder.setText(R.id.tv_input_price, data.salesPrice)
            val skuSupplierShowName = data.skuSupplierShowName
            holder.setGone(R.id.tv_sku_supplier, !skuSupplierShowName.isNullOrBlank())
            holder.setText(R.id.tv_sku_supplier, "供货方：${skuSupplierShowName ?: ""}")
            // The quantity line's visibility depends on whether either raw count is non-null, so
            // an entered 0 still counts as entered.
            holder.setGone(
                R.id.tv_input_detail,
                data.saleVolumeBoxNum.isNotNull() || data.saleVolumeUnitNum.isNotNull()
            )
            // Null prices count as 0.0, so the price line's visibility depends on a strictly
            // positive case or unit price; for example, 0.0 and null together give false.
            holder.setGone(
                R.id.tv_input_price,
                (data.saleVolumeBoxPrice ?: 0.0) > 0.0 || (data.saleVolumeUnitPrice ?: 0.0) > 0.0
            )
        }
    }
}
