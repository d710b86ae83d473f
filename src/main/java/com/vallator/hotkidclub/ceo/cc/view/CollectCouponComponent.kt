/*
 * Coupon strip that inflates its own layout and stays hidden until onUpdate receives coupons. It
 * then shows the first one or two as text, built from each bean's over and discount values through
 * COUPONFORMAT. A tap on getCoupon calls getCouponCallback, and the companion offers the same text
 * building without an instance.
 */
package com.vallator.hotkidclub.ceo.cc.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponBean
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

/**
 *   优惠券组件
 */
class CollectCouponComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    //点击领券回调
    var getCouponCallback: (() -> Unit)? = null

    private val getCoupon: TextView? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.getCoupon) }
    private val hsv_coupon: HorizontalScrollView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.hsv_coupon) }
    private val tv_coupon_1: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_coupon_1) }
    private val tv_coupon_2: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_coupon_2) }
    private val cl_coupon: ConstraintLayout? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.cl_coupon) }

    init {
        // attachToRoot is true, and this runs before any lazy field is first read, so their
        // findViewById calls find the inflated children.
        LayoutInflater.from(context).inflate(R.layout.shop_car_coupon_message, this, true)
        getCoupon?.setOnClickListener {
            // Read at tap time, so the callback may be assigned after construction.
            this.getCouponCallback?.invoke()
        }
        cl_coupon?.visibility = View.GONE
    }

    fun onUpdate(data: List<CouponBean>?) {
        // A null list leaves every view as it was.
        if (data != null) {
            val couponTextArr = couponTextArr(data)
            // An empty result does not hide the container again.
            if (couponTextArr.isNotEmpty()){
                cl_coupon?.visibility = View.VISIBLE
            }
            // The list holds at most two entries, since only indices 0 and 1 are read; with zero
            // entries, both text views keep their earlier visibility.
            when (couponTextArr.size) {
                1 -> {
                    tv_coupon_1.visibility = View.VISIBLE
                    tv_coupon_2.visibility = View.GONE
                }
                2 -> {
                    tv_coupon_1.visibility = View.VISIBLE
                    tv_coupon_2.visibility = View.VISIBLE
                }
                else -> {

                }
            }
            tv_coupon_1.text = couponTextArr.getOrNull(0) ?: ""
            tv_coupon_2.text = couponTextArr.getOrNull(1) ?: ""
        }
    }

    private fun couponTextArr(couponArr: List<CouponBean>?): List<String> {
        val couponBean = couponArr?.getOrNull(0)
        val couponBean1 = couponArr?.getOrNull(1)
        val formatStri = couponBean?.let { formatCoupon(it) } ?: ""
        val formatStri2 = couponBean1?.let { formatCoupon(it) } ?: ""
        // Entries from missing beans are empty and dropped, so a list of three coupons yields two
        // strings and a single coupon yields one.
        return listOf(formatStri, formatStri2).filter { it.isNotEmpty() }
    }

    private fun formatCoupon(item: CouponBean): String {
        // The two formatted amounts fill positional slots 1 and 2 of COUPONFORMAT, over first and
        // discount second.
        return java.lang.String.format(
            COUPONFORMAT,
            DoubleMathUtils.formatDouble2(item.over),
            DoubleMathUtils.formatDouble2(item.discount)
        )
    }

    companion object {

        const val COUPONFORMAT = "满%1\$s减%2\$s"

        /**
         * Same selection as the instance version, but formats through the CouponBean extension.
         */
        fun couponTextArr(couponArr: List<CouponBean>?): List<String> {
            val couponBean = couponArr?.getOrNull(0)
            val couponBean1 = couponArr?.getOrNull(1)
            // formatCoupon here is the top-level extension from CCouponMessageComponent.kt
            val formatStri = couponBean?.let { it.formatCoupon() } ?: ""
            val formatStri2 = couponBean1?.let { it.formatCoupon() } ?: ""
            return listOf(formatStri, formatStri2).filter { it.isNotEmpty() }
        }
    }

}
