package com.vallator.hotkidclub.ceo.cp.bean

/**
 * Area holds the region id, and region holds its display name.
 */
data class Company(
        val productGroupId: String?,//事业群
        val productGroupName: String?,//事业群
        val area: String?,//大区id
        val region: String?,//大区
        val province: String?,//省份
        val company: String?,//名称

)
