/*
 * Carries a validation result as a nullable pass flag and prompt message.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class OrderSubstituteValidate(
    val promptMessage: String?,
    val validationPassed: Boolean?
)
