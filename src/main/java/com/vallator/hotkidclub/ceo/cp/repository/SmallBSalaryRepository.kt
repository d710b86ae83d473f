/*
 * Wraps the salary-management calls, each forwarded unchanged to getApi().
 */
package com.vallator.hotkidclub.ceo.cp.repository

import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectIsShowSalary
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMemberProfitInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectSalaryDirection
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.QueryMap

/**
 * Desc:薪资管理请求接口
 *
 */
class SmallBSalaryRepository  : NetRepository(){

    /**
     * Shares its API call with SmallBProfitRepository.getMemberSalaryInfo.
     */
    suspend fun getMemberSalaryInfo(@Body body: RequestBody):ObjectMemberProfitInfo {
        return getApi().getMemberSalaryInfo(body)
    }
    /**
     * 查询当前账户的用户方向
     */
    suspend fun getSalaryDirection(): ObjectSalaryDirection  {
        // Shares its API call with SmallBProfitRepository.getSalaryDirection.
        return getApi().getSalaryDirection()
    }

    /**
     * The flag result comes from the query map the caller supplies, which is passed on itself, not
     * copied.
     */
    suspend fun isShowSalaryInfo(@QueryMap params: MutableMap<String, String>): ObjectIsShowSalary {
        return getApi().isShowSalaryInfo(params)
    }

}
