/*
 * Serializable contract record holding its number, signing status, a signing link and that link's
 * status.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.contract.bean

import java.io.Serializable

data class ContractBean(
    //合同号
    val contractNo: String?,
    //合同签署状态
    val status: Int?,
    //签署链接
    val yztSignLinkUrl: String?,
    //yzt合同签署状态
    val yztStatus: Int?
):Serializable
