/*
 * Wraps four server queries. Each forwards a request body to getApi() and returns the result
 * inside an ObjectBaseBeanWithNull around its own bean type. The methods share no state and need
 * no call order.
 */
package com.vallator.hotkidclub.ceo.cp.repository

import com.vallator.hotkidclub.ceo.cp.bean.RealNameForceCheckBean
import com.vallator.hotkidclub.ceo.cp.bean.TaskNoviceBean
import com.vallator.hotkidclub.ceo.mvvm.network.FiscalBean
import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.YrialAccomplishBean

import okhttp3.RequestBody

import retrofit2.http.Body

class HomeDialogRepository:NetRepository() {

    suspend fun hasAnnualReport(@Body body: RequestBody):ObjectBaseBeanWithNull<FiscalBean>{
        return getApi().hasAnnualReport(body)
    }

    suspend fun getYrialAccomplish(@Body body: RequestBody):ObjectBaseBeanWithNull<YrialAccomplishBean>{
        return getApi().getYrialAccomplish(body)
    }

    suspend fun queryNewTargetInfoForPartnerMember(@Body body: RequestBody):ObjectBaseBeanWithNull<TaskNoviceBean>{
        return getApi().queryNewTargetInfoForPartnerMember(body)
    }

    /**
     * Its result is a RealNameForceCheckBean, and the caller decides what to do with it.
     */
    suspend fun realNameAndContractForceReCheckFlag(@Body body: RequestBody):ObjectBaseBeanWithNull<RealNameForceCheckBean>{
        return getApi().realNameAndContractForceReCheckFlag(body)
    }
}
