package com.vallator.hotkidclub.ceo.common.bean

import java.io.Serializable

/**
 * @description 售后状态
 */

data class OrderRefundStatusBean(
    var refundStatus: Int,
    var refundStatusInfo: String,
    var createDate:String,
) : Serializable
