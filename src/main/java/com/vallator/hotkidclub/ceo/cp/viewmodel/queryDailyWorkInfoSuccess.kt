/*
 * Makes queryDailyWorkInfo's success handler, which passes the response data to success if it is
 * given; a null success drops the data.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.GuideLongDayWorkBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

fun queryDailyWorkInfoSuccess(
    success: ((GuideLongDayWorkBean) -> Unit)?
): suspend (ObjectBaseBeanWithNull<GuideLongDayWorkBean>) -> Unit = {
    response -> success?.invoke(response.data) }
