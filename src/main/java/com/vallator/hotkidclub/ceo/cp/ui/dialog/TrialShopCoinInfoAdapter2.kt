/*
 * Binds one sub-balance row inside a coin-category card of the coin info sheet, showing its
 * sub-type name and its formatted amount; a null bean leaves the recycled row as it was.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.AmountList
import com.vallator.hotkidclub.ceo.mvvm.formatDoubleFixed

class TrialShopCoinInfoAdapter2 :
    BaseQuickAdapter<AmountList, MyBaseViewHolder>(R.layout.item_trial_shop_coin_2) {
    override fun convert(holder: MyBaseViewHolder, bean: AmountList?) {
        bean?.let {
            holder.setText(R.id.tv_sub_title, it.subTypeName)
            holder.setText(R.id.tv_sub_value, it.amount.formatDoubleFixed())
        }
    }
}
