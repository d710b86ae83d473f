/*
 * Wraps the trial shopping-cart network calls: each suspend function takes an already built
 * request body, passes it unchanged to the API object from the inherited getApi(), and returns
 * that call's parsed response bean. No state is kept in this class, so the calls need no set
 * order.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.trial

import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsMultiBean
import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAddressBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectDelFreeCarBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectFreeCarPlaceBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectFreeCartItem
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectGoldCoinAmount
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectSmallPostageInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectUpdateFreeCarBean
import okhttp3.RequestBody
import retrofit2.http.Body

class TrialShopCarRepository : NetRepository() {

    /**
     * Forwards to getTrailDefaultAddress, the one method here whose name differs from the API call
     * it uses.
     */
    suspend fun getDefaultAddress(@Body body: RequestBody): ObjectAddressBean {
        // Any exception thrown by the API call is not caught here, so it reaches the caller of
        // this suspend function.
        return getApi().getTrailDefaultAddress(body)
    }

    suspend fun getTrailPostageInfo(@Body body: RequestBody): ObjectSmallPostageInfo {
        return getApi().getTrailPostageInfo(body)
    }

    suspend fun getCeoFreeCartItem(@Body body: RequestBody): ObjectFreeCartItem {
        return getApi().getCeoFreeCartItem(body)
    }

    suspend fun updateTrailCarItem(@Body body: RequestBody): ObjectUpdateFreeCarBean {
        return getApi().updateTrailCarItem(body)
    }

    suspend fun delTrailCarItem(@Body body: RequestBody): ObjectDelFreeCarBean {
        return getApi().delTrailCarItem(body)
    }

    suspend fun placeTrailCarItem(@Body body: RequestBody): ObjectFreeCarPlaceBean {
        return getApi().placeTrailCarItem(body)
    }

    suspend fun getMemberGoldCoinAmount(@Body body: RequestBody): ObjectGoldCoinAmount {
        return getApi().getMemberGoldCoinAmount(body)
    }

    /**
     * Returns the generic wrapper typed with CommodityStandardsMultiBean rather than a dedicated
     * response class.
     */
    suspend fun queryTastPtListByPt(@Body body: RequestBody): ObjectBaseBeanWithNull<CommodityStandardsMultiBean> {
        return getApi().queryTastPtListByPt(body)
    }

    /**
     * Its response is the boolean bean, unlike delTrailCarItem, which returns a dedicated delete
     * bean.
     */
    suspend fun batchRemoveFreeCartItem(@Body body: RequestBody): ObjectBooleanBean {
        return getApi().batchRemoveFreeCartItem(body)
    }
}
