/*
 * Holds a label task's rebate amounts, target lists, expected days and validity, and is
 * Serializable so it can be passed whole.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class LabelTaskBean(
    val contractFlag: Boolean?,
    val expectedDays: Int?,
    val obtainedRebate: Double?,
    val supremeRebate: Double?,
    val targetInfos: List<TargetInfo>?,
    val labelValidity: Int?,
    val endTargetInfos: List<TargetInfo>?
) : Serializable
