/*
 * Serializable payload carrying combination cart items plus channel and member keys.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import java.io.Serializable

data class AddActCombinationCartBean(
    val items: List<ActCombinationCartInfo>,
    val channelId: String = LocalUserInfoManager.getChannelId(),
    val memberKey: String = LocalUserInfoManager.getMemberKey()
) : Serializable
