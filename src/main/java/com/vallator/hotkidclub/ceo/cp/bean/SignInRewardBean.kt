/*
 * Serializable holder pairing sign-in reward content strings with a nullable list of RewardList
 * entries.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class SignInRewardBean(
    val rewardContentList: List<String>,
    val rewardList: List<RewardList>?,
) : Serializable
