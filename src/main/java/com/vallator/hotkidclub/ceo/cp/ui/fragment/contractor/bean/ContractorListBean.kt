package com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.bean

/**
 * groupNameList and the signer fields (member and substitute names, substituteType 1 when someone
 * signs in the member's place) are nullable; every other field is assumed present.
 */
data class ContractorListBean(
    val contractName: String,
    val contractType: Int,
    val id: String,
    val customerId: String,
    val memberKey: String,
    val pdfList: List<String>,
    val signCompletionDate: String,
    val status: String,
    val signUrl: String,
    val startTime:String,
    val endTime:String,
    val groupNameList:List<String>?,
    val contractNo:String,
    val memberExName: String? = null,
    val memberName: String? = null,
    val substituteType: Int? = null,
    val substituteTypeMemberExName: String? = null,
    val substituteTypeName: String? = null
) {

}
