/*
 * Binds terminal order-input rows. Each row shows a product image, a name built from skuName,
 * skuSpec and flavor, the box spec, and a nested vertical list of batch entries drawn by
 * SmallTerminalOrderInputSpuAdapter. convert does the full bind. convertPayloads repeats only the
 * nested-list part, so a payload update refreshes the batches without rebinding the image and
 * text. Every row's inner RecyclerView shares the one mItemDecoration instance.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.terminal

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.TerminalProductBean
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class SmallTerminalOrderInputAdapter :
    BaseQuickAdapter<TerminalProductBean, MyBaseViewHolder>(R.layout.item_terminal_order_input) {
    // Shared decoration; removed before being added so it is never stacked on a recycled view
    private val mItemDecoration = object : RecyclerView.ItemDecoration() {}
    var onCalculatedProfit: ((Int, View) -> Unit)? = null
    var onEditTextFocus: ((View, Boolean) -> Unit)? = null

    /**
     * Runs after the base payload handling, and a null item stops here. A new inner adapter and
     * layout manager are made on every call, so the batch list matches the item's current
     * terminalOrderSkuBatchListVOList.
     */
    override fun convertPayloads(helper: MyBaseViewHolder, item: TerminalProductBean?, payloads: MutableList<Any>) {
        super.convertPayloads(helper, item, payloads)
        item ?: return
        // A missing singlePackUnit is passed to the inner adapter as an empty string.
        val adapter = SmallTerminalOrderInputSpuAdapter(item.singlePackUnit ?: "")
        helper.getView<RecyclerView>(R.id.recycle_view).apply {
            layoutManager = LinearLayoutManager(helper.mContext)
            this.adapter = adapter
            removeItemDecoration(mItemDecoration)
            addItemDecoration(mItemDecoration)
        }
        // The flag depends on whether the batch list has at least one entry, so null and empty
        // lists are treated the same.
        helper.setGone(R.id.ll_recycle, !item.terminalOrderSkuBatchListVOList.isNullOrEmpty())
        // Batches are ordered by descending productionDate, and a null list reaches setNewData as
        // null.
        adapter.setNewData(item.terminalOrderSkuBatchListVOList?.sortedByDescending { it.productionDate })
    }

    override fun convert(holder: MyBaseViewHolder, bean: TerminalProductBean?) {
        // Taps on delete and input go to the adapter's child-click listener instead of being
        // handled here.
        holder.addOnClickListener(R.id.tv_delete, R.id.tv_spu_input)
        bean?.let {
            holder.getView<ImageView>(R.id.iv_product_image).loadNetUrl(it.skuImages)
            // For example, skuName A, skuSpec 1 and flavor B give "A_1_B", and a null part is
            // printed as "null".
            holder.setText(R.id.tv_product_name, "${it.skuName}_${it.skuSpec}_${it.flavor}")
            holder.setText(R.id.tv_product_spec, it.boxSpec)
            val adapter = SmallTerminalOrderInputSpuAdapter(it.singlePackUnit ?: "")
            holder.getView<RecyclerView>(R.id.recycle_view).apply {
                layoutManager = LinearLayoutManager(holder.mContext)
                this.adapter = adapter
                removeItemDecoration(mItemDecoration)
                addItemDecoration(mItemDecoration)
            }
            holder.setGone(R.id.ll_recycle, !it.terminalOrderSkuBatchListVOList.isNullOrEmpty())
            adapter.setNewData(it.terminalOrderSkuBatchListVOList?.sortedByDescending { it.productionDate })
        }
    }
}
