/*
 * A serializable pair holding an integer type and an optional untyped payload.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import java.io.Serializable

data class WorkToolBean(
    var type: Int,
    var data: Any? = null
) : Serializable
