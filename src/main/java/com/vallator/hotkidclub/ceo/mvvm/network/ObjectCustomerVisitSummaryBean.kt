/*
 * Holds achieved and goal visit counts for four visit kinds as non-null Ints, Serializable for
 * Java object serialization.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class ObjectCustomerVisitSummaryBean(
    val terminalVisitAchieve: Int,
    val terminalVisitGoals: Int,
    val wholesaleVisitAchieve: Int,
    val wholesaleVisitGoals: Int,
    val potentialVisitGoals: Int,
    val potentialVisitAchieve: Int,
    val tradeVisitGoals: Int,
    val tradeVisitAchieve: Int
) : Serializable
