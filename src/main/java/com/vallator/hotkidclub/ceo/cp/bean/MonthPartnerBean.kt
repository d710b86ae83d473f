package com.vallator.hotkidclub.ceo.cp.bean

/**
 * 月合伙人
 */
data class MonthPartnerBean(
    val activePartner: Int?,
    val monthPartnerTargets: Int?,
    val targetInfos: List<MonthPartnerTargetInfo>?
)
