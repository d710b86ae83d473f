/*
 * Binds monthly coin summaries: each row shows month, year, income and expense totals, plus a
 * nested list of that month's details in a fresh WantCoinDetailAdapter. A single detailList field
 * is reused by every bind, cleared and refilled with the row's incomeDetailResponseList before it
 * is copied for the detail adapter.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.wantcoin

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.spitByComma
import com.vallator.hotkidclub.ceo.mvvm.network.WantCoin
import com.vallator.hotkidclub.ceo.mvvm.network.WantCoinDetail
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

class WantCoinAdapter : BaseQuickAdapter<WantCoin, MyBaseViewHolder>(R.layout.item_want_coin_month) {
    private val detailList = mutableListOf<WantCoinDetail>()
    override fun convert(helper: MyBaseViewHolder, data: WantCoin?) {
        val adapter = WantCoinDetailAdapter()
        helper.getView<RecyclerView>(R.id.recycler).run {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(mContext)
        }
        // A null item leaves the nested list attached but empty and sets no text.
        data?.run {
            helper.setText(R.id.tv_month, currentMonth)
            helper.setText(R.id.tv_year, currentYear)
            // Totals are written only when non-null; the formatDoubleFixed output goes through
            // spitByComma and gets a ¥ prefix.
            totalExpenses?.let {
                helper.setText(
                    R.id.tv_outcome,"¥${(DoubleMathUtils.formatDoubleFixed(it).spitByComma())}"
                )
            }
            totalIncome?.let {
                helper.setText(
                    R.id.tv_income,"¥${DoubleMathUtils.formatDoubleFixed(it).spitByComma()}"
                )
            }
            detailList.run {
                clear()
                addAll(data.incomeDetailResponseList)
            }
            adapter.setNewData(detailList.toMutableList())
        }
    }
}
