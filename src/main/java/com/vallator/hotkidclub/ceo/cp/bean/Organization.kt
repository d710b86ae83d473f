/*
 * Groups a nullable list of companies under one nullable region name.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class Organization(
    val region: String?,
    val companyList: MutableList<Company>?
)
