/*
 * A reward record whose fields default to zero or empty text, except rewardUnlockStatus, which has
 * no default and may be null.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class BonusInfo(
    val reward: Int = 0,
    val rewardCompletionDate: String = "",
    val rewardDescription: String = "",
    val rewardGrantStatus: String = "",
    val rewardGrantTime: String = "",
    val rewardUnlockStatus: String?,
)
