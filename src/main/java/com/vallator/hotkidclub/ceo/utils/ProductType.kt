/*
 * Five distinct integer codes, 1 to 5, shared as compile-time constants.
 */
package com.vallator.hotkidclub.ceo.utils

object ProductType {
    const val EAT_TYPE = 1
    const val ESTIMATE_TYPE = 2
    const val SHOP_CAR_TYPE = 3
    const val GOLD_TYPE = 4

    const val BOOKING_MANAGER = 5
}
