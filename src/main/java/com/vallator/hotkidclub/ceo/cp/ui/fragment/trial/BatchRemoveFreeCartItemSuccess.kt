/*
 * Forwards the boolean result of a batch removal of trial cart items to an optional callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.trial

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean

/**
 * @description  批量移除 试用购物车商品Success逻辑
 */
internal class BatchRemoveFreeCartItemSuccess(
    private val successCallBack: ((Boolean) -> Unit)?
) {
    /**
     * Does nothing when no callback was given.
     */
    operator fun invoke(bean: ObjectBooleanBean) {
        //成功回调
        successCallBack?.invoke(bean.data)
    }
}
