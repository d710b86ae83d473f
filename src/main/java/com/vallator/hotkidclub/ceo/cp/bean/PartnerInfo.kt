/*
 * Serializable value holder pairing nullable count and role descriptions with a nullable integer
 * role type.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class PartnerInfo(
    val countDesc: String?,//数量描述
    val roleDesc: String?,//角色描述
    val roleType: Int?//角色标识
):Serializable
