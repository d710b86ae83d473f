/*
 * Binds one DisplayCoinMonthBean per month row: year, month, income and expense totals, plus a
 * nested list of its transactions run by a new WantCoinTransactionItemAdapter on each bind.
 * Tapping a nested transaction opens WantCoinTransactionDetailActivity for that entry's
 * batchFlowId.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.coin

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.DisplayCoinMonthBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.wantcoin.WantCoinTransactionDetailActivity
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.formatDoubleFixed

class WantCoinTransactionListAdapter :
    BaseQuickAdapter<DisplayCoinMonthBean, MyBaseViewHolder>(R.layout.item_want_coin_transaction_list) {

    override fun convert(holder: MyBaseViewHolder, data: DisplayCoinMonthBean?) {
        data?.run {
            holder.setText(R.id.tv_month, month)
            holder.setText(R.id.tv_year, year)
            holder.setText(R.id.tv_income, totalIncome.formatDoubleFixed())
            holder.setText(R.id.tv_outcome, totalExpense.formatDoubleFixed())

            // Built per bind, so the click listener below reads the data of this row's adapter and
            // not another month's.
            val adapter = WantCoinTransactionItemAdapter()
            holder.getView<RecyclerView>(R.id.recycler).let {
                it.layoutManager = LinearLayoutManager(it.context)
                it.adapter = adapter
            }
            adapter.setOnItemClickListener { _, view, position ->
                if (view!!.doubleClick()) return@setOnItemClickListener
                val bean = adapter.data.safeGet(position)
                WantCoinTransactionDetailActivity.start(
                    holder.mContext,
                    bean?.batchFlowId ?: ""
                )
            }

            adapter.setNewData(items)
        }
    }
}
