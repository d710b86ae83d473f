/*
 * Serializable holder of nullable province, city and district codes, each with its name.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class MemberAccountApplyDetailMarket2Response(
    val provinceCode: String?,
    val provinceName: String?,
    val cityCode: String?,
    val cityName: String?,
    val districtCode: String?,
    val districtName: String?
) : Serializable
