/*
 * Turns the response of a cancel-leave request into the value of mAttendanceDestroyVacationData.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean

class DestroyVacationSuccessHandler(
    private val viewModel: SmallBAttendanceViewModel,
) {
    suspend operator fun invoke(destroyVacationBean: ObjectAnyBean) {
        // Only a code of exactly 0 counts as success. A missing code or any other value posts an
        // error with the server msg, or with the fixed fallback text when msg is null.
        if (null == destroyVacationBean.code || null != destroyVacationBean.code && destroyVacationBean.code != 0) {
            viewModel.mAttendanceDestroyVacationData.value =
                Lcee.error(
                    Throwable(
                        destroyVacationBean.msg
                            ?: "销假失败"
                    )
                )
        } else {
            viewModel.mAttendanceDestroyVacationData.value = Lcee.content(true)
        }
    }
}
