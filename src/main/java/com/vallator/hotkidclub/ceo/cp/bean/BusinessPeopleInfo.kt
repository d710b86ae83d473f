/*
 * Serializable value holder whose fields are all nullable strings defaulting to empty, plus one
 * computed flag.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

/**
 * @description 营运人员
 *
 * @attribute "accountStatus"  开启状态 0 不开启 1 开启
 *
 */
data class BusinessPeopleInfo(
    val accountStatus: String? = "",
    val businessId: String? = "",
    val businessImage: String? = "",
    val businessName: String? = "",
    val id: String? = "",
    val mobileNumber: String? = "",
    val superiorMemberKey: String? = ""
) : Serializable {
    /**
     * True only for exactly "1"; null, empty, "0" or any other text yields false.
     */
    val enableStatus: Boolean get() {
        return "1" == this.accountStatus
    }
}
