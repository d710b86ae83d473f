/*
 * Passes the Boolean payload of an SMS code check to a required callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean

/**
 * 处理短信验证码校验结果
 */
private suspend fun checkSmsCodeForSalaryResult(
    bean: ObjectBooleanBean,
    successCallBack: (Boolean) -> Unit
) {
    successCallBack.invoke(bean.data)
}
