/*
 * Pairs a bean of any type with an Int position.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class WrapperNotifyBean<T>(
    val position:Int,
    val bean:T,
)
