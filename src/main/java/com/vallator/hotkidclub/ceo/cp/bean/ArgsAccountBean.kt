/*
 * Serializable arguments for an account flow: the reviewed account result, member key and type
 * flags.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class ArgsAccountBean(
    var dataAccount: ReviewAccountResultBean?,
    val memberKey: String,
    val accountType: Int,
    val name: String?,
    val payType: Int?,
    val sourceView: Int,
    val isEnterpriseStateFlag: Int
): Serializable
