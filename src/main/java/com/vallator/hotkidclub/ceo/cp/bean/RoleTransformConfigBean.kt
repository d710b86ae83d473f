/*
 * Role-switch setting: target roleType, its openFlag switch and an optional linkPop.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import com.vallator.hotkidclub.ceo.mvp.model.response.index.LinkPOP

data class RoleTransformConfigBean(
    val roleType: Int,//切换角色，角色类型
    val openFlag: Int,//是否开关
    val linkPop: LinkPOP?,
)
