/*
 * Bundles a product group's id, name, data level and organization list.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class FullOrganizationalInfo(
    val productGroupId: String?,
    val productGroupName: String?,
    val dataLevel: String?,
    val organizationList: List<Organization>?
)
