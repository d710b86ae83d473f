/*
 * Describes one order record with its detail lines, photo strings, flow ids and performance
 * amount.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActPossOrderInfo(
    var detailInfos: MutableList<GuideActPosDetailInfo>?,
    val eventSiteImages: String?,
    var orderVoucherPhotoUrl: String?,
    val possFlowId: String?,
    val possSubFlowId: String?,
    var totalPerformanceAmount: Double?
) : Parcelable
