/*
 * Serializable pair of nullable branch values; only branchCode can be reassigned after
 * construction.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class BranchBean(
    val branch: String?,
    var branchCode: String?
): Serializable
