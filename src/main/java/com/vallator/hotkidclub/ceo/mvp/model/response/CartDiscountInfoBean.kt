/*
 * Serializable holder of cart totals, deductions and coupon state; every field has a non-null
 * default of zero or an empty string.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

import java.io.Serializable

data class CartDiscountInfoBean(
    var grandTotal:Double = 0.0,
    var pointDeductionRmbAmount:Double = 0.0,
    var couponDiscountAmount:Double = 0.0,
    var usedCouponStatus:Int = 0,
    var couponCode:String = "",
    var pointAmount:Double = 0.0,
    var cartAllAmount:Double = 0.0,
    var fullReductionAmount:Double = 0.0
):Serializable
