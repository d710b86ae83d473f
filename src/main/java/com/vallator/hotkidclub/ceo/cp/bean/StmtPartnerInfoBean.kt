/*
 * Serializable record of one statement partner, with a display label built from its name and
 * mobile number.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class StmtPartnerInfoBean(
    val memberCompanyName: String?,
    val memberKey: String?,
    val mobileNumber: String?,
    val name: String?,
    val roleType: String?,
    val statementOrderDesc: String?
) :Serializable {
    /**
     * Joins name and mobile with two tabs, so a null field appears as the literal text "null".
     */
    val partnerName get() = "$name" + "\t\t" + "$mobileNumber"

}
