/*
 * Builds the pay-account save request body from the form fields plus the current operator's member
 * key, and sends it through the view model's repository. It then hands the result to response with
 * a block that runs the optional success callback through PayAccountManagementSaveCallback.
 * Because invoke suspends, it must be called from a coroutine.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal class PayAccountManagementSaveRequest (private val payAccountCode: String?, private val rechargeAccountNum: String?, private val payType: Int, private val payAccountName: String?,
                                               private val payBank: String?, private val payBankNum: String?, private val payAccountIdCardNum: String?, private val phoneNumber: String?,
                                               private val model: SmallPreRechargeViewModel, private val successCallBack: (() -> Unit)?) {

    suspend operator fun invoke() {
        // Null fields stay in the map as null values.
        var map = mutableMapOf<String, Any?>(
                "payAccountCode" to payAccountCode,
                "rechargeAccountNum" to rechargeAccountNum,
                "payType" to payType,
                "payAccountName" to payAccountName,
                "payBank" to payBank,
                "payBankNum" to payBankNum,
                "operatorMemberKey" to LocalUserInfoManager.getMemberKey()
        )

        // pay type 0 also carries the ID card number and mobile
        if (payType == 0) {
            // Missing values become empty strings here, unlike the nullable fields above; for any
            // other pay type these two keys are absent.
            map["payAccountIdCardNum"] = payAccountIdCardNum ?: ""
            map["mobile"] = phoneNumber ?: ""
        }
        val bean = model.mRepo.payAccountManagementSave(map.toRequestBody())
        response(bean) { PayAccountManagementSaveCallback(successCallBack)::invoke.invoke(it) }
    }
}
