/*
 * Groups customer visits by time. Each outer row shows a time label and hosts a nested list,
 * driven by a new SmallCustomerVisitItemAdapter filled from visitList. A tap on an inner item
 * opens SmallCustomerVisitInfoActivity for that visit.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.CustomerVisitShowBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.SmallCustomerVisitInfoActivity
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration

/**
 * 客户拜访适配器
 */
class SmallCustomerVisitAdapter :
    BaseQuickAdapter<CustomerVisitShowBean, MyBaseViewHolder>(R.layout.item_customer_visit_view) {
    /**
     * A single decoration instance is shared by every nested list, which lets convert remove
     * exactly this object before adding it again.
     */
    val space = SpacesItemDecoration(dip2px(16f, mContext))
    override fun convert(holder: MyBaseViewHolder, data: CustomerVisitShowBean?) {
        data?.run {
            holder.setText(R.id.tv_time, time)
            val adapter = SmallCustomerVisitItemAdapter()
            holder.getView<RecyclerView>(R.id.recycle_view).apply {
                layoutManager = LinearLayoutManager(holder.mContext)
                this.adapter = adapter
                // Removing it first keeps a recycled RecyclerView from stacking extra spacing on
                // each rebind.
                removeItemDecoration(space)
                addItemDecoration(space)
            }
            adapter.setOnItemClickListener { _, view, position ->
                if (!doubleClick(view))
                    // The tapped item is looked up with safeGet, and the screen opens only when a
                    // value comes back. A null visitId is sent as an empty string.
                    adapter.data.safeGet(position)?.run {
                        SmallCustomerVisitInfoActivity.start(
                            holder.mContext,
                            visitId ?: ""
                        )
                    }

            }
            adapter.setNewData(visitList)
        }
    }
}
