/*
 * Immutable holder for a channel's id, name and company-name list.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.userinfo.bean

import java.io.Serializable

/**
 * All three fields accept null, so readers must check before use.
 */
data class MemberChannelBean(val channelId: String?, val channelName: String?, val companyNameList: List<String>?) :
    Serializable
