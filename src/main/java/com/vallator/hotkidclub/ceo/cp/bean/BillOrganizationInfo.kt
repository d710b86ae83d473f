/*
 * Pairs a product group's id and name with its list of organizations.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class BillOrganizationInfo(
    val productGroupId: String?,
    val productGroupName: String?,
    val organization: List<Organizations>?
)
