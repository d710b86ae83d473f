/*
 * Groups remote inventory records by month: each row shows the month and a nested vertical list
 * driven by SmallRemoteInventoryListItemAdapter. Tapping a nested item opens
 * SmallRemoteInventoryDetailActivity with that item's businessId. A new child adapter and click
 * listener are created on every bind, while one spacing decoration is shared.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.RemoteInventoryShowBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.inventory.SmallRemoteInventoryDetailActivity
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration

class SmallRemoteInventoryListAdapter :
    BaseQuickAdapter<RemoteInventoryShowBean, MyBaseViewHolder>(
        R.layout.item_remote_inventory_view
    ) {
    /**
     * Shared by all nested lists, so each bind removes it before adding it again to avoid
     * duplicates on recycled rows.
     */
    val mDecoration = SpacesItemDecoration(dip2px(16f), false, 0, true, false)

    override fun convert(holder: MyBaseViewHolder, data: RemoteInventoryShowBean?) {
        if (data != null) {
            holder.setText(R.id.tv_time, data.month)
            val childAdapter = SmallRemoteInventoryListItemAdapter()

            holder.getView<RecyclerView>(R.id.recycle_view).apply {
                layoutManager = LinearLayoutManager(holder.mContext)
                adapter = childAdapter
                removeItemDecoration(mDecoration)
                addItemDecoration(mDecoration)
            }

            childAdapter.setOnItemClickListener { _, view, i ->
                if (view.doubleClick()) return@setOnItemClickListener
                SmallRemoteInventoryDetailActivity.start(
                    holder.mContext,
                    childAdapter.data.safeGet(i)?.businessId ?: ""
                )
            }
            childAdapter.setNewData(data.remoteInventoryList)
        }
    }
}
