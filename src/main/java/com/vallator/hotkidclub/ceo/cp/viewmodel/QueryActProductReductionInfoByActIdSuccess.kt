/*
 * Builds a suspend handler that passes a response's activity reduction info to the optional
 * callback, if one is given.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.NormalActReductionBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

fun queryActProductReductionInfoByActIdSuccess(success: ((NormalActReductionBean) -> Unit)?): suspend (ObjectBaseBeanWithNull<NormalActReductionBean>) -> Unit = {
    success?.invoke(it.data)
}
