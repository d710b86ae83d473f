/*
 * Builds a response callback that passes the month-progress data to success, and skips the call
 * when success is null.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.ActLongMonthInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

fun longActShoppingMonthlyInfoHandler(success: ((ActLongMonthInfoBean) -> Unit)?): suspend (ObjectBaseBeanWithNull<ActLongMonthInfoBean>) -> Unit =
    {
        val data = it.data
        success?.invoke(data)
    }
