/*
 * Serializable region record with a fixed brand name, while the region code and name stay
 * reassignable.
 */
package com.vallator.hotkidclub.ceo.common.bean

import java.io.Serializable

data class SystemRegionVo(
        val brandName: String?,
        var systemRegionCode: String?,
        var systemRegionName: String?,
) : Serializable
