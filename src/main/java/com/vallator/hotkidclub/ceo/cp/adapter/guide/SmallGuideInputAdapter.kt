/*
 * Binds ordered product rows showing image, name and box spec, plus a summary block with count and
 * price. The summary appears only once an amount and a positive quantity exist. convertPayloads
 * handles partial refreshes by updating just that summary block, so image and name are not
 * reloaded.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.guide

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.GuideActPosDetailInfo
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.formatMoney
import com.vallator.hotkidclub.ceo.mvvm.isNotNull

class SmallGuideInputAdapter :
    BaseQuickAdapter<GuideActPosDetailInfo, MyBaseViewHolder>(R.layout.item_guide_order_input) {

    /**
     * Read on each bind to set the visibility of the delete and input buttons.
     */
    var isEdit: Boolean = true

    override fun convertPayloads(

        helper: MyBaseViewHolder,
        item: GuideActPosDetailInfo?,
        payloads: List<Any>
    ) {
        // The base call runs first, then the summary block is recomputed from the item.
        super.convertPayloads(helper, item, payloads)
        item?.let {
            // The summary is shown when saleAmount is set and either quantity is positive. For
            // example, caseNumber 0 with unitNumber 2 qualifies, while null saleAmount never does.
            if (item.saleAmount.isNotNull() && ((item.caseNumber ?: 0) > 0 || (item.unitNumber
                    ?: 0) > 0)
            ) {
                helper.setGone(R.id.ll_recycle, true)
                helper.setText(R.id.tv_count, item.showSpec)
                helper.setText(R.id.tv_price, "${formatMoney(item.saleAmount)}元")
            } else {
                helper.setGone(R.id.ll_recycle, false)
            }
        }
    }

    override fun convert(holder: MyBaseViewHolder, bean: GuideActPosDetailInfo?) {
        // Both taps go to the adapter's child-click listener, whether or not the buttons are
        // visible.
        holder.addOnClickListener(R.id.tv_delete, R.id.tv_spu_input)
        if (bean != null) {
            holder.setGone(R.id.tv_delete, isEdit)
            holder.setGone(R.id.tv_spu_input, isEdit)
            loadNetUrl(holder.getView(R.id.iv_product_image), bean.skuImages)
            holder.setText(R.id.tv_product_name, bean.skuName)
            holder.setText(R.id.tv_product_spec, bean.boxSpec)
            // Same rule as in convertPayloads, so a full bind and a partial bind agree.
            if (bean.saleAmount.isNotNull() && ((bean.caseNumber ?: 0) > 0 || (bean.unitNumber
                        ?: 0) > 0)
            ) {
                holder.setGone(R.id.ll_recycle, true)
                holder.setText(R.id.tv_count, bean.showSpec)
                holder.setText(R.id.tv_price, formatMoney(bean.saleAmount) + "元")
            } else {
                holder.setGone(R.id.ll_recycle, false)
            }
        }
    }
}
