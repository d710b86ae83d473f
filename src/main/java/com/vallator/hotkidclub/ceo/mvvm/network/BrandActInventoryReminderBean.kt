/*
 * Carries two nullable integer pop-up flags as one serializable value.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class BrandActInventoryReminderBean(
    val inventoryEndPopUpFlag: Int?,
    val inventoryPopUpFlag: Int?
) : Serializable
