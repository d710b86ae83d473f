/*
 * Unread message count of the member (payload of IResponse.UnreadMessageCount).
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class UnreadMessageNum(val memberMessageNum: Int = 0) : Serializable
