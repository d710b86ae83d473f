/*
 * Adapts a caller's list callback into the success handler for response, forwarding only the
 * response data, which may be null.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.GuideSkuBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull

fun actGuideCategorySkuSearchSuccess(
    model: SmallGuideMainViewModel,
    success: (List<GuideSkuBean>?) -> Unit
): suspend (ObjectBaseListBeanWithNull<GuideSkuBean>) -> Unit = {
    response -> success(response.data) }
