/*
 * Binds StructureBean rows into a full-width vertical list of 40dp items. A selected row shows the
 * tick image and a checked checkbox. An unselected row hides the tick with GONE, so it takes no
 * space.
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
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StructureBean
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class DialogStructureVerticalAdapter : BaseQuickAdapter<StructureBean, MyBaseViewHolder>(R.layout.item_txt) {
    override fun convert(helper: MyBaseViewHolder, item: StructureBean) {
        // The layout params are replaced on every bind, overriding the inflated size. The root
        // view must be a LinearLayoutCompat, or the cast below throws ClassCastException.
        helper.itemView.layoutParams =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 40.dp().toInt())
        (helper.itemView as LinearLayoutCompat).gravity = Gravity.LEFT
        helper.getView<ImageView>(R.id.img_check).visibility =
            if (item.isSelect) View.VISIBLE else View.GONE
        helper.getView<CheckBox>(R.id.tv_txt).isChecked = item.isSelect
        helper.getView<CheckBox>(R.id.tv_txt).text = item.name
    }
}
