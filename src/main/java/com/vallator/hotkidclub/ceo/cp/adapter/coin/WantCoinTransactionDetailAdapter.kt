/*
 * Binds CoinCurrencyDetail rows: a title, a signed total and, only when sub-entries exist, a
 * nested list run by a new WantCoinTransactionDetailItemAdapter. transactionType is read at bind
 * time and copied into each child adapter, so it must be set before rows bind.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.coin

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.CoinCurrencyDetail
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.formatDoubleFixed
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration

class WantCoinTransactionDetailAdapter :
    BaseQuickAdapter<CoinCurrencyDetail, MyBaseViewHolder>(R.layout.item_want_coin_transaction_1) {

    /**
     * Shared by every nested list; removing it before adding it stops a recycled RecyclerView from
     * holding it twice.
     */
    private val mItemDecoration = SpacesItemDecoration(7f.dip2px(), false)

    /**
     * 1 prefixes amounts with "+", and any other value prefixes them with "-".
     */
    var transactionType = 1

    override fun convert(holder: MyBaseViewHolder, data: CoinCurrencyDetail?) {
        data?.run {
            // Visibility of the flag view hinges on whether this row is the last item of mData.
            holder.setGone(R.id.view_flag, holder.bindingAdapterPosition != mData.size - 1)

            holder.setText(R.id.tv_title, amountSubTypeDesc ?: "")
            holder.setText(
                R.id.tv_value,
                (if (transactionType == 1) "+" else "-") + " " + totalChangeAmount.formatDoubleFixed()
            )

            if (!subCoinCurrencyDetailList.isNullOrEmpty()) {
                holder.setGone(R.id.recycle_view, true)
                val adapter = WantCoinTransactionDetailItemAdapter(transactionType)
                holder.getView<RecyclerView>(R.id.recycle_view).let {
                    it.layoutManager = LinearLayoutManager(it.context)
                    it.adapter = adapter
                    it.removeItemDecoration(mItemDecoration)
                    it.addItemDecoration(mItemDecoration)
                }
                adapter.setNewData(subCoinCurrencyDetailList)
            } else {
                holder.setGone(R.id.recycle_view, false)
            }
        }
    }
}
