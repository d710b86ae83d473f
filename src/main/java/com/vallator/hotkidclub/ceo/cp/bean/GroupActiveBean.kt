/*
 * Ties an activity's id and name to its cart groups.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class GroupActiveBean(
    val actId: String?,
    val actName: String?,
val cartIdList: MutableList<GroupBatchBean>?
) : Serializable
