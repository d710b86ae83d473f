/*
 * Splits each string into a warehouse name, an area and a photo list. It shows a numbered title
 * with the area and, if photos exist, a three-column image grid in a nested RecyclerView. Each
 * bind creates a new SelectOrderImageAdapter, and all rows share one lazily made 12dp decoration.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.partner

import android.annotation.SuppressLint
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SelectOrderImageAdapter
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.utils.DisplayUtil

class SmallPartnerWarehouseItemAdapter: BaseQuickAdapter<String, MyBaseViewHolder>(R.layout.item_partner_warehouse_view) {
    private val mImgDecoration by lazy { GridSpacingItemDecoration(DisplayUtil.dip2px(mContext,12f),false) }
    /**
     * Lint is silenced because the row text is built by string templates rather than from a
     * resource.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(helper: MyBaseViewHolder, data: String?) {
        data?.let {
            // Item format: name-|-area-|-comma-separated photo urls
            val context = it.split("-|-")
            // For example, "A-|-50-|-u1,,u2" in the first row gives index 1, name A, area 50, and
            // photos u1 and u2 once the blank entry is filtered out.
            val index = helper.bindingAdapterPosition + 1
            val warehouseName = context.safeGet(0)
            val warehouseSquare = context.safeGet(1)
            helper.setText(R.id.tv_text, "仓库$index\t\t$warehouseName\n仓库面积：$warehouseSquare")

            val warehouseDoorPhotoUrl = context.safeGet(2)
            if (warehouseDoorPhotoUrl.isNullOrEmpty()) {
                helper.setGone(R.id.recycle_img, false)
            } else {
                helper.setGone(R.id.recycle_img, true)
                SelectOrderImageAdapter().apply imageAdapter@{
                    helper.getView<RecyclerView>(R.id.recycle_img).apply {
                        layoutManager = GridLayoutManager(helper.mContext, 3)
                        adapter = this@imageAdapter
                    }.removeItemDecoration(mImgDecoration)
                    helper.getView<RecyclerView>(R.id.recycle_img).addItemDecoration(mImgDecoration)
                }.setNewData(warehouseDoorPhotoUrl.split(",").filter { it.isNotEmpty() })
            }
        }
    }
}
