/*
 * Mutable data holder pairing an integer type with two optional lists, contractor items and
 * company contracts, each null unless given.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.bean

data class ShowContractorListBean (
    var type: Int,
    var listBean: MutableList<ContractorListBean>? = null,
    var companyContractList: MutableList<CompanyContractBean>? = null
)
