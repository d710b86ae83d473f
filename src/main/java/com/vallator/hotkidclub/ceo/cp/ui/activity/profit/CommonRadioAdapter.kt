/*
 * Shows each CommonRadio as a named radio button in a list and flips its isCheck flag by position.
 * getCheckedList collects the names of every checked item.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.profit

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

/**
 * 公共Adapter
 */
class CommonRadioAdapter :
    BaseQuickAdapter<CommonRadio, MyBaseViewHolder>(R.layout.item_common_radio) {

    override fun convert(holder: MyBaseViewHolder, data: CommonRadio?) {
        data?.apply {
            holder.setText(R.id.rb_name, name)
            holder.setChecked(R.id.rb_name, isCheck)
        }
    }

    /**
     * Inverts the flag instead of setting it, so tapping a row twice unselects it; only that row
     * is rebound. An out-of-range position throws.
     */
    fun setChecked(position: Int) {
        data[position].isCheck = !data[position].isCheck
        notifyItemChanged(position)
    }

    fun getCheckedList(): MutableList<String> {
        return data.filter { it.isCheck }.map { it.name }.toMutableList()
    }

}
