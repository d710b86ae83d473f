/*
 * Binds AreaBean rows into a full-width vertical list of 40dp items, left-aligned. The tick image
 * and the checkbox's checked state both follow isSelect, and the checkbox text shows the area
 * name.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.LinearLayoutCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.AreaBean
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class DialogVerticalAdapter : BaseQuickAdapter<AreaBean, MyBaseViewHolder>(R.layout.item_txt) {
    override fun convert(helper: MyBaseViewHolder, item: AreaBean) {
        helper.itemView.layoutParams =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 40.dp().toInt())
        (helper.itemView as LinearLayoutCompat).gravity = Gravity.LEFT
        // GONE removes the tick's space, so the text of unselected rows shifts into it. The root
        // view must be a LinearLayoutCompat for the cast above.
        helper.getView<ImageView>(R.id.img_check).visibility = if (item.isSelect) View.VISIBLE else View.GONE
        helper.getView<CheckBox>(R.id.tv_txt).isChecked = item.isSelect
        helper.getView<CheckBox>(R.id.tv_txt).text = item.name
    }
}
