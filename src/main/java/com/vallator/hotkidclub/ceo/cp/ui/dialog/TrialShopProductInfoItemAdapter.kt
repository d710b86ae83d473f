/*
 * Renders each coin discount entry of one cart item as its coin subtype name with the remaining
 * amount, plus the amount deducted for this product; it backs the nested list inside
 * TrialShopProductInfoAdapter rows.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.CoinDiscountBean
import com.vallator.hotkidclub.ceo.mvvm.formatDoubleFixed

class TrialShopProductInfoItemAdapter : BaseQuickAdapter<CoinDiscountBean, BaseViewHolder>(R.layout.item_trial_shop_deduct_2) {
    override fun convert(holder: BaseViewHolder, item: CoinDiscountBean?) {
        item?.run {
            holder.setText(
                R.id.tv_spu_count,
                "$amountSubTypeName：${formatDoubleFixed(surplusAmount)}"
            )
            holder.setText(
                R.id.tv_deduct_price, "抵扣本品："+
                        formatDoubleFixed(disCountDetailAmount)
            )
        }
    }
}
