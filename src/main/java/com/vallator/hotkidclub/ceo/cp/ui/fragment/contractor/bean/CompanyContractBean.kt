package com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.bean

import java.io.Serializable

/**
 * 合同信息
 */
data class CompanyContractBean(
    val contractCompanyType: Int?,
    val contractName: String?,
    val contractNo: String?,
    val memberKey: String?,
    val status: Int?,
    val yztStatus: Int?,
    val signCompletionDate:String?
) : Serializable
