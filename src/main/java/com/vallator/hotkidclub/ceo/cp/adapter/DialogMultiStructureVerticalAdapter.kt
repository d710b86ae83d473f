/*
 * Binds StructureBean rows into a vertical list of full-width, 40dp-tall items that show either a
 * tick icon or a checkbox. ckViewVisible picks the mode for every row. When it is false, a
 * selected row shows the tick image. When it is true, the tick is always hidden and the checkbox,
 * checked from isSelect, is shown instead. A change to ckViewVisible shows only on rows bound
 * afterwards.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.LinearLayoutCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeCheckBox
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StructureBean
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

/**
 * 多选框多国结构
 */
class DialogMultiStructureVerticalAdapter :
    BaseQuickAdapter<StructureBean, MyBaseViewHolder>(R.layout.item_multi_txt) {

    //是否显示复选框
    var ckViewVisible = false

    override fun convert(helper: MyBaseViewHolder, item: StructureBean) {
        helper.itemView.layoutParams =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 40.dp().toInt())
        (helper.itemView as LinearLayoutCompat).gravity = Gravity.LEFT
        val imgCheck = helper.getView<ImageView>(R.id.img_check)
        val ckView = helper.getView<ShapeCheckBox>(R.id.ck_view)
        // The checked state is set in both modes, so a hidden checkbox already matches the data
        // when it becomes visible.
        ckView.isChecked = item.isSelect
        imgCheck.visibility = if (item.isSelect) View.VISIBLE else View.GONE
        // This runs after the tick visibility above and overrides it in checkbox mode.
        if (ckViewVisible) {
            imgCheck.visibility = View.GONE
            ckView.visibility = View.VISIBLE
        } else
            ckView.visibility = View.GONE
        helper.getView<CheckBox>(R.id.tv_txt).isChecked = item.isSelect
        helper.getView<CheckBox>(R.id.tv_txt).text = item.name
    }
}
