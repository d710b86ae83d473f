package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

/**
 *    desc   : 工作台工具数据
 */
data class WorkBenchTools(
    //0-未组合模型 1-组合模型
    val combinationMode: Int,
    val type: Int,
    val workbenchModelList: List<WorkbenchModel>
) : Serializable
