/*
 * Binds chosen distribution skus to editable rows showing the image, name, case spec and entered
 * quantity. Taps on the input and delete children are routed to the adapter's child click
 * listener.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.terminal

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.DistributionSkuBean
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class SmallGuideOptionalSkuInputAdapter :
    BaseQuickAdapter<DistributionSkuBean, MyBaseViewHolder>(R.layout.item_offline_order_input) {
    override fun convert(holder: MyBaseViewHolder, bean: DistributionSkuBean?) {
        // Registered before the null check so the input and delete buttons stay clickable even on
        // rows with no item.
        holder.addOnClickListener(R.id.tv_spu_input, R.id.tv_delete)
        bean?.let { data ->
            holder.getView<ImageView>(R.id.iv_product_image)
                .loadNetUrl(data.skuImages)
            holder.setText(R.id.tv_product_name, data.skuName)
            holder.setText(R.id.tv_product_spec, "箱规：${data.skuSpec}_${data.flavor}")
            // Missing counts display as 0; for example, 2 cases and no loose units render as 2箱0
            // followed by the pack unit, or by nothing if singlePackUnit is null.
            val saleBoxNum = data.saleBoxNum ?: 0
            val saleUnitNum = data.saleUnitNum ?: 0
            holder.setText(
                R.id.tv_input_detail,
                "派发数量：${saleBoxNum}箱${saleUnitNum}${data.singlePackUnit ?: ""}"
            )
            val skuSupplierShowName = data.skuSupplierShowName
            // Visibility is tied to a non-blank supplier name, and the text is filled regardless.
            holder.setGone(R.id.tv_sku_supplier, !skuSupplierShowName.isNullOrBlank())
            holder.setText(R.id.tv_sku_supplier, "供货方：${skuSupplierShowName ?: ""}")
        }
    }
}
