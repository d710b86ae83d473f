/*
 * Immutable record of nullable fields, made Serializable so the whole object can be passed as one.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class TrialSubsidyBean(
    val receiveFlag: Int?,
    val rewardAmount: Double?,
    val showFlag: Int?,
    val targetId: String?,
    val targetName: String?
):Serializable
