/*
 * Holds one SPU's performance figures, achievement rate and reward amount; every number is a
 * non-null double, and only spuName may be null.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class SpuTargetInfosBean(val achievePerformance: Double,
                              val achievementRate: Double,
                              val reportPerformance: Double,
                              val rewardAmount: Double,
                              val spuName: String?) : Serializable
