/*
 * Binds each StructureBean to a row showing its name and a checkbox, with the description hidden.
 * Tapping anywhere on the row flips the item's isSelect and reports the new state through
 * clickEvent.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.partner

import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeCheckBox
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StructureBean
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class DistributionCheckRightAdapter : BaseQuickAdapter<StructureBean, MyBaseViewHolder>(R.layout.layout_check_classify) {
    var clickEvent: ((Boolean) -> Unit)? = null
    override fun convert(helper: MyBaseViewHolder, item: StructureBean) {
        val checkBox = helper.getView<ShapeCheckBox>(R.id.ck_view)
        helper.setGone(R.id.commodity_des, false)
        // The checkbox is disabled so that only the row click changes it, which keeps the box and
        // item.isSelect in step.
        checkBox.isEnabled = false
        checkBox.isChecked = item.isSelect
        helper.setText(R.id.commodity_name, item.name ?: "")
        helper.itemView.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            checkBox.isChecked = !checkBox.isChecked
            item.isSelect = checkBox.isChecked
            clickEvent?.invoke(item.isSelect)
        }
    }

}
