/*
 * Carries four nullable values (id, isAudit, memberKey, priceAmount); Serializable, so Java
 * serialization can write and restore instances.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class PriceExamineConfigBean(
    val id: Long?,
    val isAudit: Int?,
    val memberKey: Long?,
    val priceAmount: Int?
) : Serializable
