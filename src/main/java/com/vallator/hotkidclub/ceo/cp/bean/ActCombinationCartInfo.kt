/*
 * Holds one cart entry for a combination-package activity as a Serializable data class. Four
 * fields come from the caller. Business code and cart type have fixed defaults. The channel ID and
 * member key default to what LocalUserInfoManager returns.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import java.io.Serializable

/**
 * Default arguments are evaluated each time an instance is built, so channelId and memberKey hold
 * the manager's values at that moment, not later ones. Callers can override any default by passing
 * it by name.
 */
data class ActCombinationCartInfo(val activityType: String, val cartPattern: String,
                                  val actCombinationId: String,//套餐活动ID
                                  val actCombinationDetailId: String,//子项ID
                                  val productTemplateKey: String,
                                  val quantity: Int,
                                  val businessCode: String = "2",
                                  val cartType: String = "4",
                                  val channelId: String = LocalUserInfoManager.getChannelId(),
                                  val memberKey: String = LocalUserInfoManager.getMemberKey()
                                  ) :
    Serializable {
}
