/*
 * Holds one sales-control record of box counts, achievement figures and organisation labels, and
 * is Serializable so the whole record can be passed as one value. The derived regionName joins
 * product group, region, company and channel with their directors into a single label.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

/**
 * Every field is nullable; isSelect is the only var, defaults to false, and can be changed on an
 * existing instance.
 */
data class SalesControlDetailBean(
    val abnormalInventoryBoxNumber: Int?,
    val achieveBoxNumber: Int?,
    val achieveRate: Double?,
    val actualAvailableSaleBoxNumber: Int?,
    val allocationBoxNumber: Int?,
    val area: String?,
    val availableSaleBoxNumber: Int?,
    val bookBoxNumber: Int?,
    val borrowApplyBoxNumber: Int?,
    val borrowBoxNumber: Int?,
    val channelId: String?,
    val channelName: String?,
    val company: String?,
    val companyDirector: String?,
    val crossChannelFlag: Boolean?,
    val estimateBoxNumber: Int?,
    val estimateMonth: String?,
    val id: Int?,
    val lendApplyBoxNumber: Int?,
    val lendBoxNumber: Int?,
    val productGroupId: String?,
    val productGroupName: String?,
    val province: String?,
    val region: String?,
    val regionDirector: String?,
    val releaseStatus: Int?,
    val sku: String?,
    val skuImages: String?,
    val skuName: String?,
    val wmsInventoryBoxNumber: Int?,
    var isSelect: Boolean? = false

) : Serializable {
    /**
     * Rebuilt on each read; blank parts are skipped, but a blank director still gives "(-)".
     * Example: group "A", region "R", no region director, company "C", director "D", no channel
     * gives "A-R(-)-C(D)".
     */
    val regionName: CharSequence get() {
        val stringBuilder = StringBuilder()
        if (!productGroupName.isNullOrBlank()) {
            stringBuilder.append(productGroupName).append("-")
        }
        if (!region.isNullOrBlank()) {
            stringBuilder.append(region)
        }
        if (!regionDirector.isNullOrBlank()) {
            stringBuilder.append("($regionDirector)")
        } else {
            stringBuilder.append("(-)")
        }
        stringBuilder.append("-")
        if (!company.isNullOrBlank()) {
            stringBuilder.append(company)
        }
        if (!companyDirector.isNullOrBlank()) {
            stringBuilder.append("($companyDirector)")
        } else {
            stringBuilder.append("(-)")
        }
        stringBuilder.append("-")
        if (!channelName.isNullOrBlank()) {
            stringBuilder.append(channelName)
        }
        // Drops the one trailing dash left when channelName is blank.
        return stringBuilder.removeSuffix("-")
    }
}
