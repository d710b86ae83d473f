/*
 * Binds each product that a coin offsets in the deduction sheet's nested list: its name, its spec
 * text, and the deducted amount after the 本品抵扣 label.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.DeductProductBean
import com.vallator.hotkidclub.ceo.mvvm.formatDoubleFixed

class TrialShopCoinDeductItemAdapter :
    BaseQuickAdapter<DeductProductBean, BaseViewHolder>(R.layout.item_trial_shop_coin_deduct_2) {
    override fun convert(holder: BaseViewHolder, item: DeductProductBean?) {
        // A null item leaves the recycled row showing its old text.
        item?.let {
            holder.setText(R.id.tv_name, it.productName)
            holder.setText(R.id.tv_space, it.specDesc)
            holder.setText(R.id.tv_deduct_price, "本品抵扣：${it.deductionAmount.formatDoubleFixed()}")
        }
    }
}
