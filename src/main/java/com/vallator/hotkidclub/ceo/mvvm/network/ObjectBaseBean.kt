/*
 * Wraps a single data payload of any type T in the BaseBean shape.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class ObjectBaseBean<T>(val data: T) : BaseBean(), Serializable
