/*
 * Sends evaluation requests, namely adding an evaluation, looking one up by sale number and
 * evaluating a manager, by forwarding each RequestBody to getApi() unchanged.
 */
package com.vallator.hotkidclub.ceo.cp.repository

import com.vallator.hotkidclub.ceo.cp.bean.EvaluateBean
import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean

import okhttp3.RequestBody

import retrofit2.http.Body

/**评价仓库*/
class SmallBEvaluateRepository : NetRepository() {

    /**
     * Returns a boolean-wrapping response.
     */
    suspend fun addEvaluate(@Body body: RequestBody): ObjectBooleanBean = getApi().addEvaluate(body)

    /**
     * The result wraps EvaluateBean in ObjectBaseBean.
     */
    suspend fun queryEvaluateBySaleNo(@Body body: RequestBody): ObjectBaseBean<EvaluateBean> =
        getApi().queryEvaluateBySaleNo(body)

    /**
     * Returns the untyped ObjectAnyBean wrapper.
     */
    suspend fun evaluateManager(@Body body: RequestBody): ObjectAnyBean = getApi().evaluateManager(body)

}
