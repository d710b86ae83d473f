/*
 * Lists attendance records with a checkbox icon and lets editable ones be toggled. After each
 * change it calls back to the owner so the owner can recompute its own state.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.offline

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.RecordItem
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.setDrawable

class SmallTaskAdapter(
    var callback: () -> Unit
) : BaseQuickAdapter<RecordItem, MyBaseViewHolder>(R.layout.item_session_view) {

    override fun convert(holder: MyBaseViewHolder, bean: RecordItem?) {
        bean ?: return

        holder.setText(
            R.id.tv_title,
            bean.dutyDate + " " + bean.cancelType_2 + " " + bean.dutyStartTime + "-" + bean.dutyEndTime
        )

        // Editable records show a plain check or uncheck, while other records show a faded check
        // when selected and a disabled icon when not; a null canEditFlag gets the non-editable
        // icons.
        val imgUrl = if (bean.canEditFlag == true) {
            if (bean.localSelected == true)
                R.mipmap.icon_button_check
            else
                R.mipmap.icon_button_uncheck
        } else {
            if (bean.localSelected == true)
                R.mipmap.icon_button_50_check
            else
                R.mipmap.icon_button_disable_check2
        }


        val cvChecked = holder.getView<TextView>(R.id.cv_checked)
        cvChecked.setDrawable(imgUrl, orientation = 2)

        holder.itemView.apply {
            setOnClickListener {
                if (it.doubleClick()) return@setOnClickListener
                // Only an explicit false blocks the tap, so a record with a null canEditFlag can
                // still be toggled.
                if (bean.canEditFlag == false) return@setOnClickListener
                bean.localSelected = !(bean.localSelected ?: false)
                notifyItemChanged(holder.layoutPosition)
                // Runs after the flag flips, so the owner reads the new value.
                callback()
            }

        }


    }

}
