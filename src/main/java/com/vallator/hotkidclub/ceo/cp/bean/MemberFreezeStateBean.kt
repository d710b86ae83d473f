/*
 * Holds a member's key, account status and freeze details, all of them nullable.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class MemberFreezeStateBean(
    val memberAccountFreezeInfo: AccountFreezeBean?,
    val memberAccountStatus: String?,
    val memberKey: String?
)
