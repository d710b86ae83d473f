/*
 * Immutable record of one workbench entry, with integer type codes and optional content.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

/**
 * content may be null, so module data must be null-checked before use.
 */
data class WorkbenchModel(
    val id: String,
    val type: Int,
    val functionType: Int,
    val combinationMode: Int,
    val parentId: Int,
    val content: WorkbenchContent?
): Serializable
