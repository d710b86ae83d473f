/*
 * Carries the signUrl string of a contractor detail response.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.bean

data class ContractorDetailBean(
    val signUrl: String
)
