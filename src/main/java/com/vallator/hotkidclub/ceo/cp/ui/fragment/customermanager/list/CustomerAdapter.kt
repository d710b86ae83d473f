/*
 * Binds each customer record to a list card showing name, distance, contact, type badge, level,
 * operating status, order totals, address, last purchase and last visit, plus a status badge.
 * Button clicks are registered as child clicks, so the host tells them apart by view id. The owner
 * sets showVisit, which decides whether the visit entry appears for customers with status 2. Rows
 * are recycled, so every view whose look depends on the record is reset before the conditional
 * branches run.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.list

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.repository.TypeMap
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.formatMoney
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerBean

class CustomerAdapter : BaseQuickAdapter<CustomerBean, MyBaseViewHolder>(R.layout.item_customer_manager_pass) {
    /**
     * Read only in the customerStatus 2 branch, where it sets the visibility of cl_to_visit.
     */
    var showVisit: Boolean = true

    override fun convert(holder: MyBaseViewHolder, data: CustomerBean?) {
        holder.addOnClickListener(R.id.btn_buy, R.id.btn_adder, R.id.btn_info)
        if (data != null) {
            // The action button row is shown only for customerStatus 2.
            holder.setGone(R.id.ll_btn, data.customerStatus == 2)
            holder.setGone(R.id.nav_flag, data.customerAddress.isNotEmpty())
            holder.setText(R.id.tv_name, if (data.customerName.isNullOrEmpty()) "公司名称缺失" else data.customerName)
            holder.setText(R.id.tv_distance, data.distance.formatDouble2() + "km｜")
            // The distance label is dropped when the formatted distance equals the string "0".
            holder.setGone(R.id.tv_distance, "0" != data.distance.formatDouble2())
            holder.setText(R.id.tv_customer_name, data.contact)
            holder.setText(R.id.tv_phone, data.contactPhone)
            // The contact row stays if either the contact name or the phone number is present.
            holder.setGone(R.id.ll_name, !data.contact.isNullOrEmpty() || !data.contactPhone.isNullOrEmpty())
            //配送终端/特殊陈列标签
            holder.setGone(R.id.tv_distributionTerminal, data.distributionTerminalFlag == 1)
            holder.setGone(R.id.tv_specialDisplayTerminal, data.displayTerminalFlag == 1)
            holder.getView<ShapeTextView>(R.id.tv_type).let {
                // The badge text joins the open-type and customer-type labels from TypeMap with
                // "-".
                it.text = TypeMap.getOpenType(data.openType) + "-" + TypeMap.getCustomerType(data.customerType)
                // The blue colours are set on every bind as the default, so a recycled badge does
                // not keep the gray colours from an earlier openType 1 row.
                it.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(mContext, R.color.color_ECF0FE)).intoBackground();
                it.textColorBuilder.setTextColor(ContextCompat.getColor(mContext, R.color.color_416FFC)).intoTextColor()
                if (data.openType == 1) {
                    it.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(mContext, R.color.seller_color_bg_gray)).intoBackground();
                    it.textColorBuilder.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999)).intoTextColor()
                }
            }

            // The drafts entry is hidden by default; only the status 5 branch shows it again.
            holder.setGone(R.id.cl_to_drafts, false)
            holder.setVisible(R.id.tv_level, true)
            // A non-empty level is shown. A null level with openType 0 shows the placeholder text.
            // An empty string, or null with any other openType, removes the label.
            if (!data.customerLevel.isNullOrEmpty()) {
                holder.setText(R.id.tv_level, data.customerLevel)
            } else {
                if (data.customerLevel.isNull() && data.openType == 0) {
                    holder.setText(R.id.tv_level, "未下单")
                } else {
                    holder.setGone(R.id.tv_level, false)
                }
            }

            holder.getView<ShapeTextView>(R.id.tv_operate).apply {
                // The label is hidden when TypeMap returns an empty string for this operating
                // status.
                val operate = TypeMap.getOperatingStatus(data.operatingStatus)
                visibility = if (operate.isEmpty()) View.GONE else View.VISIBLE
                text = operate
            }
            // Elvis binds tighter than ==, so this reads (isMissing ?: 0) == 1: the reason link
            // shows only for 1, and null counts as 0.
            holder.setGone(R.id.tv_reason, data.isMissing ?: 0 == 1)
            // A null orderTotals is shown as "0".
            holder.setText(R.id.tv_order, (data.orderTotals ?: "0") + "次")
            holder.setText(R.id.tv_amount, data.orderAmount.formatMoney(0, true).toString() + "元")

            // With contactAddress "A" and a null detailAddress this gives "A/"; an empty
            // contactAddress gives just the detail address, with no slash.
            val loc = (if (data.contactAddress.isNullOrEmpty()) "" else data.contactAddress + "/") + (data.detailAddress ?: "")
            holder.setText(R.id.tv_loc, loc)

            // The last-purchase row is shown only for openType 0.
            holder.setGone(R.id.cl_last_buy, data.openType == 0)
            if (data.lastOrderTime.isNullOrEmpty()) {
                holder.setText(R.id.tv_last_buy, " -")
            } else {
                holder.setText(R.id.tv_last_buy, "${data.lastOrderTime} 间隔${data.orderIntervalDays}天")
            }
            if (data.lastVisitTime.isNullOrEmpty()) {
                holder.setText(R.id.tv_last_visit, " -")
            } else {
                holder.setText(R.id.tv_last_visit, "${data.lastVisitTime ?: "--"} 间隔${data.intervalDays}天")
            }

            holder.getView<ShapeTextView>(R.id.status).apply {
                // Clearing the gradient, hiding the badge, blanking its text and hiding the visit
                // entry resets state from the recycled row before the status branch sets it again.
                this.shapeDrawableBuilder.clearSolidGradientColors()
            }
            holder.setGone(R.id.status, false)
            holder.getView<ShapeTextView>(R.id.status).text = ""
            holder.setVisible(R.id.cl_to_visit, false)
            if (data.customerStatus.isNotNull()) {
                // 3 shows a red rejected badge, 5 a gray draft badge plus the drafts entry, 1 an
                // amber under-review badge, and 2 reflects updateStatus; any other value leaves
                // the badge hidden.
                when (data.customerStatus) {
                    3->{
                        holder.getView<ShapeTextView>(R.id.status).apply {
                            text = "驳回"
                            holder.setVisible(R.id.status, true)
                            shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(mContext, R.color.color_FEE9E8)).intoBackground()
                            textColorBuilder.setTextColor(ContextCompat.getColor(mContext, R.color.color_FA2C19)).intoTextColor()
                        }
                    }
                    5->{
                        holder.getView<ShapeTextView>(R.id.status).apply {
                            text = "草稿"
                            holder.setVisible(R.id.status, true)
                            holder.setVisible(R.id.cl_to_drafts, true)
                            shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(mContext, R.color.color_EDEDEE)).intoBackground()
                            textColorBuilder.setTextColor(ContextCompat.getColor(mContext, R.color.color_98989A)).intoTextColor()

                            // For drafts the address always has a slash: a null or empty
                            // contactAddress gives "/" alone and drops the detail address.
                            if (data.contactAddress.isNullOrEmpty()) {
                                holder.setText(R.id.tv_loc, "/")
                            }else{
                                holder.setText(R.id.tv_loc, data.contactAddress+"/"+(data.detailAddress ?: ""))
                            }
                        }
                    }
                    1 -> {
                        holder.getView<ShapeTextView>(R.id.status).apply {
                            holder.setVisible(R.id.status, true)
                            text = "审核中"
                            shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(mContext, R.color.color_FFF7E5)).intoBackground()
                            textColorBuilder.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFB600)).intoTextColor()
                        }
                    }
                    2->
                    {
                        // An approved customer gets the visit entry only when showVisit is true.
                        holder.setVisible(R.id.cl_to_visit, showVisit)
                        // For an approved customer, updateStatus 1 shows under review and 3 shows
                        // rejected; anything else hides the badge.
                        when (data.updateStatus) {
                            1 -> {//更新审核中
                                holder.getView<ShapeTextView>(R.id.status).apply {
                                text="审核中"
                                holder.setVisible(R.id.status, true)
                                shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(mContext, R.color.color_FFF7E5)).intoBackground()
                                textColorBuilder.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFB600)).intoTextColor() }
                            }
                            3-> {
                                holder.getView<ShapeTextView>(R.id.status).apply {
                                    text="驳回"
                                    holder.setVisible(R.id.status, true)
                                    shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(mContext, R.color.color_FEE9E8)).intoBackground()
                                    textColorBuilder.setTextColor(ContextCompat.getColor(mContext, R.color.color_FA2C19)).intoTextColor() }
                            }
                            else-> {
                                holder.setGone(R.id.status, false)
                            }
                        }

                    }
                }
                //客户异常状态
                    if (data.state == 1) {
                    // Checked after the status branch, so an abnormal state overrides any badge
                    // set above; this runs only when customerStatus is not null.
                    holder.getView<ShapeTextView>(R.id.status).apply {
                        holder.setVisible(R.id.status, true)
                        text = "异常"
                        shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(mContext, R.color.color_FEE9E8)).intoBackground()
                        textColorBuilder.setTextColor(ContextCompat.getColor(mContext, R.color.color_FA2C19)).intoTextColor()
                    }
                }

            }
            // These listeners are registered even while their views are hidden, so the host
            // receives clicks only from views that are visible.
            holder.addOnClickListener(R.id.cl_to_visit);
            holder.addOnClickListener(R.id.cl_to_drafts);
            holder.addOnClickListener(R.id.nav_flag)
            holder.addOnClickListener(R.id.tv_reason)
        }
    }


}
