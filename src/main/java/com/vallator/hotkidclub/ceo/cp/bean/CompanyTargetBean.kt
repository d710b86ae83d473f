/*
 * Bundles company-level and branch-level targets, both CompanyTargetInfo and either possibly null.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class CompanyTargetBean(
    val companyTargetInfo: CompanyTargetInfo?,
    val branchTargetInfo: CompanyTargetInfo?
)
