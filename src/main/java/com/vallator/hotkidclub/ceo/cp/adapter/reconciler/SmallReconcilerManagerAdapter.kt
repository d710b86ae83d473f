package com.vallator.hotkidclub.ceo.cp.adapter.reconciler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.ReconcilerManagerBean
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.formatMoney

/**
 * One statement a row: title, month, amounts and the three buttons (view, upload, download) that
 * the manager screen handles as child clicks. tv_order_count toggles expandState there; an
 * expanded row shows the item images of all its orders.
 */
class SmallReconcilerManagerAdapter :
    BaseQuickAdapter<ReconcilerManagerBean, MyBaseViewHolder>(R.layout.item_reconciler_manager_view) {

    override fun convert(holder: MyBaseViewHolder, bean: ReconcilerManagerBean?) {
        bean ?: return
        holder.setText(R.id.tv_title, bean.statementTitle.orEmpty())
        holder.setText(R.id.tv_time, bean.statementMonth.orEmpty())
        holder.setText(R.id.tv_money, "实付合计 ¥${bean.rmbGrandTotal.formatMoney()}")
        holder.setText(R.id.tv_gold, "旺金币合计 ¥${bean.freeTotalAmount.formatMoney()}")
        holder.setText(R.id.tv_order_count, "共${bean.orderList?.size ?: 0}单")
        holder.setText(R.id.tv_tip, bean.uploadTimeoutContent.orEmpty())
        holder.setGone(R.id.tv_tip, !bean.uploadTimeoutContent.isNullOrEmpty())
        holder.addOnClickListener(R.id.btn_detail, R.id.btn_upload, R.id.btn_download, R.id.tv_order_count)

        val expanded = bean.expandState ?: false
        holder.setGone(R.id.recycle_view, expanded)
        holder.getView<RecyclerView>(R.id.recycle_view).run {
            if (layoutManager == null) {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            }
            adapter = SmallReconcilerManagerOrderItemAdapter().apply {
                setNewData(
                    if (expanded) bean.orderList.orEmpty().flatMap { it.orderStatementOrderItemList.orEmpty() }
                    else emptyList()
                )
            }
        }
    }
}
