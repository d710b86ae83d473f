/*
 * Shows customer rows in one of three layouts, chosen once by pageSource (2, 3, otherwise 1);
 * convert branches on the same value to fill that layout's views. Pages 2 and 3 have a checkbox
 * that reports its position through select, and page 1 shows a review badge taken from status. On
 * page 2, rows whose partnerMemberKey matches the viewing member show only the name. The viewing
 * member is partnersMemberKey, or the logged-in member key when that is empty. All other rows show
 * tags, address and last order time.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.select.DisplayBean
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager

class CustomerDisplayAdapter(
    list: MutableList<DisplayBean>,
    private val pageSource: Int,
    val partnersMemberKey: String,
    val select: (Int) -> Unit
) : BaseQuickAdapter<DisplayBean, MyBaseViewHolder>(
    when (pageSource) {
        2 -> R.layout.item_customer_display_layout_2
        3 -> R.layout.item_customer_display_layout_3
        else -> R.layout.item_customer_display_layout_1
    }, list
) {

    override fun convert(holder: MyBaseViewHolder, bean: DisplayBean?) {
        bean?.apply {
            // A pageSource other than 1, 2 or 3 gets layout 1 but matches no branch here, so its
            // rows are never filled.
            when (pageSource) {
                3 -> {
                    holder.setText(R.id.tv_customer_name, displayCustomerName)
                    holder.setText(R.id.tv_customer_adder, detailAddress)
                    holder.setText(R.id.tv_tag_1, displayCustomerType)
                    // Tag 1 is visible only when displayCustomerType is non-empty.
                    holder.setGone(R.id.tv_tag_1, displayCustomerType.isNotEmpty())
                    val cbChoose = holder.getView<CheckBox>(R.id.cb_choose)
                    cbChoose.isChecked = isSelect
                    cbChoose.setOnClickListener {
                        // Only the position is reported; toggling isSelect and refreshing are left
                        // to the caller.
                        select(holder.bindingAdapterPosition)
                    }
                }
                2 -> {
                    val cbChoose = holder.getView<CheckBox>(R.id.cb_choose)
                    val tvTag1 = holder.getView<TextView>(R.id.tv_tag_1)
                    val tvTag2 = holder.getView<TextView>(R.id.tv_tag_2)
                    val llTag = holder.getView<LinearLayout>(R.id.ll_tag)
                    val tvCustomerAdder = holder.getView<TextView>(R.id.tv_customer_adder)
                    val tvCustomerTime = holder.getView<TextView>(R.id.tv_customer_time)
                    cbChoose.isChecked = isSelect
                    holder.setText(R.id.tv_customer_name, displayCustomerName)
                    cbChoose.setOnClickListener {
                        select(holder.bindingAdapterPosition)
                    }
                    // The lambda runs only when partnersMemberKey is empty, e.g. "" becomes the
                    // logged-in member's key.
                    val memberKey = partnersMemberKey.ifEmpty {
                        LocalUserInfoManager.getMemberKey()
                    }
                    // Rows owned by the viewing member hide the tag row, address and time.
                    if (memberKey == this.partnerMemberKey) {
                        llTag.visibility = View.GONE
                        tvCustomerAdder.visibility = View.GONE
                        tvCustomerTime.visibility = View.GONE
                    } else {
                        tvTag1.text = displayCustomerType
                        tvTag2.text = customerLevel
                        tvCustomerAdder.text = detailAddress
                        tvCustomerTime.text = lastOrderTime

                        // Visibility is set again on every bind because a recycled view may have
                        // been hidden by the branch above.
                        tvCustomerAdder.visibility = View.VISIBLE
                        tvCustomerTime.visibility = if (lastOrderTime.isNullOrEmpty()) {
                            View.GONE
                        } else
                            View.VISIBLE
                        tvTag1.visibility = if (displayCustomerType.isEmpty())
                            View.GONE
                        else
                            View.VISIBLE
                        tvTag2.visibility = if (customerLevel.isNullOrEmpty())
                            View.GONE
                        else
                            View.VISIBLE
                        // The tag container hides only when both tags are gone, e.g. a type of "A"
                        // with a null level keeps it visible.
                        llTag.visibility =
                            if (tvTag1.visibility == View.GONE && tvTag2.visibility == View.GONE) {
                                View.GONE
                            } else
                                View.VISIBLE

                    }
                }
                1 ->{
                    holder.setText(R.id.tv_customer_name, displayCustomerName)
                    holder.setText(R.id.tv_customer_adder, detailAddress)
                    holder.setText(R.id.tv_tag_1, displayCustomerType)
                    holder.setGone(R.id.tv_tag_1, displayCustomerType.isNotEmpty())
                    val ivState = holder.getView<ImageView>(R.id.iv_state)
                    // Only status 1 (under review) and 3 (rejected) show a badge; the else branch
                    // hides it again on recycled rows.
                    when (status) {
                        //审核中 1
                        1 -> {
                            ivState.visibility = View.VISIBLE
                            ivState.setImageResource(R.drawable.tag_under_review)
                        }
                        //驳回 3
                        3 -> {
                            ivState.visibility = View.VISIBLE
                            ivState.setImageResource(R.drawable.tag_reject)
                        }
                        else -> {
                            ivState.visibility = View.GONE
                        }
                    }
                }

            }


        }


    }
}
