/*
 * Reservation record for an activity; every field is nullable and defaults to null.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

data class ActSecKillActivityReserve(
    var activityId: String? = null,
    var id: String? = null,
    var isDelete: String? = null,
    var memberKey: String? = null,
    var ptKey: Int? = null,
    val startTime: String? = null
)
