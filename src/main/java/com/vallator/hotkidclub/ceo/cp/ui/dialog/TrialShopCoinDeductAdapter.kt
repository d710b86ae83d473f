/*
 * Renders one card per coin in the trial-shop deduction sheet, showing its name, its balance,
 * whether it applies to this order, and a nested list of the products it offsets. Each bind builds
 * a fresh TrialShopCoinDeductItemAdapter for the card's inner RecyclerView. The one spacing
 * decoration held by this adapter is attached to that inner list.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.CoinDeduction
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.formatDoubleFixed
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration

class TrialShopCoinDeductAdapter :
    BaseQuickAdapter<CoinDeduction, BaseViewHolder>(R.layout.item_trial_shop_coin_deduct_1) {

    /**
     * One instance is shared by every card's inner list, with 8dp of spacing converted to pixels.
     */
    val mDecoration = SpacesItemDecoration(8f.dip2px(), false, 0, false)

    override fun convert(holder: BaseViewHolder, bean: CoinDeduction?) {
        bean?.let {

            holder.setText(R.id.tv_view_1, it.coinName.orEmpty())
            holder.setText(R.id.tv_coin_count, it.coinBalance.formatDoubleFixed())

            // Only a flag of exactly 1 counts as usable in this order. Null or any other value
            // takes the "本单不可用" branch and hides the deductible amount.
            if (it.orderUsableFlag == 1) {
                holder.setText(R.id.tv_view_2, "本单可用")
                holder.setText(R.id.tv_deduct_count, it.orderAvailableAmount.formatDoubleFixed())
                holder.setGone(R.id.tv_deduct_count, true)
            } else {
                holder.setText(R.id.tv_view_2, "本单不可用")
                holder.setGone(R.id.tv_deduct_count, false)
            }

            val productList = it.productList
            if (productList.isNullOrEmpty()) {
                holder.setGone(R.id.recycle_view, false)
            } else {
                holder.setGone(R.id.recycle_view, true)
                val adapter = TrialShopCoinDeductItemAdapter()
                holder.getView<RecyclerView>(R.id.recycle_view).run {
                    layoutManager = LinearLayoutManager(mContext)
                    this.adapter = adapter
                    // Removing before adding keeps a recycled inner list from stacking the same
                    // decoration again on each rebind.
                    removeItemDecoration(mDecoration)
                    addItemDecoration(mDecoration)
                }

                adapter.setNewData(it.productList)
            }
        }
    }
}
