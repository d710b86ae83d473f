/*
 * Makes a success handler that passes an activity list's data, possibly null, to success, and does
 * nothing when success is null.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.GuideActBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull

fun guideActListSuccess(
    success: ((List<GuideActBean>?) -> Unit)?
): suspend (ObjectBaseListBeanWithNull<GuideActBean>) -> Unit = {
    response -> success?.invoke(response.data) }
