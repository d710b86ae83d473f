/*
 * Builds and returns an InternalSuccessiveClickEvent for this view; its constructor takes actualDo
 * before endCall, the reverse of this function's parameter order.
 */
package com.vallator.hotkidclub.ceo.widget

import android.view.View

/**
 * 长按事件
 * @param divideTimeMillions 每次触发的时间间隔
 * @param endCall 长按结束后的回调
 * @param actualDo 长按触发的回调
 */
fun View.setOnLongClickInvokeListener(divideTimeMillions: Long, endCall: () -> Unit = {}, actualDo: () -> Unit): InternalSuccessiveClickEvent {
    return InternalSuccessiveClickEvent(this, divideTimeMillions, actualDo, endCall)
}
