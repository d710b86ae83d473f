package com.vallator.hotkidclub.ceo.cp.bean

/**
 * Every field is nullable, so check showFlag and taskInfo for null before use.
 */
data class WorkTrialTaskBean(
    val showFlag: Int?,// 是否显示任务 0:否；1: 是
    val targetId: String?,// 最高价值商品ID
    val taskInfo: TaskInfoBean?
)
