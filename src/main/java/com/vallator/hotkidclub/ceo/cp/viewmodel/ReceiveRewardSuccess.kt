/*
 * Marks a successful reward claim by posting content(true) to mReceiveRewardData; the response
 * bean is never read.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean

/**
 * 领取奖励回调成功处理
 */
private suspend fun SmallBAttendanceViewModel.receiveRewardSuccess(bean: ObjectAnyBean) {
    mReceiveRewardData.value = Lcee.content(true)
}
