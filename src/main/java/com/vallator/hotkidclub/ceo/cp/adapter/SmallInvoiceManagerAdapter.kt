/*
 * Binds each Invoice row in a list. It maps invoiceType to a label, styles a review-status badge
 * and an opinion line from reviewStatus, and fills in the update time and updater. When the
 * adapter is built with isSelect, it also draws a selection icon. isSelect is fixed at
 * construction. selectSubject is mutable state set by the caller that changes which rows count as
 * selectable; the icons only reflect a new value when rows are bound again.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.bean.Invoice
import com.vallator.hotkidclub.ceo.mvvm.truely

@SuppressLint("SetTextI18n")
class SmallInvoiceManagerAdapter constructor(val isSelect: Boolean = false) : BaseQuickAdapter<Invoice, MyBaseViewHolder>(R.layout.item_invoice_manager_view) {

    /**
     * Title of the current choice. Null or empty means nothing is chosen yet, so every approved
     * row can be picked.
     */
    var selectSubject: String? = null

    override fun convert(holder: MyBaseViewHolder, data: Invoice?) {
        // Registers the edit and delete buttons for the adapter's child-click callback on every
        // bind.
        holder.addOnClickListener(R.id.invoiceEditTv, R.id.invoiceDeleteTv)
        data?.apply {
            // An unknown or null invoiceType gives an empty label instead of failing.
            holder.setText(R.id.tv_invoice_type, when (invoiceType) {
                1 -> "电子普通发票-个人"
                2 -> "电子普通发票-单位"
                3 -> "纸质专用发票"
                4 -> "电子专用发票"
                else -> ""
            })
            val state = holder.getView<ShapeTextView>(R.id.tv_invoice_state)
            // Status 1 still sets text and colors but hides the badge. Any other value hides the
            // badge, so a recycled holder does not show an earlier row's status.
            when (reviewStatus) {
                0 -> {
                    state.text = "审核中"
                    state.setTextColor(ContextCompat.getColor(holder.mContext, R.color.color_FFB600))
                    state.shapeDrawableBuilder.setSolidColor(Color.parseColor("#1AFFB600")).intoBackground()
                    state.visibility = View.VISIBLE
                }
                1 -> {
                    state.text = "审核通过"
                    state.setTextColor(ContextCompat.getColor(holder.mContext, R.color.color_416FFC))
                    state.shapeDrawableBuilder.setSolidColor(Color.parseColor("#1A416FFC")).intoBackground()
                    state.visibility = View.GONE
                }
                2 -> {
                    state.text = "审核不通过"
                    state.setTextColor(ContextCompat.getColor(holder.mContext, R.color.color_FA2C19))
                    state.shapeDrawableBuilder.setSolidColor(Color.parseColor("#1AFA2C19")).intoBackground()
                    state.visibility = View.VISIBLE
                }
                else -> state.visibility = View.GONE
            }

            holder.setText(R.id.tv_invoice_company, title)

            // Only a rejected invoice shows the reviewer's comment, and a null comment becomes
            // empty text.
            val str = when (reviewStatus) {
                0 -> "您提交的专票抬头申请预计将在1个工作日内审核完毕"
                1 -> ""
                2 -> reviewComment ?: ""
                else -> ""
            }

            holder.setText(R.id.tv_opinion, str)

            // A null status counts as 0, so the opinion line's visibility matches the pending
            // case.
            holder.setGone(R.id.tv_opinion, (reviewStatus ?: 0) != 1)

            holder.setText(R.id.tv_update_time, "更新时间：${updatedAt ?: ""}")
            holder.setText(R.id.tv_update_partner, "更新人：${updator ?: ""}")

            val ivChecked = holder.getView<ImageView>(R.id.iv_checked)
            if (isSelect) {
                ivChecked.visible()

                val b = (isCheck).truely()
                val auditSubmit = (reviewStatus ?: 0) == 1

                // For example, selectSubject "X" with title "X" and invoiceType 2 gives true. With
                // invoiceType 1, or with an empty selectSubject, it gives false.
                val sameSubject = !selectSubject.isNullOrEmpty() && selectSubject == title && (invoiceType
                        ?: 0) != 1

                // Only approved invoices are selectable; once a subject is chosen, only matching ones
                val isC = if (auditSubmit) {
                    selectSubject.isNullOrEmpty() || sameSubject
                } else {
                    false
                }

                // A non-selectable row always shows the disabled icon, whatever its isCheck value.
                ivChecked.setImageResource(if (isC) {
                    if (b) {
                        R.mipmap.icon_radio_red_check2
                    } else {
                        R.mipmap.icon_radio_red_uncheck
                    }
                } else {
                    R.mipmap.icon_small_disable
                })
            } else {
                ivChecked.gone()
            }
        }
    }
}
