/*
 * Serializable open base class whose mutable fields all default to null, so subclasses can call
 * BaseBean() and set them later.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

open class BaseBean(
    var code: Int? = null,
    var message: String? = null,
    var msg: String? = null,
    var requestId: String? = null,
    var lastModifiedTime: String? = null
): Serializable
