/*
 * Holds optional query fields for a work customer lookup; every field is mutable and defaults to
 * null.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget.work

data class QueryWorkCustomerBean(
        var branchName: String? = null,
        var companyName: String? = null,
        var memberKey: String? = null,
        var productGroupId: String? = null,
        var provinceName: String? = null,
        var queryType: Int? = null,
        var regionName: String? = null
)
