/*
 * One target's reward type: 1 want coins, 2 RMB. The page changes rewardType and sends the list
 * back with updateTargetSetting.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class TargetSettingBean(
    val label: String? = null,
    var rewardType: Int? = null
) : Serializable
