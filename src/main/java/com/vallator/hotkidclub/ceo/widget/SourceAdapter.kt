/*
 * Adapter for a multiple-choice list of MultipartItem lines; each row shows lineName, a checkbox
 * and a tinted background while checked. Tapping the checkbox flips isChecked in data and rebinds
 * that row. getSelect and getLineSelect read the checked items back as a comma string or as an
 * id-to-name map.
 */
package com.vallator.hotkidclub.ceo.widget

import android.view.View
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvvm.network.BusinessGroupInfoList
import com.vallator.hotkidclub.ceo.mvvm.network.MultipartItem

/**
 * Description : SourceAdapter
 */

class SourceAdapter : BaseQuickAdapter<MultipartItem, BaseViewHolder>(R.layout.item_multiple_select) {
    val groupInfoList = arrayListOf<BusinessGroupInfoList>()
    override fun convert(viewHolder: BaseViewHolder, item: MultipartItem?) {
        item?.let {
            val view = viewHolder.getView<View>(R.id.cv_checked) as CheckBox
            viewHolder.setText(R.id.tv_checked, it.lineName ?: "")
            viewHolder.setChecked(R.id.cv_checked, it.isChecked)
            viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, if (it.isChecked) R.color.color_1A416FFC else R.color.white))
            view.setOnClickListener {
                // layoutPosition is read at click time, not at bind time, so the toggle targets
                // the row's current position.
                data[viewHolder.layoutPosition].isChecked = !data[viewHolder.layoutPosition].isChecked
                notifyItemChanged(viewHolder.layoutPosition)
            }
        }
    }

    fun getSelect(): String {
        val buffer = StringBuffer()
        data.filter { o -> o.isChecked }.forEach {
            // Every name gets a trailing comma, so A and B give "A,B,", and no selection gives an
            // empty string.
            buffer.append((it.lineName ?: "") + ",")
        }
        return buffer.toString()
    }

    fun getLineSelect(): MutableMap<String, String> {
        // Rebuilt on every call; a repeated lineId keeps only the last name in the map but adds
        // two entries to groupInfoList.
        groupInfoList.clear()
        val hashMap = mutableMapOf<String, String>()
        data.filter { o -> o.isChecked }.forEach {
            hashMap[it.lineId] = it.lineName ?: ""
            groupInfoList.add(BusinessGroupInfoList(it.lineId, it.groupId ?: "", 0))
        }
        return hashMap
    }
}
