/*
 * Immutable partner record of phone number, username, member key and three monthly benefit totals,
 * all nullable strings, and Java-serializable.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class PartnerBenefitsInfo(
    val mobilePhoneNum: String?,
    val monthRMBTotalBenefits: String?,
    val monthTotalBenefits: String?,
    val monthWJBTotalBenefits: String?,
    val username: String?,
    val memberKey:String?,
): Serializable
