/*
 * Holds one task target with its id, name, description, status code, total reward, visibility flag
 * and detail rows.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class TaskTargetInfo(
        val detailInfos: List<DetailInfo>?,
        val showFlag: Boolean?,
        val targetDesc: String?,
        val targetId: String?,
        val targetName: String?,
        val targetStatus: Int?,
        val totalReward: Double?
)
