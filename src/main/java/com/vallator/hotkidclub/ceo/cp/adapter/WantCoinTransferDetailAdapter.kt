/*
 * Binds one currency-type row of a transfer history: sub-type and coin-type names, the formatted
 * amount, and a multi-line list of the portions that expire.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.CoinAmountBean
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.formatMoney

/**
 * 转入转出货币类型明细
 */
class WantCoinTransferDetailAdapter :
    BaseQuickAdapter<CoinAmountBean, MyBaseViewHolder>(R.layout.item_transfer_history_spu_view) {

    override fun convert(holder: MyBaseViewHolder, data: CoinAmountBean?) {
        if (data != null) {
            holder.setText(R.id.tv_name, data.subTypeName)
            holder.setText(R.id.tv_type, data.coinTypeName)
            holder.setText(R.id.tv_value, formatMoney(data.amount, 0, true))
            val coinCurrencyDetailResponseList = data.coinCurrencyDetailResponseList
            // The flag is true only when there are expiry entries. When there are none, the text
            // below is still built and set, as an empty string.
            holder.setGone(R.id.tv_expired, !coinCurrencyDetailResponseList.isNullOrEmpty())
            // Builds one line per entry from its amount, a label and its expireDate, so two
            // entries give two lines.
            with(StringBuilder()) {
                coinCurrencyDetailResponseList?.forEach {
                    append(
                        formatMoney(it.amount) + " " + "过期日为" + it.expireDate
                    )
                    append("\n")
                }
                // Drops the newline appended after the last entry, so no blank line trails the
                // text.
                val text = removeSuffix("\n")
                holder.setText(R.id.tv_expired, text)
            }
        }
    }
}
