package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

/**
 * @Description : 中心任务
 */
data class CentreTaskBean(
    var type : Int,
    var title : String?,
    var listTask : TargetInfo?
): Serializable
