/*
 * Wraps a list payload in BaseBean; the list itself may be null.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class ObjectBaseListBeanWithNull<T>(val data: List<T>?) : BaseBean(), Serializable
