/*
 * Holds a member key, a multiple-group flag and that member's product group list; serializable.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.userinfo.bean

import java.io.Serializable

data class MemberGroupCompanyChannelBean(
    val multipleGroupFlag: Int?,
    val memberKey: String?,
    val groupCompanyChannelList: List<GroupCompanyChannelBean>?
) : Serializable
