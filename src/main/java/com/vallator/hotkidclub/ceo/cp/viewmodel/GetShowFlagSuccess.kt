/*
 * Builds a suspend handler that hands a response's activity info data to the optional callback,
 * and does nothing without one.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.PRActivityInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

fun getShowFlagSuccess(success: ((PRActivityInfoBean) -> Unit)?): suspend (ObjectBaseBeanWithNull<PRActivityInfoBean>) -> Unit = {
    success?.invoke(it.data)
}
