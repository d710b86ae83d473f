/*
 * Wraps one nullable string value so it can go through Java serialization.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class ObjectConfigureBean(
    val value: String?
): Serializable
