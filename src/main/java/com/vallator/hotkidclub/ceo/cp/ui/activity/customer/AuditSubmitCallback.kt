/*
 * Handles the result of an audit submission. On success it posts a customer-list refresh event,
 * may open the audit status screen, then finishes the activity. On failure it only shows the
 * message and leaves the screen open.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

import cn.droidlover.xdroidmvp.event.BusProvider
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.audit.CustomerAuditStatusActivity
import com.vallator.hotkidclub.ceo.mvp.event.CustomerRefreshEvent
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.showToast

internal class AuditSubmitCallback(private val activity: SmallBCustomerActivity) : (Boolean, String) -> Unit {
    override fun invoke(result: Boolean, msg: String) {
        if (result) {
            // 刷新客户列表
            BusProvider.getBus().post(CustomerRefreshEvent(1))
            // The status screen opens only for managers or enterprise users whose customer has
            // open type 0 or 2. All other successful submits just finish the activity.
            if (LocalUserInfoManager.isManager() || LocalUserInfoManager.isEnterprise()) {
                //带开户
                if (activity.mRealVM.mSaveCustomerInfo.openType == 0 || activity.mRealVM.mSaveCustomerInfo.openType == 2) {
                    if (activity.mRealVM.isUpdateIntentionState) {
                        activity.globalViewModel.mCustomerState.updateCustomerDetailState(activity.globalViewModel.mCustomerState.CUSTOEMR_DETAIL_STATE)
                    }
                    // Mode 3 is passed when the intention state was updated, otherwise mode 1. The
                    // server message goes as the last argument.
                    CustomerAuditStatusActivity.start(
                            activity.baseContext,
                            if (activity.mRealVM.isUpdateIntentionState) 3 else 1,
                            "",
                            msg
                    )
                }
            }
            activity.finish()
        } else {
            showToast(msg)
        }
    }

}
