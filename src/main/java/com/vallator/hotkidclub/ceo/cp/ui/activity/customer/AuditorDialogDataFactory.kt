/*
 * Returns a new empty selection list on every call, so callers never share one list.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean

/**
 * 审核人
 */
internal object AuditorDialogDataFactory : () -> ArrayList<SelectCommonBean> {
    override fun invoke(): ArrayList<SelectCommonBean> {
        return arrayListOf()
    }
}
