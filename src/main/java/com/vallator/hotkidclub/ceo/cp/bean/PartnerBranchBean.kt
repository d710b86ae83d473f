/*
 * Immutable, Java-serializable pair of a branch and its code, both nullable strings.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class PartnerBranchBean(
    val branch: String?,
    val code:String?
): Serializable
