/*
 * Pairs a time string with a list of customer visit records; both fields are mutable vars.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class CustomerVisitShowBean(
    var time: String,
    var visitList: List<CustomerVisitBean>
)
