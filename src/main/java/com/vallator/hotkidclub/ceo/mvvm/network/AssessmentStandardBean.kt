/*
 * Holds two mutable lists of assessment text lines, serializable for transfer.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class AssessmentStandardBean(
    val assessmentInstruction: MutableList<String>,
    val assessmentRules: MutableList<String>
) : Serializable
