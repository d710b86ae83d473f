/*
 * Returns a new empty selection list on each call, so no caller shares another's list.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean

internal object DialogDataFactory : () -> ArrayList<SelectCommonBean> {
    override fun invoke(): ArrayList<SelectCommonBean> {
        return arrayListOf()
    }
}
