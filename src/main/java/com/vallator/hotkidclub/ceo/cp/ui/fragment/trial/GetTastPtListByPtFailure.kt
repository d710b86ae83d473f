/*
 * Handles a failed trial product pt lookup: it shows any server message as a toast, then calls the
 * optional failure callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.trial

import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsMultiBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.showToast

/**
 * @description  获取试用商品pt失败
 */
internal class GetTastPtListByPtFailure(private val failCallBack: (() -> Unit)?) :
    (ObjectBaseBeanWithNull<CommodityStandardsMultiBean>) -> Unit{
    override fun invoke(response: ObjectBaseBeanWithNull<CommodityStandardsMultiBean>) {
        /**
         * 获取试用商品pt有错误信息
         */
        response.message?.let {
            showToast(it)
        }

        // Runs whether or not a message was shown; it is skipped only when no callback was given.
        failCallBack?.invoke()
    }
}
