/*
 * Immutable pair of an integer position and a list of items of any type.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class WrapperNotifyListBean<T>(val position: Int, val bean: List<T>)
