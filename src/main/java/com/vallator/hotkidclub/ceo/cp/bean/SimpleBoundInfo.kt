/*
 * Holds a reward string and an unlock status with a default, so callers may pass only rewardStr.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class SimpleBoundInfo(
    val rewardUnlockStatus: String = "",
    val rewardStr: String,
)
