/*
 * Serializable key/value pair with a mutable boolean state flag.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import java.io.Serializable

data class BUserBean(
    var key: String,
    var value: String,
    var state: Boolean
) : Serializable {
}
