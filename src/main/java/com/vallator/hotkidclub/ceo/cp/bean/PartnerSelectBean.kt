/*
 * Pairs a member key with partner text for Java serialization.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class PartnerSelectBean(
    val memberKey: String?,
    val partnerInfo: String?
):Serializable
