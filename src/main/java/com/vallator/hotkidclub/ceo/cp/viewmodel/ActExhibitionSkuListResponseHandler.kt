/*
 * Passes the list in a list response straight to the optional success callback, unchanged and
 * possibly null; when success is null nothing happens.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.LineInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull

/**
 * 接口返回数据解析
 * @param response ObjectBaseListBeanWithNull<LineInfoBean>
 * @param success Function1<[@kotlin.ParameterName] List<LineInfoBean>?, Unit>?
 */
internal fun handleActExhibitionSkuList(
    response: ObjectBaseListBeanWithNull<LineInfoBean>,
    success: ((List<LineInfoBean>?) -> Unit)?,
) {
    success?.invoke(response.data)
}
