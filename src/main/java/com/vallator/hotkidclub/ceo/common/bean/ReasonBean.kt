/*
 * A required reason text with optional key (default 0), type and channel.
 */
package com.vallator.hotkidclub.ceo.common.bean

import java.io.Serializable

data class ReasonBean(
    var key: Int? = 0, var type: String? = null,
    var reason: String, var channel: String? = null
) : Serializable;
