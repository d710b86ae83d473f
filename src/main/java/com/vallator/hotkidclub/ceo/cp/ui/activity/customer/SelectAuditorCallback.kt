/*
 * Applies an auditor pick by storing the chosen bean's code on the customer info and showing its
 * text in the auditor field.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean

internal class SelectAuditorCallback(private val activity: SmallBCustomerActivity) : (List<Int>) -> Unit {
    override fun invoke(it: List<Int>) {
        // Only the first index is read, and an empty list throws here.
        val bean = activity.mAuditorDialogData[it[0]] as SelectCommonBean
        activity.mRealVM.mSaveCustomerInfo.auditProductGroupId = bean.code
        activity.mBinding.edAuditor.setText(bean.data)
    }
}
