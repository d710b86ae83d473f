/*
 * Plain data holder for a user's warehouse, with two Int flags and six address strings, all
 * nullable.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class UserInfoWarehouse(
    val isControlendTheAccess: Int?,
    val useFlag: Int?,
    val warehouseAddress: String?,
    val warehouseArea: String?,
    val warehouseCity: String?,
    val warehouseDistrict: String?,
    val warehouseProvince: String?,
    val warehouseStreet: String?
)
