/*
 * Stand-in for DslTabLayout (com.angcyo.tablayout): its collection helper. size() is the element
 * count, 0 for a null collection.
 */
package com.angcyo.tablayout

fun Collection<*>?.size(): Int = this?.size ?: 0
