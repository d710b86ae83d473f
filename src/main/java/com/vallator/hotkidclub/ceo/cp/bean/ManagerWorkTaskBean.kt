/*
 * Serializable wrapper carrying a single nullable list of organization targets.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class ManagerWorkTaskBean(

    // 组织目标信息
    val targetOrganizationInfos: List<TargetOrganizationInfoBean>?,
) : Serializable
