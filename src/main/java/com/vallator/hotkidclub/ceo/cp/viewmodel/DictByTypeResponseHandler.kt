/*
 * Converts a dictionary-type list response into DictConfigBean items with the view model's
 * parseDictConfig and hands the result to the optional callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.DictConfigBean
import com.vallator.hotkidclub.ceo.cp.bean.DictConfigDictBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull

/**
 * 接口返回数据解析
 * @param response ObjectBaseListBeanWithNull<DictConfigDictBean>
 * @param success Function1<[@kotlin.ParameterName] List<DictConfigBean>?, Unit>?
 */
internal fun SmallOffLineViewModel.handleDictByType(
    response: ObjectBaseListBeanWithNull<DictConfigDictBean>,
    success: ((List<DictConfigBean>?) -> Unit)?,
) {
    // response.data may be null and goes to parseDictConfig unchanged.
    success?.invoke(parseDictConfig(response.data))
}
