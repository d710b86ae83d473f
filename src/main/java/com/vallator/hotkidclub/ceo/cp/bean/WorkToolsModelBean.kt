/*
 * Immutable holder for one workbench tool entry: background image and size, function code, titles,
 * two sums, type, a LinkPOP and nested WorkBenchTools.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import com.vallator.hotkidclub.ceo.mvp.model.response.index.LinkPOP
import com.vallator.hotkidclub.ceo.mvvm.network.WorkBenchTools

/**
 * Every property is nullable with no default, so callers must handle null.
 */
data class WorkToolsModelBean(

    val backendImage: String?,
    val backendImageHeight: Int?,
    val backendImageWidth: Int?,
    val functionCode: String?,
    val functionSubTitle: String?,
    val functionTitle: String?,
    val sumSupreme: Double?,
    val sumObtained: Double?,
    val functionType: Int?,
    val linkPop: LinkPOP?,
    val workbenchVO: List<WorkBenchTools>?
)
