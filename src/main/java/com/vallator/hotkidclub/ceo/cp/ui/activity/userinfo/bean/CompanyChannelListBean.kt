/*
 * Carries a nullable channel id, channel name and company name; serializable.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.userinfo.bean

import java.io.Serializable

data class CompanyChannelListBean(
    val channelId: String?,
    val channelName: String?,
    val companyName: String?
) : Serializable
