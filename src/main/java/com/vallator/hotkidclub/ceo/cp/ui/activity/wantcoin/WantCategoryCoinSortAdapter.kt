/*
 * Binds cost categories, each row a title plus a three-column grid of its cost types run by a
 * nested WantCoinSortAdapter. A callback from the nested adapter clears checks in the other
 * categories and rebinds every row, while select passes through unchanged.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.wantcoin

import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.network.CategoryTag
import com.vallator.hotkidclub.ceo.mvvm.network.CostType
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration

class WantCategoryCoinSortAdapter(
    val select: (CostType) -> Unit
) : BaseQuickAdapter<CategoryTag, MyBaseViewHolder>(R.layout.item_want_coin_categary_sort) {
    /**
     * Replaced on every bind, so it only refers to the nested adapter of the row bound last.
     */
    private var mAdapter: WantCoinSortAdapter? = null

    /**
     * One decoration instance is shared by all rows, with 12dp spacing converted to pixels.
     */
    private val mDecoration by lazy {
        GridSpacingItemDecoration(
            12f.dip2px(),
            false
        )
    }

    override fun convert(helper: MyBaseViewHolder, item: CategoryTag) {
        val rv = helper.getView<RecyclerView>(R.id.recycle_view)
        helper.getView<TextView>(R.id.text).text = item.className
        // The callback receives a category index that is compared with positions in data, and the
        // row's binding position is passed in as well.
        mAdapter = WantCoinSortAdapter(0, helper.bindingAdapterPosition, {
            // Uncheck the cost types of every other category
            data.filterIndexed { index, data ->
                index != it
            }.flatMap {
                it.freeCostTypeChildrenList
            }.forEach {
                it.isChecked = false
            }
            notifyDataSetChanged()
        }, { it?.let(select) })
        rv.run {
            layoutManager = GridLayoutManager(mContext, 3)
            adapter = mAdapter

            // Removing before adding keeps a recycled row from stacking the same spacing twice.
            removeItemDecoration(mDecoration)
            addItemDecoration(mDecoration)
        }

        mAdapter?.setNewData(item.freeCostTypeChildrenList)

    }
}
