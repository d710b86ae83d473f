/*
 * Wraps a nullable CompanyContractBean list, which callers must null-check before use.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.bean

data class CompanyContracts(val companyContractList: List<CompanyContractBean>?)
