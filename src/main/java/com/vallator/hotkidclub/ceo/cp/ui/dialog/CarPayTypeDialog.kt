/*
 * A bottom sheet that lets the user choose how a cart order is placed: self order, share order or
 * customer order. setOrderType adjusts which choices are visible for trial orders, and setCallBack
 * stores the listener. onClick logs an analytics event, passes the matching ORDER_TYPE_ code to
 * the listener and closes the sheet. Outside taps do not close it; only the close icon or a choice
 * does.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class CarPayTypeDialog {

    companion object {

        const val TYPE_ORDER_NORMAL = 3

        const val TYPE_ORDER_BOOKING = 999

        const val TYPE_ORDER_TRIAL = 9

        /**
         * The ORDER_TYPE_ values are what the callback receives, separate from the TYPE_ORDER_
         * codes passed to setOrderType.
         */
        const val ORDER_TYPE_AUTONOMY = 1 //自主下单
        const val ORDER_TYPE_SHARE = 2 //分享下单
        const val ORDER_TYPE_CUSTOMER = 3 //客户下单

    }

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context), View.OnClickListener {

        //回调
        private var mCallBack: ((Int) -> Unit?)? = null

        private var tvAutonomy: TextView
        private var tvShare: TextView
        private var tvCustomer: TextView
        private var ivClose: ImageView

        //订单类型
        private var mOrderType : Int = 0

        init {
            //设置布局
            setContentView(R.layout.dialog_car_pay_type)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(false)
            setGravity(Gravity.BOTTOM)
            setWidth(ScreenUtils.getScreenWidth(activity))

            tvAutonomy = findViewById(R.id.tv_autonomy)
            tvShare = findViewById(R.id.tv_share)
            tvCustomer = findViewById(R.id.tv_customer)
            ivClose = findViewById(R.id.iv_close)

            ivClose.setOnClickListener(this)
            tvAutonomy.setOnClickListener(this)
            tvShare.setOnClickListener(this)
            tvCustomer.setOnClickListener(this)

        }

        fun setCallBack(click : (Int) -> Unit) : Builder {
            mCallBack = click
            return this
        }

        /**
         * Only TYPE_ORDER_TRIAL (9) changes the layout. It shows exactly one of share or customer,
         * chosen by LocalUserInfoManager.isSpurt(). Other codes keep the layout's own visibility.
         */
        fun setOrderType(type : Int) : Builder{
            mOrderType = type
            if (TYPE_ORDER_TRIAL == type) {
                if (LocalUserInfoManager.isSpurt()){
                    tvShare.visibility = View.VISIBLE
                    tvCustomer.visibility = View.GONE
                }else{
                    tvShare.visibility = View.GONE
                    tvCustomer.visibility = View.VISIBLE
                }
            }
            return this
        }

        override fun onClick(v: View) {
            super.onClick(v)
            //快速连点过滤
            if (doubleClick(v)) return
            if (v == tvAutonomy){
                // Each branch sends the same event id with a type label that names the choice.
                StatisticsUtil.onEventMap("ZW-GWC-xiadanleixing", mutableMapOf("type" to "自主下单"))
                mCallBack?.invoke(ORDER_TYPE_AUTONOMY)
                dismiss()
            } else if (v == tvShare){
                StatisticsUtil.onEventMap("ZW-GWC-xiadanleixing", mutableMapOf("type" to "分享下单"))
                mCallBack?.invoke(ORDER_TYPE_SHARE)
                dismiss()
            } else if (v == tvCustomer){
                StatisticsUtil.onEventMap("ZW-GWC-xiadanleixing", mutableMapOf("type" to "代合伙人下单"))
                mCallBack?.invoke(ORDER_TYPE_CUSTOMER)
                dismiss()
            }else if (v == ivClose){
                dismiss()
            }
        }
    }
}
