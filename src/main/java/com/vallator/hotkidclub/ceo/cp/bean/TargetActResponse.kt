/*
 * Immutable, Java-serializable record of one target's id, name, label fields and descriptions;
 * only the list of detail descriptions may be null.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class TargetActResponse(
    val targetId: String,
    val targetName: String,
    val labelName: String,
    val labelType: String,
    val labelCode: String,
    val targetManualDesc: String,
    val targetDetailDescList: List<String>?
) : Serializable
