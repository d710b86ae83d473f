/*
 * Carries an after-sale number and position as an AfterSaleDialog.DataWrapper.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import com.vallator.hotkidclub.ceo.cp.ui.dialog.AfterSaleDialog

data class AfterSaleIndexBean (
    val afterSaleNo:String,
    val position:Int
): AfterSaleDialog.DataWrapper
