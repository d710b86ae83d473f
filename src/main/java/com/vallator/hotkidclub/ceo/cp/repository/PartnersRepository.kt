/*
 * Forwards partner, member, gold-coin transfer and statement-review requests to the server through
 * getApi() from NetRepository, one suspend function per endpoint. Each method returns its response
 * unchanged. The first three methods pass filters as a string map of query parameters, and the
 * rest forward a request body that the caller has already built. Nothing here holds state or
 * enforces an order between related calls. Exceptions from the underlying call reach the caller
 * uncaught.
 */
package com.vallator.hotkidclub.ceo.cp.repository

import com.vallator.hotkidclub.ceo.cp.bean.PartnerBean
import com.vallator.hotkidclub.ceo.cp.bean.ReviewDetailData
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.MemberStructureBean
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.QueryMap

class PartnersRepository : NetRepository() {

    /**
     * The map keys are unique and every value must already be a string, so callers convert numeric
     * filters before calling.
     */
    suspend fun querySubordinatePartners(@QueryMap params:Map<String,String>):ObjectBaseListBeanWithNull<PartnerBean>{
        return getApi().querySubordinatePartners(params.toMutableMap())
    }

    suspend fun queryPartnersByArea(@QueryMap params:Map<String,String>):ObjectBaseListBeanWithNull<PartnerBean>{
        return getApi().queryPartnersByArea(params.toMutableMap())
    }

    suspend fun queryPartnersByBranch(@QueryMap params:Map<String,String>):ObjectBaseListBeanWithNull<PartnerBean>{
        return getApi().queryPartnersByBranch(params.toMutableMap())
    }

    /**
     * From here on, most calls return a list of PartnerBean in the same wrapper, so one result
     * handler can serve all of them.
     */
    suspend fun querySubordinateMemberInfo(@Body requestBody:RequestBody):ObjectBaseListBeanWithNull<PartnerBean>{
        return getApi().querySubordinateMemberInfo(requestBody)
    }

    suspend fun queryBusinessBDServicePersonnel(@Body requestBody:RequestBody):ObjectBaseListBeanWithNull<PartnerBean>{
        return getApi().queryBusinessBDServicePersonnel(requestBody)
    }

    suspend fun queryBusinessBDServicePersonnelByBranch(@Body requestBody:RequestBody):ObjectBaseListBeanWithNull<PartnerBean>{
        return getApi().queryBusinessBDServicePersonnelByBranch(requestBody)
    }

    /**
     * Returns a single AddressBeanList inside ObjectBaseBeanWithNull, not a list wrapper.
     */
    suspend fun reqAppointAddressList(@Body requestBody:RequestBody): ObjectBaseBeanWithNull<AddressBeanList> {
        return getApi().reqAppointAddressList(requestBody)
    }

    suspend fun queryMemberInfoListByMemberKey(@Body requestBody:RequestBody):ObjectBaseListBeanWithNull<PartnerBean>{
        return getApi().queryMemberInfoListByMemberKey(requestBody)
    }
    /**
     * Returns MemberStructureBean items instead of PartnerBean, so it needs a result handler of
     * its own.
     */
    suspend fun queryOrganizationNameByMemberKey(@Body requestBody:RequestBody):ObjectBaseListBeanWithNull<MemberStructureBean>{
        return getApi().queryOrganizationNameByMemberKey(requestBody)
    }

    suspend fun queryMemberByProductGroupAndOrganization(@Body requestBody:RequestBody):ObjectBaseListBeanWithNull<PartnerBean>{
        return getApi().queryMemberByProductGroupAndOrganization(requestBody)
    }

    suspend fun queryCoinMemberInfoListByMemberKey(@Body requestBody:RequestBody):ObjectBaseListBeanWithNull<PartnerBean>{
        return getApi().queryCoinMemberInfoListByMemberKey(requestBody)
    }

    /**
     * saveGoldCoinTransferApplyRecord and checkCoinTransferStatus both answer with
     * ObjectBooleanBean. Nothing here links the two, so any check-before-save order is up to the
     * caller.
     */
    suspend fun saveGoldCoinTransferApplyRecord(@Body requestBody:RequestBody):ObjectBooleanBean{
        return getApi().saveGoldCoinTransferApplyRecord(requestBody)
    }

    suspend fun checkCoinTransferStatus(@Body requestBody:RequestBody):ObjectBooleanBean{
        return getApi().checkCoinTransferStatus(requestBody)
    }

    /**
     * In the statement-review pair, this details query returns ReviewDetailData, while
     * reviewOrderStatement returns only ObjectBooleanBean.
     */
    suspend fun queryStmtReviewUpdateApplyDetails(@Body requestBody:RequestBody):ObjectBaseBeanWithNull<ReviewDetailData>{
        return getApi().queryStmtReviewUpdateApplyDetails(requestBody)
    }

    suspend fun reviewOrderStatement(@Body requestBody:RequestBody):ObjectBooleanBean{
        return getApi().reviewOrderStatement(requestBody)
    }

}
