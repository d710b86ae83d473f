/*
 * Brand entry with a mutable number and a nullable list of system regions.
 */
package com.vallator.hotkidclub.ceo.common.bean

data class InterlockSystemInfo(
    var number: Int?,
    val brandCode: String?,
    val brandSimpleName: String?,
    val interlockSystemRegionList: List<InterlockSystemRegionList>?
)
