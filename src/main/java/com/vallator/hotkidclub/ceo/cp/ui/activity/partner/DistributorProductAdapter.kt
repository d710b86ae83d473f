/*
 * Renders product groups as check rows and turns a tap on an allowed row into a single selection.
 * The tap reports the chosen group's id, name and group type through clickback. Row colours and
 * whether a row can be tapped both depend on the group's isEnabled value.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.partner

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hjq.shape.view.ShapeCheckBox
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ProductGroupVo
import com.vallator.hotkidclub.ceo.extension.doubleClick

class DistributorProductAdapter:
    BaseQuickAdapter<ProductGroupVo, BaseViewHolder>(R.layout.item_common_check) {


    /**
     * Gets productGroupId and productGroupName (empty string when null) and groupType of the
     * tapped row; when null, taps still change the selection.
     */
    var clickback: ((String,String,Int)->Unit)? =null

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: ProductGroupVo) {
        val view = helper.getView<ShapeCheckBox>(R.id.rb_name)
        val colorBgNo = ContextCompat.getColor(mContext, R.color.color_F8F8F9)
        val colorBg = ContextCompat.getColor(mContext, R.color.color_EDEDEE)

        val colorTextNo = ContextCompat.getColor(mContext, R.color.color_656567)
        val colorText = ContextCompat.getColor(mContext, R.color.color_98989A)

        // isEnabled 0 takes the F8F8F9 background with 656567 text; any other value takes EDEDEE
        // with 98989A.
        view.shapeDrawableBuilder.setSolidColor(if (item.isEnabled == 0) colorBgNo else colorBg).intoBackground()
        view.textColorBuilder.setTextColor(if (item.isEnabled == 0) colorTextNo else colorText).intoTextColor()

        view.text = item.productGroupName?:""

        // The check box is disabled so it cannot toggle itself; the row listener owns the state,
        // which is redrawn here from isSelect on every bind.
        view.isEnabled = false
        view.isChecked =item.isSelect
        helper.itemView.setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            // Only isEnabled 1 blocks the tap, so 0 and any other value can be selected.
            if (item.isEnabled == 1) {
                return@setOnClickListener
            }

            // Clearing every row before marking this one makes it the only selection; the full
            // refresh then redraws both the old and the new check mark.
            data.forEach {
                it.isSelect=false
            }
            item.isSelect =true

            clickback?.invoke(item.productGroupId ?:"",item.productGroupName?:"",item.groupType)

            notifyDataSetChanged()
        }

    }
}
