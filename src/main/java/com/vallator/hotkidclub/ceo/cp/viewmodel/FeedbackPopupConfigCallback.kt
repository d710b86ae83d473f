/*
 * Unwraps the Boolean data of an ObjectBooleanBean response and forwards it to an optional
 * callback; a null callback makes it a no-op.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean

//region 获取意见反馈弹窗配置
// 获取意见反馈弹窗配置
internal class FeedbackPopupConfigCallback(private val successCallBack: ((Boolean) -> Unit)?) :
    suspend (ObjectBooleanBean) -> Unit {
    override suspend fun invoke(bean: ObjectBooleanBean) {
        successCallBack?.invoke(bean.data)
    }
}
//endregion
