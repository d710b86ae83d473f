/*
 * Writes a count for one cart key and type directly to the local cart store.
 */
package com.vallator.hotkidclub.ceo.cp.presenter

import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils

fun updateShopCar(
    ptKey: String,
    ptKeyType: Int,
    count: Int,
) {
    GreenDaoUtils.updateOneShopCar(ptKey, ptKeyType, count)
}
