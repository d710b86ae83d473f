/*
 * Forwards presale cart, income-detail and sales-estimate requests to the API from NetRepository's
 * getApi(). Each suspend method passes the caller's RequestBody through unchanged and returns the
 * typed response, so it must be called from a coroutine.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.presale

import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectDelFreeCarBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectFreeCartItem
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectSmallInComeDetail
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectStringBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectUpdateFreeCarBean
import okhttp3.RequestBody
import retrofit2.http.Body

/**
 *   @desc : 预售仓库层
 */
class SaleRepository : NetRepository() {

    suspend fun getCeoFreeCartItem(@Body body: RequestBody): ObjectFreeCartItem {
        return getApi().getCeoFreeCartItem(body)
    }

    /**
     * Sale-cart updates go through the API's updateTrailCarItem call.
     */
    suspend fun updateSaleCarItem(@Body body: RequestBody): ObjectUpdateFreeCarBean {
        return getApi().updateTrailCarItem(body)
    }

    suspend fun getSmallInComeDetail(@Body body: RequestBody): ObjectSmallInComeDetail {
        return getApi().getKSmallInComeDetail(body)
    }

    /**
     * Month queries and estimate submissions both return ObjectStringBean.
     */
    suspend fun queryPreSaleMonth(@Body body: RequestBody): ObjectStringBean {
        return getApi().queryPreSaleMonth(body)
    }
    suspend fun addSaleEstimate(@Body body: RequestBody): ObjectStringBean {
        return getApi().addSaleEstimate(body)
    }

    /**
     * Deletion goes through delTrailCarItem, the counterpart of the update above.
     */
    suspend fun delSaleCarItem(@Body body: RequestBody): ObjectDelFreeCarBean {
        return getApi().delTrailCarItem(body)
    }
}
