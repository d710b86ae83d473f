/*
 * Holds an integer popup-show value and its content, both nullable.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

data class EvaluatePopBean(
    val popWindowIsShow: Int?,
    val content: String?,
)
