/*
 * Lists a partner's warehouses, one row each: "仓库N：" by position, then the address and the area,
 * with a delete button that drops the row and renumbers the ones after it.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.WarehouseBean

class RepositoryAdapter : BaseQuickAdapter<WarehouseBean, BaseViewHolder>(R.layout.item_repository_txt) {

    override fun convert(helper: BaseViewHolder, item: WarehouseBean) {
        helper.setText(R.id.tv_txt, "仓库${helper.layoutPosition + 1}：")
        helper.setText(R.id.tv_desc, "${item.warehouseAddress ?: ""};面积${item.warehouseArea ?: ""}m²")

        helper.getView<ImageView>(R.id.tv_del).setOnClickListener {
            val position = helper.layoutPosition
            if (position == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }
            data.removeAt(position)
            notifyItemRemoved(position)
            notifyItemRangeChanged(position, data.size)
        }
    }
}
