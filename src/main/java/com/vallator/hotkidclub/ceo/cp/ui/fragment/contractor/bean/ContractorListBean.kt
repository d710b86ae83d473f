package com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.bean

/**
 * groupNameList is the only nullable field, so callers must handle a missing group list; every
 * other field is assumed present.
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
    val contractNo:String
) {

}
