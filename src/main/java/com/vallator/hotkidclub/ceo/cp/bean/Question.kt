/*
 * Serializable data class holding a question's name and content, both nullable.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class Question(
    val questionContent: String?,
    val questionName: String?
) : Serializable
