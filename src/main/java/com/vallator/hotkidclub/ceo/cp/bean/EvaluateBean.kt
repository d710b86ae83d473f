/*
 * Evaluation entry that AfterSaleDialog accepts through its DataWrapper type.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import com.vallator.hotkidclub.ceo.cp.ui.dialog.AfterSaleDialog

data class EvaluateBean(
    val defaultEvaluation: String,
    val evaluation: Int,
    val remark: String
): AfterSaleDialog.DataWrapper
