/*
 * Binds each ConsumeInfo to a consumable SKU row. It loads the product image from skuImages, then
 * fills in the name, case size, consumed quantity, item value and refunded coins, showing any null
 * field as empty text.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.offline

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.ConsumeInfo
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

/**
 * @描述 消耗品sku适配器
 */
class ConsumeSkuAdapter : BaseQuickAdapter<ConsumeInfo, MyBaseViewHolder>(
    R.layout.item_consume_sku_view
) {
    override fun convert(holder: MyBaseViewHolder, bean: ConsumeInfo?) {
        bean?.let {
            val ivProduct = holder.getView<ImageView>(R.id.iv_product)
            ivProduct.loadNetUrl(bean.skuImages ?: "")
            holder.setText(R.id.tv_name, bean.skuName ?: "")
            holder.setText(
                R.id.tv_fullCaseNum,
                "1箱=${bean.fullCaseNum ?: ""}${bean.singlePackUnit ?: ""}"
            )
            // Quantity reads as cases and then packs. For example, caseCount 2, packCount 3 and
            // singlePackUnit 袋 give "2箱3袋". The case-size text above uses the same unit.
            holder.setText(R.id.tv_consume, "${bean.caseCount ?: ""}箱${bean.packCount ?: ""}${bean.singlePackUnit ?: ""}")
            holder.setText(R.id.tv_itemValue, "${bean.itemValue ?: ""}")
            holder.setText(R.id.tv_refundWantCoin, "${bean.refundWantCoin ?: ""}")
        }
    }
}
