/*
 * Binds SubCoinCurrencyDetail entries for the nested list of WantCoinTransactionDetailAdapter,
 * prefixing each changeAmount with "+" when the transactionType passed in by the parent is 1 and
 * "-" otherwise, so type 2 puts "- " before the formatted amount.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.coin

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.SubCoinCurrencyDetail
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.formatDoubleFixed

class WantCoinTransactionDetailItemAdapter(val transactionType: Int) :
    BaseQuickAdapter<SubCoinCurrencyDetail, MyBaseViewHolder>(R.layout.item_want_coin_transaction_2) {

    override fun convert(holder: MyBaseViewHolder, data: SubCoinCurrencyDetail?) {
        data?.run {
            holder.setText(R.id.tv_title, amountSubTypeIdDesc ?: "")
            holder.setText(
                R.id.tv_value,
                (if (transactionType == 1) "+" else "-") + " " + changeAmount.formatDoubleFixed()
            )
        }
    }
}
