/*
 * Asks the view model's repository whether a transaction password is set, posting the member key
 * as userId, and hands an Int flag to the optional callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.network.response

//region 查询是否设置过交易密码
internal class CheckTransactionPwdStatusRequest(
    private val memberKey: String,
    private val viewModel: SmallCommonViewModel,
    private val success: ((result: Int) -> Unit)?
) : suspend () -> Unit {
    override suspend fun invoke() {
        val params = linkedMapOf<String, Any>()
        params["userId"] = memberKey
        viewModel.mRepo.checkTransactionPwdStatus(OkhttpUtils.objToRequestBody(params))
            .response({
                // Reports 0 after logging, which callers cannot tell apart from an unset flag.
                it.msg?.log()
                success?.invoke(0)
            }, {
                success?.invoke(it.data?.enableFlag ?: 0)
            })
    }
}
//endregion
