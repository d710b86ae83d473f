/*
 * Carries nullable, mutable customer query parameters that can travel as a Parcelable and be
 * turned into a CustomerFilterBean, where the single terminal code and month code each become
 * separate 1-or-0 flags.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomerParamBean(
    var productGroupId: String? = null,
    var region: String? = null,
    var province: String? = null,
    var company: String? = null,
    var branch: String? = null,
    var terminalFlag: Int? = null, //查询标识 1分销、2陈列、4长码陈列、5短码陈列
    var createMonth: Int? = null, //1、本月、2上月新增
    var partnerMemberKey: String? = null, //城市合伙人key
) : Parcelable {
    /**
     * Null text becomes an empty string and terminalQueryFlag is always 1; for example
     * terminalFlag 4 sets only displayLongTerminalFlag to 1, while createMonth null or 3 leaves
     * both month flags at 0.
     */
    fun convertToCustomerFilterBean(): CustomerFilterBean {
        return CustomerFilterBean(
            partnerMemberKey = partnerMemberKey ?: "",
            productGroupId = productGroupId ?: "",
            province = province ?: "",
            region = region ?: "",
            company = company ?: "",
            branch = branch ?: "",
            terminalQueryFlag = 1,
            distributionTerminalFlag = if (terminalFlag == 1) 1 else 0,
            displayTerminalFlag = if (terminalFlag == 2) 1 else 0,
            displayLongTerminalFlag = if (terminalFlag == 4) 1 else 0,
            displayShortTerminalFlag = if (terminalFlag == 5) 1 else 0,
            isThisMonth = if(createMonth == 1) 1 else 0,
            isLastMonth = if(createMonth == 2) 1 else 0
        )
    }

}
