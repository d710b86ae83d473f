/*
 * Forwards partner account management requests to the service from getApi(). These cover region
 * and organization lookups, account lists and details, and account and update applications with
 * their review, revoke and delete steps. They also cover interlock system and region data,
 * categories, and statement batch downloads. Every suspend method passes the caller's RequestBody
 * through unchanged and returns the response wrapper as is, so building fields, checking status
 * and catching errors happen in the caller. The class keeps no fields. Every method except
 * queryMemberOrganization calls the service method of the same name.
 */
package com.vallator.hotkidclub.ceo.cp.repository

import com.vallator.hotkidclub.ceo.common.bean.InterlockSystemInfo
import com.vallator.hotkidclub.ceo.common.bean.SystemRegion
import com.vallator.hotkidclub.ceo.cp.bean.AccountResponse
import com.vallator.hotkidclub.ceo.cp.bean.BatchDownloadRecord
import com.vallator.hotkidclub.ceo.cp.bean.BillOrganizationInfo
import com.vallator.hotkidclub.ceo.cp.bean.LineInfoListBean
import com.vallator.hotkidclub.ceo.cp.bean.MemberUpdateApprovedBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerCompanyInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerManagerBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerRegionBean
import com.vallator.hotkidclub.ceo.cp.bean.PendingReviewBean
import com.vallator.hotkidclub.ceo.cp.bean.SmallMarketBean
import com.vallator.hotkidclub.ceo.cp.bean.StmtPartnerInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.UpdateAccountResponse
import com.vallator.hotkidclub.ceo.cp.bean.UpdateExamineBean
import com.vallator.hotkidclub.ceo.cp.bean.UpdatePartnerBean
import com.vallator.hotkidclub.ceo.cp.bean.UpdatePartnerInfoBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.CategoryBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ControlProvinceAddressBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.MemberStructureBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.PartnerStructureBean
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerOpenAccountInfoResponse
import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean
import okhttp3.RequestBody
import retrofit2.http.Body

class SmallPartnerManagerRepository : NetRepository() {

