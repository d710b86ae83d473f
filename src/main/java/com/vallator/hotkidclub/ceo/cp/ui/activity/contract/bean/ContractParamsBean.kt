/*
 * Carries the fields submitted for a contract as a Serializable Params. checkParam returns a label
 * for the first missing field, or PARAM_STATUS once every field is present.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.contract.bean

import com.vallator.hotkidclub.ceo.mvvm.interfaces.Params
import com.vallator.hotkidclub.ceo.mvvm.isAnyNullOrEmpty

import java.io.Serializable

data class ContractParamsBean(
    var bankCardNumber: String? = null,
    var contractCompanyType: Int? = null,
    var frontViewPhotoUrl: String? = null,
    var idNumber: String? = null,
    var memberKey: String? = null,
    var memberName: String? = null,
    var mobileNumber: String? = null,
    var reverseViewPhotoUrl: String? = null
): Serializable, Params {

    /**
     * Fields are checked in the fixed order shown, and empty strings count as missing just like
     * null. For example, with both bankCardNumber and idNumber empty, only the bank card label is
     * returned.
     */
    override fun checkParam(): String? {
        return when {
            bankCardNumber.isNullOrEmpty() -> {
                "银行卡号"
            }
            contractCompanyType.isAnyNullOrEmpty() -> {
                "承揽公司"
            }
            frontViewPhotoUrl.isNullOrEmpty() -> {
                "身份证正面照片"
            }
            idNumber.isNullOrEmpty() -> {
                "身份证号"
            }
            memberKey.isNullOrEmpty() -> {
                "用户ID"
            }
            memberName.isNullOrEmpty() -> {
                "姓名"
            }
            mobileNumber.isNullOrEmpty() -> {
                "手机号"
            }
            reverseViewPhotoUrl.isNullOrEmpty() -> {
                "身份证反面照片"
            }
            else -> PARAM_STATUS
        }
    }
}
