/*
 * Shows a checkable list of production batches, each row with its date and a quantity in the
 * single pack unit, broken into boxes and units. setNewData stores the unit before handing the
 * list to the base adapter, so convert can read it. Tapping an enabled row flips its isCheck,
 * redraws the list and fires callback, so the owner can react to the new selection.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.adapter

import android.view.View
import android.widget.TextView
import com.hjq.shape.view.ShapeCheckBox
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean.SpecialChooseSkuBatchListResponseList
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class BatchSelectNewAdapter : MyBaseQuickAdapter<SpecialChooseSkuBatchListResponseList, MyBaseViewHolder>
    (R.layout.item_after_safe_select_batch_new){
    /**
     * Lateinit, so setNewData must run before any row binds, or reading it throws.
     */
    lateinit var singlePackUnit:String

    override fun convert(helper: MyBaseViewHolder, item: SpecialChooseSkuBatchListResponseList, position: Int) {
        (helper.getView<ShapeCheckBox>(R.id.tv1)).isChecked = item.isCheck
        (helper.getView<TextView>(R.id.tv2)).text = (item.productionDate ?: "")
        (helper.getView<TextView>(R.id.tv3)).text = "${item.quantity}$singlePackUnit (含${item.boxNum}箱${item.unitNum}$singlePackUnit)"
        // The view_bg overlay shows only on rows that are not enabled.
        helper.getView<View>(R.id.view_bg).visibility = if (item.isEnable) View.GONE else View.VISIBLE
        helper.itemView.setOnClickListener {
            // Taps on disabled rows do nothing, and repeated taps caught by doubleClick are
            // dropped.
            if (item.isEnable){
                if (it.doubleClick())return@setOnClickListener
                item.isCheck = !item.isCheck
                (helper.getView<ShapeCheckBox>(R.id.tv1)).isChecked = item.isCheck
                notifyDataSetChanged()
                callback?.invoke()
            }
        }
    }

    private fun splitYear(productionDateYear:String):Int{
        return if (productionDateYear.contains("-"))productionDateYear.split("-")[0].toInt()
        else 0
    }

    private fun splitMonth(productionDateYearMonth:String):Int{
        return if (productionDateYearMonth.contains("-"))productionDateYearMonth.split("-")[1].toInt()
        else 0
    }

    fun setNewData(data: List<SpecialChooseSkuBatchListResponseList>, singlePackUnit:String) {
        this.singlePackUnit = singlePackUnit
        super.setNewData(data)
    }

    var callback:(()->Unit)? = null
}
