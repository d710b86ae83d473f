/*
 * Reads the stored count for one cart key and type, giving 0 when no entry exists.
 */
package com.vallator.hotkidclub.ceo.cp.presenter

import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils

fun selectShopCarCount(
    ptKey: String,
    ptKeyType: Int
): Int {
    return GreenDaoUtils.selectOneShopCar(ptKey, ptKeyType)?.count ?: 0
}
