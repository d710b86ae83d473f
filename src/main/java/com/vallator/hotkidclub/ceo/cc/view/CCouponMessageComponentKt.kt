/*
 * Top-level formatCoupon fills COUPONFORMAT with the coupon's name plus over and discount, both
 * formatted by DoubleMathUtils.formatDouble2.
 */
@file:JvmName("CCouponMessageComponentKt")

package com.vallator.hotkidclub.ceo.cc.view

import com.vallator.hotkidclub.ceo.mvp.model.response.CouponBean
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

fun CouponBean.formatCoupon() = String.format(CCouponMessageComponent.COUPONFORMAT, name, DoubleMathUtils.formatDouble2(this.over), DoubleMathUtils.formatDouble2(discount))
