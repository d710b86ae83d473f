/*
 * Passes a prepared RequestBody for each ranking request straight to the api inherited from
 * NetRepository and returns the parsed bean unchanged. Every method is suspend, so callers must
 * run them inside a coroutine.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.ranking

import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectPerformanceBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectPersonalRankInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectRankAreaBean

import okhttp3.RequestBody

import retrofit2.http.Body

class RankingContentRepository : NetRepository() {


    /**
     * 获取排行榜页数据
     */
    suspend fun performanceList(
        @Body body: RequestBody
    ): ObjectPerformanceBean {
        // Nothing here catches errors, so any exception from the api call reaches the caller.
        return api.performanceList(body)
    }

    /**
     * 地区排行榜
     */
    suspend fun areaList(
        @Body body: RequestBody
    ): ObjectRankAreaBean {
        return api.areaList(body)
    }

    /**
     * 个人排行榜页面信息
     */
    suspend fun personalRankInfo(
        @Body body: RequestBody
    ): ObjectPersonalRankInfo {
        return api.personalRankInfo(body)
    }

}
