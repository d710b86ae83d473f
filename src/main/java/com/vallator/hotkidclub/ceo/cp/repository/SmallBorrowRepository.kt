/*
 * Sends inventory borrow requests and organization lookups through getApi() and returns each
 * response wrapper unchanged. The class holds no state, and callers build the bodies.
 */
package com.vallator.hotkidclub.ceo.cp.repository

import com.vallator.hotkidclub.ceo.cp.bean.BorrowReviewBean
import com.vallator.hotkidclub.ceo.cp.bean.CommonPoolBorrowBean
import com.vallator.hotkidclub.ceo.cp.bean.FullOrganizationalInfo
import com.vallator.hotkidclub.ceo.cp.bean.SalesControlDetailBean
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import okhttp3.RequestBody
import retrofit2.http.Body

class SmallBorrowRepository : NetRepository() {
    /**
     * Returns a paged CommonBeanList of BorrowReviewBean.
     */
    suspend fun getSkuInventoryControlBorrowInfos(@Body body: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<BorrowReviewBean>> {
        return getApi().getSkuInventoryControlBorrowInfos(body)
    }

    /**
     * Returns a flat list instead of a paged one.
     */
    suspend fun queryFullOrganizationalInformation(@Body body: RequestBody): ObjectBaseListBeanWithNull<FullOrganizationalInfo> {
        return getApi().queryFullOrganizationalInformation(body)
    }

    /**
     * Has the same paged wrapper shape as the borrow info call.
     */
    suspend fun getAppInventoryCommonPoolList(@Body body: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<CommonPoolBorrowBean>> {
        return getApi().getAppInventoryCommonPoolList(body)
    }

    suspend fun getAppSkuInventoryControlApplyInfos(@Body body: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<BorrowReviewBean>> {
        return getApi().getAppSkuInventoryControlApplyInfos(body)
    }

    suspend fun getLendAbleCompanyInventoryControlInfos(@Body body: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<SalesControlDetailBean>> {
        return getApi().getLendAbleCompanyInventoryControlInfos(body)
    }

}
