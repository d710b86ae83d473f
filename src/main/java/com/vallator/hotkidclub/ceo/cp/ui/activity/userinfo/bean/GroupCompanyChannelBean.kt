/*
 * Pairs a product group's id, names and alias with its company channel list; serializable.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.userinfo.bean

import java.io.Serializable

data class GroupCompanyChannelBean(
    val companyChannelList: List<CompanyChannelListBean>?,
    val productGroupAliasName: String?,
    val productGroupId: String?,
    val productGroupName: String?
) : Serializable
