/*
 * Gives the transfer screens' view models one suspend entry point per backend call. Each method
 * forwards its request body or query map unchanged to the api inherited from NetRepository and
 * returns the response wrapper as it comes. Nothing is cached, retried or caught here, so network
 * and parsing failures reach the caller, and every method must be called from a coroutine.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.transfer

import com.vallator.hotkidclub.ceo.mvvm.network.AuthenticationBean
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectStringBean
import com.vallator.hotkidclub.ceo.mvvm.network.OrderDetailBean
import com.vallator.hotkidclub.ceo.mvvm.network.SupervisorRateBean
import com.vallator.hotkidclub.ceo.mvvm.network.WorkSubsidyBean
import com.vallator.hotkidclub.ceo.mvvm.network.WorkSubsidyDetailBean

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.QueryMap

class SmallTransferConfirmedRepository:NetRepository() {
     /**
      * Sends the payment-voucher request that the caller built, and the untyped ObjectAnyBean
      * result leaves all reading of the response to the caller.
      */
     suspend fun addCompanyPayImg(@Body body: RequestBody): ObjectAnyBean =
         api.addCompanyPayImg(body)
     suspend fun queryOrderDetailList(@Body body: RequestBody): ObjectBaseBean< CommonBeanList<OrderDetailBean>> =
          api.queryOrderDetailList(body)

     suspend fun querySubsidyNoticeDesc(@Body body: RequestBody): ObjectStringBean =
         api.querySubsidyNoticeDesc(body)
     suspend fun getSubsidyList(@Body body: RequestBody): ObjectBaseListBean<WorkSubsidyBean> =
         api.getSubsidyList(body)
     suspend fun getSubsidyDetail(@Body body: RequestBody): ObjectBaseBean<WorkSubsidyDetailBean> =
         api.getSubsidyDetail(body)

     suspend fun auditSubsidyStatus(@Body body: RequestBody): ObjectAnyBean =
         api.auditSubsidyStatus(body)

     /**
      * Returns a list wrapper of SupervisorRateBean items, while getSupervisorRateReward below
      * takes its own body, so the two calls are linked only by what the caller puts into that
      * body.
      */
     suspend fun getSupervisorRateList(@Body body: RequestBody): ObjectBaseListBean<SupervisorRateBean> =
         api.getSupervisorRateList(body)

     suspend fun getSupervisorRateReward(@Body body: RequestBody): ObjectAnyBean =
         api.getSupervisorRateReward(body)

     /**
      * Several calls here, this one included, answer with ObjectBooleanBean, so callers get a
      * yes-or-no result rather than an object.
      */
     suspend fun updateBankInfo(@Body body: RequestBody): ObjectBooleanBean =
         api.updateBankInfo(body)

     /**
      * This is the only call here sent as a query map instead of a body, and its wrapper type
      * allows a null payload.
      */
     suspend fun queryAuthentication(@QueryMap params: Map<String, String>): ObjectBaseBeanWithNull<AuthenticationBean> =
         api.queryAuthentication(params)

     suspend fun getSmsCodeForBank(@Body body: RequestBody): ObjectBooleanBean =
         api.getSmsCodeForBank(body)

    suspend fun realNameAuthentication(@Body body: RequestBody): ObjectBooleanBean =
        api.realNameAuthentication(body)

    suspend fun updateContractCompanyBank(@Body body: RequestBody): ObjectAnyBean =
        api.updateContractCompanyBank(body)

     suspend fun sendVerificationCode(@Body body: RequestBody): ObjectBooleanBean =
         api.sendVerificationCode(body)

     suspend fun checkVerificationCode(@Body body: RequestBody): ObjectBooleanBean =
         api.checkVerificationCode(body)

}
