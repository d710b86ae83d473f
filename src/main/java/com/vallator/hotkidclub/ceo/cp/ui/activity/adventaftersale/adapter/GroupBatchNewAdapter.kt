/*
 * Lists groups of after-sale batches, and each row holds a nested BatchAdapter that shows only
 * that group's checked batches. setNewData stores the unit, the full case count and the per-case
 * subsidy before binding, since convert passes them to each nested adapter. When a nested adapter
 * reports an amount, the group's countAmount is stored, and the total over all groups is summed
 * again and sent through groupRefundAmountCallback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean.GroupBatchAdventAfterBean
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.utils.BigDecimalUtils
import com.vallator.hotkidclub.ceo.mvp.widgets.TipsDialog

class GroupBatchNewAdapter :
    MyBaseQuickAdapter<GroupBatchAdventAfterBean, MyBaseViewHolder>(R.layout.item_advent_after_batch_new) {
    var singlePackUnit: String = ""

    //整箱数
    var fullCaseNum: Int = 0

    //当前售价的每箱补贴金额
    var subsidyPerCasePrice: Double = 0.0

    //整团售价 = 批次金额之和
    var groupCountAmount: Double = 0.0

    override fun convert(helper: MyBaseViewHolder, item: GroupBatchAdventAfterBean, position: Int) {
        helper.getView<View>(R.id.tv1).setOnClickListener {
            if (it.doubleClick())return@setOnClickListener
            TipsDialog(helper.mContext, 5)
        }
        helper.getView<View>(R.id.tv4).setOnClickListener {
            if (it.doubleClick())return@setOnClickListener
            TipsDialog(helper.mContext, 6)
        }
        val recyclerView = helper.getView<RecyclerView>(R.id.rl_batch)
        // A new nested adapter is built on every bind, so it always uses the current
        // subsidyPerCasePrice.
        val adapter = BatchAdapter(true, subsidyPerCasePrice)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        adapter.bindToRecyclerView(recyclerView)
        // Batches with isCheck false, or a null batch list, give the nested list no rows.
        adapter.setNewData(
            item.batch?.filter { it.isCheck }?.toMutableList()?: mutableListOf(),
            singlePackUnit,
            fullCaseNum
        )
        adapter.setRefundAmountCallback { countAmount: Double, _ ->
            item.countAmount = countAmount
            // Reset before summing again, so the total is rebuilt from every group rather than
            // added onto; for example, groups at 12.5 and null sum to 12.5.
            groupCountAmount = 0.0
            data.forEach {
                groupCountAmount = BigDecimalUtils.add(it.countAmount ?: 0.0, groupCountAmount)
            }
            groupRefundAmountCallback?.invoke(groupCountAmount)
        }
    }

    fun setNewData(
        data: List<GroupBatchAdventAfterBean>,
        subsidyPerCasePrice: Double,
        singlePackUnit: String,
        fullCaseNum: Int
    ) {
        this.singlePackUnit = singlePackUnit
        this.fullCaseNum = fullCaseNum
        this.subsidyPerCasePrice = subsidyPerCasePrice
        super.setNewData(data)
    }

    //计算整团售价的回调
    var groupRefundAmountCallback: ((groupCountAmount: Double) -> Unit)? = null

}
