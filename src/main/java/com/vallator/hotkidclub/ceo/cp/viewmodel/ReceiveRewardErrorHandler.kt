/*
 * Publishes a failed reward claim to mReceiveRewardData as an error, using the response msg or a
 * fixed fallback text when msg is null.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean

/**
 * 领取奖励回调错误处理
 */
private class ReceiveRewardErrorHandler(
        private val viewModel: SmallBAttendanceViewModel
) : (ObjectAnyBean) -> Unit {
    override fun invoke(bean: ObjectAnyBean) {
        viewModel.mReceiveRewardData.value = Lcee.error(Throwable(bean.msg ?: "领取失败"))
    }
}
