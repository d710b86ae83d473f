/*
 * Immutable data holder pairing a nullable amount string with a nullable showName string, compared
 * by value.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class DetailSalaryBean(
    val amount: String?,
    val showName: String?
)
