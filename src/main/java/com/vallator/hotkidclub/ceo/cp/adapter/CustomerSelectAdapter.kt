/*
 * Lists selectable customers with a checkbox, name, address, two tags and a last-order time. Every
 * bind sets each view's text and visibility from the bean, so recycled rows keep nothing from
 * their last bind. The tag container hides when both tags are empty. A checkbox tap sends only the
 * position to select, and the caller is left to update isSelect and refresh the row.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerBean

class CustomerSelectAdapter(
    list: MutableList<CustomerBean>,
    val select:(Int)->Unit, layout: Int = R.layout.item_customer_select_layout
) :
    BaseQuickAdapter<CustomerBean, MyBaseViewHolder>(layout,list) {
    override fun convert(holder: MyBaseViewHolder, bean: CustomerBean?) {
        val cbChoose = holder.getView<CheckBox>(R.id.cb_choose)
        val tvTag1 = holder.getView<TextView>(R.id.tv_tag_1)
        val tvTag2 = holder.getView<TextView>(R.id.tv_tag_2)
        val llTag = holder.getView<LinearLayout>(R.id.ll_tag)
        val tvCustomerTime= holder.getView<TextView>(R.id.tv_customer_time)
        bean?.apply {
            cbChoose.isChecked = isSelect
            holder.getView<TextView>(R.id.tv_customer_name).text = customerName
            holder.getView<TextView>(R.id.tv_customer_adder).text = customerAddress
            tvTag1.text = newCustomerType
            tvTag2.text = customerLevel
            tvCustomerTime.text = lastTime
            // newCustomerType is only tested for empty, while customerLevel may also be null.
            tvTag1.visibility = if (newCustomerType.isEmpty()) View.GONE else View.VISIBLE
            tvTag2.visibility = if (customerLevel.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Visibility follows lastOrderTime while the text is lastTime, so a row with lastTime
            // set but lastOrderTime empty shows no time.
            tvCustomerTime.visibility = if (lastOrderTime.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The container hides only when both tags are gone, e.g. type "" with level "B" keeps
            // it visible for tag 2.
            llTag.visibility =
                if (tvTag1.visibility == View.GONE && tvTag2.visibility == View.GONE) {
                    View.GONE
                } else
                    View.VISIBLE
            cbChoose.setOnClickListener {
                // The position is read when the click happens and is RecyclerView.NO_POSITION (-1)
                // if the row is no longer bound.
                select(holder.bindingAdapterPosition)
            }
        }

    }
}
