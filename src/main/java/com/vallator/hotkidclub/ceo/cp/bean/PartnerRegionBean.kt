/*
 * Describes where a user sits: area, company, product group and organization, each of which may be
 * null.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class PartnerRegionBean(
    val areaName: String?,
    val companyName: String?,
    val productGroupId: String?,
    val productGroupName: String?,
    /***用户所属组织名称**/
    val organizationName: String?
) : Serializable
