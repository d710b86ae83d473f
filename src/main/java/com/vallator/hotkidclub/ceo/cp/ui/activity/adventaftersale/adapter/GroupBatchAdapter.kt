/*
 * Shows one card per product group and nests a list of that group's checked batches inside each
 * card. Every bind creates a fresh BatchAdapter fed with the unit label and fullCaseNum held here.
 * When an inner list reports a new refund amount, the amount is stored on its group. Then all
 * groups are summed into groupCountAmount and passed to groupRefundAmountCallback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean.GroupBatchAdventAfterBean
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.utils.BigDecimalUtils
import com.vallator.hotkidclub.ceo.mvp.widgets.TipsDialog

/**
 * description ：最外层adapter
 */
class GroupBatchAdapter : MyBaseQuickAdapter<GroupBatchAdventAfterBean, MyBaseViewHolder>(R.layout.item_advent_after_batch) {
    var singlePackUnit: String = ""
    /**
     * Passed unchanged to each inner BatchAdapter.
     */
    var fullCaseNum: Int = 0
    /**
     * Running total over all groups; it is recomputed from scratch on each inner amount change.
     */
    var groupCountAmount: Double = 0.00
    var groupRefundAmountCallback: ((groupRefundAmount: Double) -> Unit)? = null
    override fun convert(helper: MyBaseViewHolder, item: GroupBatchAdventAfterBean, position: Int) {
        helper.getView<View>(R.id.tv1).setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            TipsDialog(helper.mContext, 5)
        }

        helper.getView<View>(R.id.tv4).setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            TipsDialog(helper.mContext, 6)
        }
        // The group heading comes from the first batch only; an empty batch list clears the
        // heading.
        val singleBatch = safeGet(item.batch, 0)
        val productGroupName = singleBatch?.productGroupName ?: ""
        if (productGroupName.isNotEmpty()) {
            helper.setText(R.id.tv_product, productGroupName + "（负责费用审批）：")
            helper.setGone(R.id.tv_product, true)
        } else {
            helper.setText(R.id.tv_product, "")
            helper.setGone(R.id.tv_product, false)
        }

        val rootRv = helper.getView<RecyclerView>(R.id.rl_batch)

        // A new inner adapter is bound on every convert, so inner state lives only on the items,
        // not the adapter.
        val secondAdapter = BatchAdapter()
        rootRv.layoutManager = LinearLayoutManager(rootRv.context)
        secondAdapter.bindToRecyclerView(rootRv)
        // Only checked batches appear in the card; a null batch list gives an empty inner list.
        val singleSecondData = item.batch.orEmpty().filter { it.isCheck  }

        secondAdapter.setNewData(singleSecondData.toMutableList(), singlePackUnit, fullCaseNum)

        // 内层批次金额变化后重新汇总所有分组的金额
        secondAdapter.refundAmountCallback = { childGroupRefundAmount, year ->
            item.countAmount = childGroupRefundAmount
            // The total is reset before summing so repeated callbacks do not pile up; groups with
            // amounts 10.5, null and 3.2 give 13.7.
            groupCountAmount = 0.0
            data.forEach {
                groupCountAmount = BigDecimalUtils.add(it.countAmount ?: 0.0, groupCountAmount)
            }
            groupRefundAmountCallback?.invoke(groupCountAmount)
        }
    }

    /**
     * Sets unit and fullCaseNum before the base call so the bind pass that follows already sees
     * them.
     */
    fun setNewData(data: MutableList<GroupBatchAdventAfterBean>, singlePackUnit: String, fullCaseNum: Int) {
        this.singlePackUnit = singlePackUnit
        this.fullCaseNum = fullCaseNum
        super.setNewData(data)
    }

}
