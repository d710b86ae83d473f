/*
 * Unwraps a list reply and passes its data, which may be null, to the optional success callback;
 * without a callback the reply is dropped.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.DictBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull

internal class CeoConfigDictListResponseHandler(
    private val success: ((List<DictBean>?) -> Unit)?
) : suspend (ObjectBaseListBeanWithNull<DictBean>) -> Unit {
    override suspend fun invoke(result: ObjectBaseListBeanWithNull<DictBean>) {
        success?.invoke(result.data)
    }
}
