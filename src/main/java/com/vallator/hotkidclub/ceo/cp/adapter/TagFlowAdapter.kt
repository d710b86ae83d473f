/*
 * Shows product category tags as check boxes with single selection, and reports the chosen tag's
 * order flag and image flag through two callbacks.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.graphics.Typeface

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hjq.shape.view.ShapeCheckBox
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.ChildrenCategoryInfos

/**
 * 商品分类标签适配器
 */
class TagFlowAdapter : BaseQuickAdapter<ChildrenCategoryInfos, BaseViewHolder>(
    R.layout.item_common_radio_fixed
) {

    var orderEvent: ((Boolean) -> Unit)? = null
    var imageEvent: ((Boolean) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: ChildrenCategoryInfos) {
        val view = helper.getView<ShapeCheckBox>(R.id.rb_name)
        view.isChecked =item.isSelect
        view.text = item.name?: ""
        view.setTypeface(null, (if (item.isSelect) Typeface.BOLD else Typeface.NORMAL))
        // Clicking the selected tag does nothing. Clicking any other tag clears every flag, marks
        // this one, rebinds all rows, and then fires orderEvent and imageEvent with whether
        // orderFlag and imageFlag equal 1.
        helper.itemView.setOnClickListener {
            if (!item.isSelect) {
                data.forEach { it.isSelect = false }
                item.isSelect = !view.isChecked
                notifyDataSetChanged()
                orderEvent?.invoke(item.orderFlag==1)
                imageEvent?.invoke(item.imageFlag==1)
            }
        }
    }


}
