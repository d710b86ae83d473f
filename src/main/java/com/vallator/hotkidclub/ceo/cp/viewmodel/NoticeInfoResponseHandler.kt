/*
 * Forwards the data of a resignation notice response to an optional callback; when the callback is
 * null, invoking does nothing.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.ResignationNoticeBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal class NoticeInfoResponseHandler(
    private val success: ((ResignationNoticeBean) -> Unit)?
) {
    suspend operator fun invoke(response: ObjectBaseBeanWithNull<ResignationNoticeBean>) {
        success?.invoke(response.data)
    }
}
