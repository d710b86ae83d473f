/*
 * Holds the reservation-activity flags for this month and next month as plain integers.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class ObjectActReserveMonthFlagBean(
    //  下个月预约活动标识
    val actReserveNextMonthFlag: Int,
    //  本月预约活动标识
    val actReserveThisMonthFlag: Int
) : Serializable
