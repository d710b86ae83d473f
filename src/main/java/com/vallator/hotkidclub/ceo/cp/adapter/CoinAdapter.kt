/*
 * Binds each CoinAmountBean to one row of item_coin_view, showing its sub-type name, coin type
 * name and amount, with the amount passed through formatMoney before display.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.CoinAmountBean
import com.vallator.hotkidclub.ceo.mvvm.formatMoney

class CoinAdapter : BaseQuickAdapter<CoinAmountBean, BaseViewHolder>(R.layout.item_coin_view) {

    /**
     * Holds an optional no-argument callback; convert neither reads nor calls it.
     */
    var clickEvent: (() -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: CoinAmountBean) {
        helper.getView<TextView>(R.id.tv_coin_name).text = item.subTypeName
        helper.getView<TextView>(R.id.tv_coin_type).text = item.coinTypeName
        helper.getView<TextView>(R.id.tv_coin_amount).text = formatMoney(item.amount, 0, true)
    }
}
