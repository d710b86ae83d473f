/*
 * Shows a full-width bottom sheet that describes one customer from a CustomerBean and offers
 * navigate and visit buttons. setData stores the bean and fills every view, turning rows on or off
 * depending on which fields are present. setShowVisit hides or shows the visit button. Each button
 * logs a statistics event, passes a type code and the stored bean to the optional backCall, then
 * dismisses. setData should therefore come before the user can tap, or the callback receives null.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.repository.TypeMap
import com.vallator.hotkidclub.ceo.databinding.DialogMarkerAddressBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerBean
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class MarkerAddressDialog {

    class Builder(
        context: Context,
        backCall: ((type: Int, data: CustomerBean?) -> Unit)? = null
    ) : BaseDialog.Builder<Builder>(context) {

        /**
         * Holds whatever setData last received, including null, so both buttons report exactly
         * that bean.
         */
        private var mCurrentData: CustomerBean? = null
        private var mBindView: DialogMarkerAddressBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_marker_address,
                null,
                false
            )

        init {
            setContentView(mBindView.root)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(true)
            // 设置重力
            setGravity(Gravity.BOTTOM)

            setWidth(ScreenUtils.getScreenWidth(context))

            mBindView.ivClose.setOnClickListener {
                if (it.doubleClick()) return@setOnClickListener
                dismiss()
            }

            mBindView.btnNavigator.setOnClickListener {
                if (it.doubleClick()) return@setOnClickListener
                StatisticsUtil.onEventMap(
                    "ZW-GZT-CustomerMap",
                    mutableMapOf(Pair("name", "导航"))
                )
                // Type 1 is sent for the navigate button and 2 for the visit button; the callback
                // runs before the dialog closes.
                backCall?.invoke(1, getData())
                dismiss()
            }

            mBindView.btnConform.setOnClickListener {
                if (it.doubleClick()) return@setOnClickListener
                StatisticsUtil.onEventMap(
                    "ZW-GZT-CustomerMap",
                    mutableMapOf(Pair("name", "去拜访"))
                )
                backCall?.invoke(2, getData())
                dismiss()
            }

        }

        fun getData():CustomerBean? = mCurrentData

        /**
         * true 展示 去拜访按钮
         */
        fun setShowVisit(visit:Boolean):Builder{
            mBindView.btnConform.visibility = if (visit)View.VISIBLE else View.GONE
            return this
        }

        fun setData(data: CustomerBean?): Builder {
            this.mCurrentData = data
            // A null bean is still stored, but the views keep their previous contents.
            if (data == null) return this
            mBindView.tvName.text = data.customerName

            with(mBindView.tvType) {
                // Joins the open-type and customer-type labels from TypeMap with a hyphen.
                text = "${TypeMap.getOpenType(data.openType)}-${
                    TypeMap.getCustomerType(
                        data.customerType
                    )
                }"
                // The blue style is applied first and then overwritten with grey when openType is
                // 1, so only that value changes the look.
                shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(context, R.color.color_ECF0FE))
                    .intoBackground()
                textColorBuilder.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_416FFC
                    )
                ).intoTextColor()
                if (data.openType==1) {
                    shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(context, R.color.seller_color_bg_gray))
                        .intoBackground()
                    textColorBuilder.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_999999
                        )
                    ).intoTextColor()
                }

            }

            with(mBindView.tvLevel) {
                visibility = View.VISIBLE
                // Order matters: a non-empty customerLevel wins, otherwise openType 0 shows 未下单,
                // and any other case clears and hides the label.
                when {
                    !data.customerLevel.isNullOrEmpty() -> {
                        text = data.customerLevel
                    }
                    0 == data.openType -> {
                        text = "未下单"
                    }
                    else -> {
                        this.text = ""
                        visibility = View.GONE
                    }
                }
            }

            // Inside with, this is the TextView, so this@run is needed to reach the status string.
            // An empty status hides the view.
            TypeMap.getOperatingStatus(data.operatingStatus).run {
                with(mBindView.tvOperate) {
                    visibility = if (isEmpty()) View.GONE else View.VISIBLE
                    this.text = this@run
                }
            }

            with(mBindView.tvCustomerName) {
                text = data.contact
                visibility = if (!data.contact.isNullOrEmpty()) View.VISIBLE else View.GONE
            }

            with(mBindView.tvPhone) {
                text = data.contactPhone
                visibility = if (!data.contactPhone.isNullOrEmpty()) View.VISIBLE else View.GONE
            }

            with(mBindView.tvDistance) {
                text = "${formatDouble2(data.distance)}km｜"
                // The row is hidden only when formatDouble2 returns exactly "0".
                visibility = if ("0" == formatDouble2(data.distance)) View.GONE else View.VISIBLE
            }

            mBindView.tvLoc.apply {
                // Parts are joined with slashes and empty parts are dropped. contactAddress A,
                // detailAddress B and house number 12 give A/B/12, while only B gives B. address2
                // is always built but is used only when the house number is non-empty.
                val address = if (data.contactAddress.isNullOrEmpty()) "" else "${data.contactAddress}/"
                val address2 = "/${data.detailAddressHouseNumber ?: ""}"
                val address4 = if (data.detailAddressHouseNumber.isNullOrEmpty()) "" else address2
                text = "${address}${data.detailAddress ?: ""}${address4}"
            }


            // The last-purchase row is visible only for openType 0; every other value hides it.
            mBindView.clLastBuy.visibility = if (data.openType == 0) View.VISIBLE else View.GONE
            mBindView.tvLastBuy.apply {
                // An empty or null lastOrderTime shows " -"; otherwise the time is followed by
                // orderIntervalDays.
                text = if (data.lastOrderTime.isNullOrEmpty()) {
                    " -"
                } else {
                    "${data.lastOrderTime ?: "--"} 间隔${data.orderIntervalDays}天"
                }
            }

            // Only an isVisit equal to the string "1" shows the last visit. Any other value,
            // including null, shows " -", as does a missing lastVisitTime.
            if ("1" == data.isVisit) {
                if (data.lastVisitTime.isNullOrEmpty()) mBindView.tvLastVisit.text = " -"
                else mBindView.tvLastVisit.text =
                    "${data.lastVisitTime ?: "--"} 间隔${data.intervalDays}天"
            } else {
                mBindView.tvLastVisit.text = " -"
            }

            // A missing order count shows 0, and a missing amount is converted as 0.0 before
            // convertMoneyUnit.
            mBindView.tvOrder.text = "订单：${data.orderTotals ?: "0"}次"
            mBindView.tvAmount.text =
                "金额：${Utils.getInstance().convertMoneyUnit(data.orderAmount?.toDouble() ?: 0.0, 12)}元"

            return this
        }
    }
}
