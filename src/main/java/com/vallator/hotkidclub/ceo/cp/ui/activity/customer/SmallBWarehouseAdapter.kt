/*
 * Holds an editable list of warehouse rows, each with a numbered label, an address field, an area
 * field and a delete control. Whatever is typed is written straight into the row's
 * CustomerWareHouses object, so the objects in the adapter's data hold the current input. The list
 * is never shown empty at start, because a blank entry is added when it arrives empty.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

import android.text.TextWatcher
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.addTextChangedListener

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.CustomerWareHouses
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.EmojiRegexInputFilter
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.SignedDecimalFilter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class SmallBWarehouseAdapter(list: ArrayList<CustomerWareHouses>) :
    BaseQuickAdapter<CustomerWareHouses, MyBaseViewHolder>(
        R.layout.item_warehouse_info, list
    ) {

    init {
        // always show at least one empty warehouse entry
        if (list.isEmpty()) {
            // The blank entry comes from getCustomerWareHousesObject, so a new screen starts with
            // one empty row labelled 仓库1.
            list.add(getCustomerWareHousesObject())
        }
    }

    override fun convert(helper: MyBaseViewHolder, item: CustomerWareHouses) {
        val tvName = helper.getView<TextView>(R.id.tv_warehouse_name)
        val edAddress = helper.getView<AppCompatEditText>(R.id.ed_warehouse_address)
        val edArea = helper.getView<AppCompatEditText>(R.id.ed_warehouse_area)
        // The label is 1-based from the row's position, so position 0 shows 仓库1 and position 2
        // shows 仓库3.
        tvName.text = "仓库${helper.layoutPosition + 1}"
        // Null fields are shown as empty text. The text is set before this call attaches its
        // listeners below.
        (edAddress.getTag(R.id.ed_warehouse_address) as? TextWatcher)?.let { edAddress.removeTextChangedListener(it) }
        (edArea.getTag(R.id.ed_warehouse_area) as? TextWatcher)?.let { edArea.removeTextChangedListener(it) }
        edAddress.setText(item.warehouseAddress ?: "")
        edArea.setText(item.warehouseArea ?: "")
        // write edits back into the bound item
        edAddress.setTag(R.id.ed_warehouse_address, edAddress.addTextChangedListener(afterTextChanged = {
            item.warehouseAddress = it?.toString()
        }))
        edArea.setTag(R.id.ed_warehouse_area, edArea.addTextChangedListener(afterTextChanged = {
            item.warehouseArea = it?.toString()
        }))
        // Assigning filters replaces any earlier filter array on the field rather than adding to
        // it.
        edAddress.filters = (arrayOf(EmojiRegexInputFilter()))
        edArea.filters = (arrayOf(SignedDecimalFilter(0, 2)))

        helper.getView<TextView>(R.id.tv_del).setOnClickListener {
            data.removeAt(helper.layoutPosition)
            notifyItemRemoved(helper.layoutPosition)
            // Rebinding the rows from the removed position onward renumbers their labels. Deleting
            // 仓库2 of three makes the old 仓库3 show 仓库2.
            notifyItemRangeChanged(helper.layoutPosition, data.size)
        }

    }

    /**
     * Both fields of the blank entry are empty strings rather than null.
     */
    fun getCustomerWareHousesObject(): CustomerWareHouses {
        return CustomerWareHouses("", "")
    }

}
