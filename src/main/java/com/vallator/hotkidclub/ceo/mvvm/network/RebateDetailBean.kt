/*
 * Holds one reward record: the cycle's start and end times, performance, reward amount, status and
 * time, target name and type, activity status and label code, all nullable.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class RebateDetailBean(
  val cycleEndTime: String?,
  val cycleStartTime: String?,
  val performance: Double?,
  val rewardAmount: Double?,
  val rewardStatus: String?,
  val rewardTime: String?,
  val targetName: String?,
  val activityStatus: String?,
  val targetType: String?,
  val labelCode: String?,

  ) : Serializable
