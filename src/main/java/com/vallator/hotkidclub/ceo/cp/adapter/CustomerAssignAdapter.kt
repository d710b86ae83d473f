/*
 * Lists customers to be assigned, each with a checkbox, and hides the tag row and time line of the
 * shared select layout. A checkbox tap does not change the bean: the row's position and new
 * checked state go to select. The caller must update isSelect and refresh, or a recycled row shows
 * the old isSelect value.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.network.AssignCustomer

class CustomerAssignAdapter(
    list: MutableList<AssignCustomer>,
    val select:(Int,Boolean)->Unit, layout: Int = R.layout.item_customer_select_layout
) :
    BaseQuickAdapter<AssignCustomer, MyBaseViewHolder>(layout,list) {
    override fun convert(holder: MyBaseViewHolder, bean: AssignCustomer?) {
        val cbChoose = holder.getView<CheckBox>(R.id.cb_choose)
        val llTag = holder.getView<LinearLayout>(R.id.ll_tag)
        val tvCustomerTime= holder.getView<TextView>(R.id.tv_customer_time)
        bean?.apply {
            llTag.visibility=View.GONE
            tvCustomerTime.visibility=View.GONE
            // The checked state is reset from isSelect on every bind, so recycled rows do not keep
            // an earlier tap.
            cbChoose.isChecked = isSelect
            holder.getView<TextView>(R.id.tv_customer_name).text = customerName
            holder.getView<TextView>(R.id.tv_customer_adder).text = contactAddress
            cbChoose.setOnClickListener {
                // The position is read at click time, not at bind time, so it follows moved items;
                // it is RecyclerView.NO_POSITION (-1) if the row is no longer bound.
                select(holder.bindingAdapterPosition,cbChoose.isChecked)
            }
        }

    }
}
