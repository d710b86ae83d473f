/*
 * Holds one nullable approval result string as an immutable value with generated equality.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class ApprovalInfo(val approvalResult: String?)
