/*
 * Immutable Serializable holder of one required Int flag and two nullable Int counts.
 */
package com.vallator.hotkidclub.ceo.common.bean

import java.io.Serializable

data class CancelOrderBean(
    val actPopupFlag : Int,

    val accumulateCount : Int?,

    val orderCancelNum : Int?) : Serializable
