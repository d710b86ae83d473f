/*
 * Thin suspend wrappers that forward a prepared request body to getApi() and return its result
 * unchanged. Callers must run them from a coroutine and build the RequestBody themselves.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.wantcoin

import okhttp3.RequestBody
import retrofit2.http.Body
import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository

class WantCoinListRepository : NetRepository() {

    /**
     * The income record query, passed straight through.
     */
    suspend fun queryIncomeList(@Body body: RequestBody) = getApi().queryIncomeList(body)

    /**
     * 查询旺金币扣减类型
     */
    suspend fun queryCostType(@Body body: RequestBody) = getApi().queryCostType(body)


    /**
     * 获取可转移的旺金币
     */
    suspend fun queryCanTransferAllTypeGoldCoin(@Body body: RequestBody) =
        getApi().queryCanTransferAllTypeGoldCoin(body)

    suspend fun queryGoldCoinTransferApplyRecordList(@Body body: RequestBody) =
        getApi().queryGoldCoinTransferApplyRecordList(body)

    suspend fun saveGoldCoinTransferApplyRecordFaceImage(@Body body: RequestBody) =
        getApi().saveGoldCoinTransferApplyRecordFaceImage(body)
}
