/*
 * Bundles partner benefit entries with partner target and achievement entries; either list may be
 * null.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class PartnerProfitBean(
    val partnerBenefitsInfoList: List<PartnerBenefitsInfo>?,
    /***区域平台实践合伙人指标设置及达成情况集合**/
    val partnerInfoList: List<PartnerInfo>?
) : Serializable
