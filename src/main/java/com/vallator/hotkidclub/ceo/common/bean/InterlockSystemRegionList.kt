/*
 * One system region entry, where only isCheck is mutable and every other field is read-only.
 */
package com.vallator.hotkidclub.ceo.common.bean

data class InterlockSystemRegionList(
    val partnershipType: Int?,
    val systemRegionCode: String?,
    val systemRegionName: String?,
    val systemRegionCoverageName: String?,
    var isCheck:Boolean?
)
