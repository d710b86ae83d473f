/*
 * Binds one remote inventory record to its image, name line, type tag, address and audit marker.
 * An inventoryType of 1 selects a different set of fields from every other value.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.RemoteInventoryBean
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class SmallRemoteInventoryListItemAdapter :
    BaseQuickAdapter<RemoteInventoryBean, MyBaseViewHolder>(
        R.layout.item_remote_inventory_item_view
    ) {
    override fun convert(holder: MyBaseViewHolder, data: RemoteInventoryBean?) {
        val position = holder.absoluteAdapterPosition

        // The flag is false only for the last row, where position equals mData.size - 1; with
        // three rows, positions 0 and 1 get true and position 2 gets false.
        holder.setGone(R.id.view_1, position != mData.size - 1)
        if (data != null) {
            holder.getView<ImageView>(R.id.iv_image).run {
                // A null or blank image skips the network load and shows the placeholder directly.
                if (data.image.isNullOrBlank()) {
                    setImageResource(R.mipmap.icon_barcode_placeholder)
                } else
                    loadNetUrl(data.image, R.mipmap.icon_barcode_placeholder)
            }

            // A null inventoryType counts as 0, so it takes the else branch.
            if ((data.inventoryType ?: 0) == 1) {
                holder.setText(R.id.tv_user_name, "${data.customerName ?: ""}\t\t${data.mobileNumber ?:""}")
                holder.setGone(R.id.tv_user_type, false)
                holder.setText(R.id.tv_user_adder, data.organizationInfo)

            } else {
                holder.setText(R.id.tv_user_name, data.customerName)
                holder.setGone(R.id.tv_user_type, true)
                holder.setText(R.id.tv_user_type, data.openType_2)
                holder.setText(R.id.tv_user_adder, data.contractAddress)
            }

            holder.setGone(R.id.sts, (data.auditStatus ?: 0) == 1)
        }
    }
}
