/*
 * Builds the parameter map for saving a pay account from the constructor fields plus the current
 * member key. It sends that map as a request body through the view model's repository, then hands
 * the call's result to the response helper.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.response

private class PayAccountManagementSaveBlock(private val accountType: Int,
                                            private val payAccountCode: String,
                                            private val rechargeAccountNum: String,
                                            private val payType: Int,
                                            private val payAccountName: String,
                                            private val payBank: String,
                                            private val payBankNum: String,
                                            private val payAccountIdCardNum: String?,
                                            private val phoneNumber: String?, private val model: SmallPreRechargeViewModel, private val successCallBack: () ->Unit) : suspend () -> Unit {
    override suspend fun invoke() {
        val paramsMap = mutableMapOf<String, Any?>()
        paramsMap["accountType"] = accountType
        paramsMap["payAccountCode"] = payAccountCode
        paramsMap["rechargeAccountNum"] = rechargeAccountNum
        paramsMap["payType"] = payType
        paramsMap["payAccountName"] = payAccountName
        paramsMap["payBank"] = payBank
        paramsMap["payBankNum"] = payBankNum
        // Read when invoke runs, not at construction, so it reflects whoever is logged in when the
        // block executes.
        paramsMap["operatorMemberKey"] = LocalUserInfoManager.getMemberKey()
        // Only when payType is 0 are the ID card number and mobile added, with null sent as an
        // empty string; other payTypes leave both keys out.
        if (payType == 0/*个人*/) {
            paramsMap["payAccountIdCardNum"] = payAccountIdCardNum ?: ""
            paramsMap["mobile"] = phoneNumber ?: ""
        }
        // The success block ignores any returned data and calls only successCallBack.
        response(
            model.mRepo.payAccountManagementSave(paramsMap.toRequestBody()),
            success = { successCallBack() }
        )
    }
}
