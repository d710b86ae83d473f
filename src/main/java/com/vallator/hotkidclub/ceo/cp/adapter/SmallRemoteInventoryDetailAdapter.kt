/*
 * Binds each RemoteInventoryCheck row to a product image, a name, a multi-line count text and a
 * nested four-column image grid. Every bind builds a fresh SelectOrderImageAdapter for the grid
 * and feeds it skuDisplayImageUrls, while one spacing decoration is shared by all rows.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.RemoteInventoryCheck
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration

class SmallRemoteInventoryDetailAdapter : BaseQuickAdapter<RemoteInventoryCheck, MyBaseViewHolder>(
    R.layout.item_remote_inventory_detail
) {

    /**
     * One instance is shared by every row's grid and is created on first use with 14dp and 12dp
     * spacing.
     */
    private val mItemDecoration by lazy {
        GridSpacingItemDecoration(dip2px(14f), dip2px(12f), false)
    }

    override fun convert(holder: MyBaseViewHolder, data: RemoteInventoryCheck?) {
        if (data != null) {
            holder.getView<ImageView>(R.id.iv_image).loadNetUrl(
                data.skuImageUrl,
                R.mipmap.icon_barcode_placeholder
            )
            holder.setText(R.id.tv_product_name, data.skuName)
            val builder = StringBuilder()
            builder.append("盘点数量：")
            // Each entry goes on its own line under the label; a null list leaves the label alone.
            data.skuMonthInfos?.forEach { item ->
                builder.append("\n").append(item)
            }

            holder.setText(R.id.tv_inventory_count, builder)

            val myOptAdapter = SelectOrderImageAdapter()
            holder.getView<RecyclerView>(R.id.recycle_view).apply {
                layoutManager = GridLayoutManager(holder.mContext, 4)
                adapter = myOptAdapter
                // Removing first keeps a recycled grid from stacking the shared decoration twice.
                removeItemDecoration(mItemDecoration)
                addItemDecoration(mItemDecoration)
            }
            myOptAdapter.setNewData(data.skuDisplayImageUrls)

        }

    }


}