    /**
     * Returns a list of PartnerRegionBean, the same element type as
     * queryMemberOrganizationInfoByMemberKey further down, so both results share one element type.
     */
    suspend fun queryRegionByMemberKey(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<PartnerRegionBean> {
        return getApi().queryRegionByMemberKey(requestBody)
    }

    suspend fun queryOrganizationName2ByMemberKey(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<MemberStructureBean> {
        return getApi().queryOrganizationName2ByMemberKey(requestBody)
    }

    /**
     * The account and update-application lists come as a CommonBeanList inside
     * ObjectBaseBeanWithNull. The region and organization lookups use ObjectBaseListBeanWithNull
     * instead.
     */
    suspend fun queryMemberAccountList(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<PartnerManagerBean>> {
        return getApi().queryMemberAccountList(requestBody)
    }

    suspend fun updateApplyReviewList(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<UpdatePartnerBean>> {
        return getApi().updateApplyReviewList(requestBody)
    }

    /**
     * Written with an expression body, but it behaves exactly like the block-bodied wrappers
     * around it.
     */
    suspend fun queryMemberAccountDetail(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<PartnerInfoBean> =
        getApi().queryMemberAccountDetail(requestBody)

    suspend fun reviewMemberAccountApply(@Body requestBody: RequestBody): ObjectAnyBean {
        return getApi().reviewMemberAccountApply(requestBody)
    }

    suspend fun deleteMemberAccountApply(@Body requestBody: RequestBody): ObjectAnyBean {
        return getApi().deleteMemberAccountApply(requestBody)
    }

    /**
     * The repository method's name differs from the service method it calls,
     * getMemberOrganization, so renaming either side must keep this mapping.
     */
    suspend fun queryMemberOrganization(@Body body: RequestBody): ObjectBaseListBeanWithNull<PartnerStructureBean> {
        return getApi().getMemberOrganization(body)
    }

    suspend fun queryDesignativeSmallMarket(@Body body: RequestBody): ObjectBaseListBeanWithNull<SmallMarketBean> {
        return getApi().queryDesignativeSmallMarket(body)
    }

    /**
     * Returns one LineInfoListBean object, not an ObjectBaseListBeanWithNull list wrapper.
     */
    suspend fun queryOpenAccountSkuList(@Body body: RequestBody): ObjectBaseBeanWithNull<LineInfoListBean> {
        return getApi().queryOpenAccountSkuList(body)
    }

    /**
     * Both this check and checkMemberBusinessLicense return PartnerCompanyInfoBean, so the two
     * checks produce the same result type.
     */
    suspend fun checkMemberAccountApply(@Body body: RequestBody): ObjectBaseBeanWithNull<PartnerCompanyInfoBean> {
        return getApi().checkMemberAccountApply(body)
    }

    suspend fun checkMemberBusinessLicense(@Body body: RequestBody): ObjectBaseBeanWithNull<PartnerCompanyInfoBean> {
        return getApi().checkMemberBusinessLicense(body)
    }

    /**
     * The new-account and update applications return their own response beans. The review, revoke
     * and delete steps return only ObjectAnyBean.
     */
    suspend fun memberAccountApply(@Body body: RequestBody): ObjectBaseBeanWithNull<AccountResponse> {
        return getApi().memberAccountApply(body)
    }

    suspend fun updateMemberInfoApply(@Body body: RequestBody): ObjectBaseBeanWithNull<UpdateAccountResponse> {
        return getApi().updateMemberInfoApply(body)
    }

    suspend fun revokeUpdateApply(@Body body: RequestBody): ObjectAnyBean {
        return getApi().revokeUpdateApply(body)
    }

    /**
     * This call returns UpdateExamineBean, while queryUpdateApplyDetail returns
     * UpdatePartnerInfoBean, so the two detail calls are not interchangeable.
     */
    suspend fun queryReviewUpdateApplyDetail(@Body body: RequestBody): ObjectBaseBeanWithNull<UpdateExamineBean> {
        return getApi().queryReviewUpdateApplyDetail(body)
    }

    suspend fun reviewUpdateApply(@Body body: RequestBody): ObjectAnyBean {
        return getApi().reviewUpdateApply(body)
    }

    suspend fun queryUpdateApplyDetail(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<UpdatePartnerInfoBean> {
        return getApi().queryUpdateApplyDetail(requestBody)
    }

    /**
     * Returns a single PendingReviewBean rather than a list.
     */
    suspend fun queryMemberAccountReviewCount(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<PendingReviewBean> {
        return getApi().queryMemberAccountReviewCount(requestBody)
    }

    /**
     * Shares ControlProvinceAddressBean as its element type with querySystemRegionCoverages below.
     */
    suspend fun queryUnChainAreaInfo(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<ControlProvinceAddressBean> {
        return getApi().queryUnChainAreaInfo(requestBody)
    }

    suspend fun queryCustomerOpenAccountInfo(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<CustomerOpenAccountInfoResponse> {
        return getApi().queryCustomerOpenAccountInfo(requestBody)
    }

    suspend fun queryMemberUpdateApprovedList(@Body body: RequestBody): ObjectBaseBeanWithNull<MemberUpdateApprovedBean> {
        return getApi().queryMemberUpdateApprovedList(body)
    }

    /**
     * SmallOrderRepository declares an identical method that calls the same service method.
     */
    suspend fun urgeReviewMemberAccountCheck(@Body body: RequestBody): ObjectAnyBean {
        return getApi().urgeReviewMemberAccountCheck(body)
    }

    /**
     * Returns the same InterlockSystemInfo list type as
     * queryInterlockSystemInfoForMemberOrCustomer below; only the endpoint differs.
     */
    suspend fun queryInterlockSystemInfoByGroupId(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<InterlockSystemInfo> {
        return getApi().queryInterlockSystemInfoByGroupId(requestBody)
    }

    suspend fun queryMemberBySystemRegion(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<SystemRegion> {
        return getApi().queryMemberBySystemRegion(requestBody)
    }

    /**
     * The service method it calls has the same capitalized name. The result is an
     * ObjectBooleanBean rather than a WithNull wrapper.
     */
    suspend fun ChangeCustomerChainSystemInformation(@Body requestBody: RequestBody): ObjectBooleanBean {
        return getApi().ChangeCustomerChainSystemInformation(requestBody)
    }

    suspend fun querySystemRegionCoverages(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<ControlProvinceAddressBean> {
        return getApi().querySystemRegionCoverages(requestBody)
    }

    suspend fun queryCategoryByCategoryType(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<CategoryBean> {
        return getApi().queryCategoryByCategoryType(requestBody)
    }

    suspend fun queryMemberOrganizationInfoByMemberKey(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<PartnerRegionBean> {
        return getApi().queryMemberOrganizationInfoByMemberKey(requestBody)
    }

    suspend fun queryInterlockSystemInfoForMemberOrCustomer(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<InterlockSystemInfo> {
        return getApi().queryInterlockSystemInfoForMemberOrCustomer(requestBody)
    }


    /**
     * Statement partner members come back as StmtPartnerInfoBean inside a CommonBeanList wrapped
     * in ObjectBaseBeanWithNull.
     */
    suspend fun queryStatementPartnerMemberList(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<StmtPartnerInfoBean>> {
        return getApi().queryStatementPartnerMemberList(requestBody)
    }

    /**
     * Returns BatchDownloadRecord entries in a CommonBeanList, whereas batchDownloadOrderStatement
     * below returns only ObjectAnyBean.
     */
    suspend fun batchDownloadRecord(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<BatchDownloadRecord>> {
        return getApi().batchDownloadRecord(requestBody)
    }

    suspend fun batchDownloadOrderStatement(@Body requestBody: RequestBody): ObjectAnyBean {
        return getApi().batchDownloadOrderStatement(requestBody)
    }

    /**
     * Returns BillOrganizationInfo elements, unlike queryMemberOrganizationInfoByMemberKey, which
     * returns PartnerRegionBean.
     */
    suspend fun queryMemberOrganizationInfo2ByMemberKey(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<BillOrganizationInfo> {
        return getApi().queryMemberOrganizationInfo2ByMemberKey(requestBody)
    }

}
