/*
 * Holds one member expense record as read-only values, with amounts as Double and times kept as
 * plain strings.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

/**
 * As a data class, equality and hashing compare all eleven fields, and Serializable permits Java
 * serialization.
 */
data class MemberExpenseDetailBean(
    val amountType: Int,
    val memberKey: String,
    val orderId: String,
    val payAmount: Double,
    val penaltyAmount: Double,
    val placedAt: String,
    val realityAmount: Double,
    val recommendedName: String,
    val rewardTime: String,
    val targetLabel: String,
    val targetName: String

) : Serializable
