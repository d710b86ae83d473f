/*
 * Wraps one data value; T is unbounded, so a nullable type argument allows missing data.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class ObjectBaseBeanWithNull<T>(val data: T) : BaseBean(), Serializable
