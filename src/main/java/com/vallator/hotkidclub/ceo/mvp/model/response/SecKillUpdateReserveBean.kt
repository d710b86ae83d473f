/*
 * Carries a seckill activity's time window, remaining stock and status; every field is nullable,
 * defaulting to null.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

import java.io.Serializable

data class SecKillUpdateReserveBean(
    var activityId: String? = null,
    var endTime: String? = null,
    var startTime: String? = null,
    var seckillSurplus: Int? = null,
    var status: Int? = null
) : Serializable
