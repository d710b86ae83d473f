/*
 * Holds a nullable deduction amount with a product name and spec description.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class DeductProductBean(val deductionAmount: Double?, val productName: String?, val specDesc: String?)
