/*
 * Holds one task label's code, text, type and target count, all nullable, and can be
 * Java-serialized.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class TaskLabelBean(
        val code: String?,
        val label: String?,
        val labelType: String?,
        val targetCount: Int?
) : Serializable
