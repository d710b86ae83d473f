package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

/**
 * 提交企业审核成功后的回调实现：将 data 转发给调用方的 success 回调。
 *
 * @param success 辅助回调，可为 null
 * @return 挂起函数，接收接口返回并执行回调
 */
internal fun submitEnterpriseSuccess(success: ((Any?) -> Unit)? = null): suspend (ObjectBaseBeanWithNull<Any>) -> Unit = {
    success?.invoke(it.data)
}
