/*
 * Serializable group of Question entries under an item name; both fields are nullable.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class QuestionAttribute(
    val itemName: String?,
    val questionList: List<Question>?,
) : Serializable
