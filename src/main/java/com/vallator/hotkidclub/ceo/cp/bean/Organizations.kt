/*
 * Describes one organization node whose childrenOrganization list nests further nodes of the same
 * type.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class Organizations(
    val productGroupId: String?,
    val productGroupName: String?,
    val organizationName: String?,
    val organizationType: String?,
    val childrenOrganization: MutableList<Organizations>?,
)
