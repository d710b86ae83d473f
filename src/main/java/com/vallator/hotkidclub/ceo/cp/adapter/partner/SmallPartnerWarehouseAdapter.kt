/*
 * Binds each WarehouseBean to a row with a title from getWarehouse and, when the bean has door
 * photo URLs, a three-column image grid in a nested RecyclerView. Every bind builds a new
 * SelectOrderImageAdapter, while all rows share one lazily made spacing decoration.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.partner

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SelectOrderImageAdapter
import com.vallator.hotkidclub.ceo.cp.bean.WarehouseBean
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.utils.DisplayUtil

class SmallPartnerWarehouseAdapter: BaseQuickAdapter<WarehouseBean, MyBaseViewHolder>(R.layout.item_partner_warehouse_view) {
    /**
     * Because it is lazy, the 12dp spacing is converted with mContext only on the first bind that
     * has photos.
     */
    private val mImgDecoration by lazy { GridSpacingItemDecoration(DisplayUtil.dip2px(mContext,12f),false) }
    override fun convert(helper: MyBaseViewHolder, data: WarehouseBean?) {
        data?.let {
            helper.setText(R.id.tv_text, data.getWarehouse(helper.bindingAdapterPosition + 1))

            val warehouseImg = data.warehouseDoorPhotoUrl
            if (warehouseImg.isNullOrEmpty()) {
                helper.setGone(R.id.recycle_img, false)
            } else {
                helper.setGone(R.id.recycle_img, true)
                // The photo string is split on commas and blank pieces are dropped, so
                // "a.jpg,,b.jpg," feeds two images.
                SelectOrderImageAdapter().apply imageAdapter@{
                    helper.getView<RecyclerView>(R.id.recycle_img).apply {
                        layoutManager = GridLayoutManager(helper.mContext, 3)
                        adapter = this@imageAdapter
                    }.removeItemDecoration(mImgDecoration)
                    helper.getView<RecyclerView>(R.id.recycle_img).addItemDecoration(mImgDecoration)
                }.setNewData(data.warehouseDoorPhotoUrl?.split(",")?.filter { it.isNotEmpty() })
            }
        }
    }
}
