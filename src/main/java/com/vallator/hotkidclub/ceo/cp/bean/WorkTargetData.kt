/*
 * Holds rebate figures and the month's in-progress personal targets.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class WorkTargetData(
    val supremeRebate: Double?,
    val obtainedRebate: Double?,
    val targetInfos: List<WorkTargetInfo>?,
): Serializable{
    /**
     * A null list counts as zero, giving "本月 0 个进行中".
     */
    val targetInfoSize: String
        get() = "【个人业绩任务】本月 ${(targetInfos?.size ?: 0)} 个进行中"
}
