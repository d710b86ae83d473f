/*
 * Parcelable holder of a member's bank card, identity and contract details, all nullable.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.contract.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContractBankBean(
    val bankCardNumber: String?,
    val contractNo: String?,
    val idNumber: String?,
    val memberKey: String?,
    val memberName: String?,
    val mobileNumber: String?
) : Parcelable
