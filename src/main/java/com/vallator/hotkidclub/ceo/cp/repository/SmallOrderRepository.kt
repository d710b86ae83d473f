/*
 * Forwards order-placement checks, review urging, and full-reduction detail queries for normal and
 * pre-orders to the service from getApi(). Each response wrapper is returned unchanged, and
 * exceptions reach the caller.
 */
package com.vallator.hotkidclub.ceo.cp.repository

import com.vallator.hotkidclub.ceo.cp.bean.OrderPlaceCheckInfo
import com.vallator.hotkidclub.ceo.mvp.bean.NormalCartReductionDetail
import com.vallator.hotkidclub.ceo.mvp.model.response.UpdateFreeCarAmountBean
import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import okhttp3.RequestBody
import retrofit2.http.Body

class SmallOrderRepository : NetRepository() {

    suspend fun checkPlaceInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<OrderPlaceCheckInfo> {
        return getApi().checkPlaceInfo(body)
    }

    /**
     * SmallPartnerManagerRepository has a method of the same name that calls the same service
     * method, so either repository can send this request.
     */
    suspend fun urgeReviewMemberAccountCheck(@Body body: RequestBody): ObjectAnyBean {
        return getApi().urgeReviewMemberAccountCheck(body)
    }

    suspend fun queryNormalOrderFullReductionDetail(@Body body: RequestBody): ObjectBaseBeanWithNull<NormalCartReductionDetail> {
        return getApi().queryNormalOrderFullReductionDetail(body)
    }

    suspend fun queryPreOrderFullReductionDetail(@Body body: RequestBody): ObjectBaseBeanWithNull<UpdateFreeCarAmountBean> {
        return getApi().queryPreOrderFullReductionDetail(body)
    }
}
