/*
 * Builds auditor dialog entries from grouped manager data and shows the dialog, after dismissing
 * the activity's current dialog.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

import com.vallator.hotkidclub.ceo.mvvm.network.AccountManagerListBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean

internal class AuditorListCallback(private val activity: SmallBCustomerActivity) : (List<AccountManagerListBean>?) -> Unit {
    override fun invoke(data: List<AccountManagerListBean>?) {
        activity.dismissDialog()
        // Clearing first drops entries from any earlier response, and a null response leaves the
        // list empty.
        activity.mAuditorDialogData.clear()
        if (data != null) {
            for (bean in data) {
                if (bean.managerDetailList.isNullOrEmpty()){
                    continue
                }else {
                    for (manager in bean.managerDetailList!!) {
                        // Each label joins group name, identity and username with dashes. Every
                        // manager in a group shares that group's id.
                        activity.mAuditorDialogData.add(SelectCommonBean((bean.groupName
                                ?: "") + "-" + manager.userIdentity + "-" + manager.username, bean.groupId
                                ?: ""))
                    }
                }
            }
        }
        activity.selectAuditorDialog.setData(activity.mAuditorDialogData).show()
    }
}
