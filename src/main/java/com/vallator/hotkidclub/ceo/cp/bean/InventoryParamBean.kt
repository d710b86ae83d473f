/*
 * Immutable, Serializable parameter bundle; every field except customName must be supplied at
 * construction.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class InventoryParamBean(
    val actId: String,
    val clockDate: String,
    val guideMemberKey: String,
    val partnerMemberKey: String,
    val isEnableMode: Boolean,
    val isStartInput: Boolean,
    val customName: String = ""
) : Serializable
