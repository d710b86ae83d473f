/*
 * Forwards the income screen's calls to getApi(): salary chart data, the account's user direction,
 * income confirmation and the charge-out times.
 */
package com.vallator.hotkidclub.ceo.cp.repository

import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMemberProfitInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectProfitTimeInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectSalaryDirection
import okhttp3.RequestBody
import retrofit2.http.Body

/**
 * Desc: 收益
 */
class SmallBProfitRepository : NetRepository(){

    /**
     * 收益额，图表数据列表
     */
    suspend fun getMemberSalaryInfo(@Body body: RequestBody): ObjectMemberProfitInfo {
        // Makes the same API call as SmallBSalaryRepository.getMemberSalaryInfo, so both screens
        // get one response type.
        return getApi().getMemberSalaryInfo(body)
    }
    /**
     * 查询当前账户的用户方向
     */
    suspend fun getSalaryDirection(): ObjectSalaryDirection  {
        // Takes no input and returns the direction for the account the API layer has in use.
        return getApi().getSalaryDirection()
    }

    /**
     * Confirms income with the body the caller builds, and the boolean result comes back
     * unchanged.
     */
    suspend fun  affirmIncome(@Body body: RequestBody): ObjectBooleanBean {
        return getApi().affirmIncome(body)
    }

    /**
     * Returns the time data from the API as it is.
     */
    suspend fun  getChargeOutTimes(@Body body: RequestBody): ObjectProfitTimeInfo{
        return getApi().getChargeOutTimes(body)
    }
}
