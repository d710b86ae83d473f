/*
 * Exposes the customer, partner, address, visit and distribution requests as suspend functions.
 * Each one passes its request body or query map unchanged to the matching getApi() call inherited
 * from NetRepository and returns that response object as it is. The class holds no state and no
 * method calls another, so callers can use them in any order from a coroutine. Callers must build
 * the RequestBody and check the wrapper's status. Exceptions from the network call are not caught
 * here and reach the caller.
 */
package com.vallator.hotkidclub.ceo.cp.repository

import com.vallator.hotkidclub.ceo.cp.bean.CustomerVisitBean
import com.vallator.hotkidclub.ceo.cp.bean.CustomerVisitInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.RangAddressBean
import com.vallator.hotkidclub.ceo.cp.bean.SmallMarketBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.DistributionBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.PartnerStructureBean
import com.vallator.hotkidclub.ceo.mvvm.network.AccountManagerListBean
import com.vallator.hotkidclub.ceo.mvvm.network.BaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.CompetitorBrandNameResponse
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerResponse
import com.vallator.hotkidclub.ceo.mvvm.network.MemberGroupApplyBean
import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectApplyProductInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerByIdOrderInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerStatusBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectQueryAllDistrict
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectQueryAllTownshipStreetsByDistrict
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectQueryArea
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectStringBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectUserInfoEditorBeanInfo
import com.vallator.hotkidclub.ceo.mvvm.network.SuperiorDetailListResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.QueryMap

/**
 * Adds no fields to NetRepository, so every instance behaves the same and carries only what the
 * base class sets up.
 */
class SmallBCustomerRepository : NetRepository() {

    /**
     * 【客户】根据CID获取订单信息
     */
    suspend fun getCustomerByIdInfo(
        @Body body: RequestBody,
    ): ObjectCustomerByIdOrderInfo {
        return getApi().getCustomerByIdInfo(body)
    }

    /**
     * 根据type和手机号查询客户信息
     */
    suspend fun getCustomerMobile(
        @Body body: RequestBody,
    ): ObjectBaseBeanWithNull<CustomerResponse> {
        // The CustomerResponse comes inside a generic wrapper, and callers must unwrap it
        // themselves.
        return getApi().getCustomerMobile(body)
    }

    /**
     * 校验营业执照号与企业名称是否一致
     */
    suspend fun queryCompanyInfo(@Body body: RequestBody) = getApi().queryCompanyInfo(body)

    /**
     * 校验所录入的营业执照号(经营许可证号)是否已存在
     */
    suspend fun checkCustomerLicense(
        @Body body: RequestBody,
    ): ObjectBaseBeanWithNull<CustomerResponse> {
        // Returns the same CustomerResponse wrapper type as the mobile lookup and the save call,
        // so one response handler can serve all three.
        return getApi().checkCustomerLicense(body)
    }

    /**
     * 【客户】提交录入客户信息
     */
    suspend fun saveCustomerInfo(
        @Body body: RequestBody,
    ): ObjectBaseBeanWithNull<CustomerResponse> {
        // The full save returns a CustomerResponse wrapper, while the draft save below returns
        // only an ObjectStringBean.
        return getApi().saveCustomerInfo(body)
    }


    /**
     * 【客户】提交录入客户草稿
     */
    suspend fun saveDraftCustomerInfo(@Body body: RequestBody): ObjectStringBean {
        return getApi().saveDraftCustomerInfo(body)
    }


    /**
     * 【客户】完善补充客户信息
     */
    suspend fun updatePotentialCustomerInfo(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<CustomerResponse> {
        // Uses the same CustomerResponse wrapper as the first save, so screens that handle saving
        // can reuse their parsing for the update result.
        return getApi().updatePotentialCustomerInfo(body)
    }

    /**
     * Reports only a boolean-typed result, with no customer record attached.
     */
    suspend fun delCustomerWarehouse(@Body body: RequestBody): ObjectBooleanBean {
        return getApi().delCustomerWarehouse(body)
    }

    /**
     * 发送手机验证码
     */
    suspend fun getSmsCode(
        @Body body: RequestBody
    ): BaseBean {
        // Forwards to getDeviceSmsCode, not a method named getSmsCode, and returns a bare BaseBean
        // because no payload type is declared.
        return getApi().getDeviceSmsCode(body)
    }

    /**
     * 查询所有行政区信息列表
     */
    suspend fun queryAllDistrict(
        @QueryMap params: @JvmSuppressWildcards Map<String, String>
    ): ObjectQueryAllDistrict {
        // @JvmSuppressWildcards makes the parameter's JVM signature Map<String, String> instead of
        // Map<String, ? extends String>. The map is sent on as query parameters without change.
        return getApi().queryAllDistrict(params)
    }

    /**
     * 根据行政区编码查询所有镇乡街道列表
     */
    suspend fun queryAllByDistrict(
        @Body body: RequestBody
    ): ObjectQueryAllTownshipStreetsByDistrict {
        return getApi().queryAllByDistrict(body)
    }

    /**
     * 查询所有行政区信息列表
     */
    suspend fun queryAreaInfo(
        @Body body: RequestBody
    ): ObjectQueryArea {
        // Unlike queryAllDistrict, this lookup takes a JSON body instead of a query map.
        return getApi().queryAreaInfo(body)
    }


    /**
     * 【伙伴】获取已收录的赤兔伙伴信息
     */
    suspend fun getPartnerInfo(
        @QueryMap map: Map<String, String>
    ): ObjectUserInfoEditorBeanInfo {
        // Takes a plain Map without @JvmSuppressWildcards, unlike queryAllDistrict.
        return getApi().getPartnerInfo(map)
    }

    /**
     * 【伙伴】提交赤兔伙伴信息
     */
    suspend fun submitPartnerInfo(@Body body: RequestBody): ObjectBooleanBean {
        return getApi().submitPartnerInfo(body)
    }

    /**
     * 查询云小店信息
     */
    suspend fun getSmallMarket(
        @Body body: RequestBody
    ): ObjectBaseListBeanWithNull<SmallMarketBean> {
        // Returns a list wrapper, so a query may give back several SmallMarketBean entries.
        return getApi().getSmallMarket(body)
    }


    /**
     * 根据code查询地址
     */
    suspend fun queryAddressByCode(
        @Body body: RequestBody
    ): ObjectBaseListBeanWithNull<RangAddressBean> {
        return getApi().queryAddressByCode(body)
    }


    /**
     * 获取会员下方管户列表
     */
    suspend fun queryUserAccountManagerList(
        @Body body: RequestBody
    ): ObjectBaseListBeanWithNull<AccountManagerListBean> {
        // The body goes unchanged to the API, and the result is a list of AccountManagerListBean.
        return getApi().queryUserAccountManagerList(body)
    }

    /**
     * 客户团购商品群详情
     */
    suspend fun applyGroupInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<MemberGroupApplyBean> {
        return getApi().applyGroupInfo(body)
    }

    /**
     * 获取兴趣产品
     */
    suspend fun queryApplyList(
        @Body body: RequestBody
    ): ObjectBaseListBeanWithNull<ObjectApplyProductInfo> {
        return getApi().queryApplyList(body)
    }

    /**
     * 查询客户到访状态
     */
    suspend fun queryCustomerStatus(
        @QueryMap params: Map<String, String>
    ): ObjectBaseBeanWithNull<ObjectCustomerStatusBean> {
        // Status is read through query parameters, while the visit list calls below send a body.
        return getApi().queryCustomerStatus(params)
    }

    /**
     * 查询客户到访数据列表
     */
    suspend fun queryCustomerVisitList(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<CommonBeanList<CustomerVisitBean>> {
        return getApi().queryCustomerVisitList(body)
    }

    /**
     * 查询客户到访数据列表
     */
    suspend fun queryCustomerVisitListByDate(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<CommonBeanList<CustomerVisitBean>> {
        // Has the same signature and result type as queryCustomerVisitList but calls a separate
        // API method, queryCustomerVisitListByDate.
        return getApi().queryCustomerVisitListByDate(body)
    }

    /**
     * 查询客户到访信息
     */
    suspend fun queryCustomerVisitInfo(
        @QueryMap params: Map<String, String>
    ): ObjectBaseBeanWithNull<CustomerVisitInfoBean> {
        // Detail lookup uses query parameters and returns a single CustomerVisitInfoBean wrapper
        // instead of a list.
        return getApi().queryCustomerVisitInfo(params)
    }

    /**
     * 客户的上级信息
     */
    suspend fun queryOpMemberSuperiorInfoList(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<SuperiorDetailListResponse> {
        return getApi().queryOpMemberSuperiorInfoList(body)
    }

    /**
     * 获取好会员可拥有管户的团组织信息
     */
    suspend fun queryMemberOrganization(
        @Body body: RequestBody
    ): ObjectBaseListBeanWithNull<PartnerStructureBean> {
        // Delegates to getMemberSubBranch, whose name differs from this method's.
        return getApi().getMemberSubBranch(body)
    }

    /**
     * Sends the body unchanged and returns the ObjectBooleanBean result.
     */
    suspend fun repeatCustomerAddProductGroup(@Body body: RequestBody): ObjectBooleanBean {
        return getApi().repeatCustomerAddProductGroup(body)
    }


    /**
     * 新增客户分布
     */
    suspend fun saveCustomerDistrict(@Body body: RequestBody): ObjectBaseBeanWithNull<Int> {
        // Create and update both return an Int inside the wrapper.
        return getApi().saveCustomerDistrict(body)
    }

    /**
     * 更新客户分布
     */
    suspend fun updateCustomerDistrict(@Body body: RequestBody): ObjectBaseBeanWithNull<Int> {
        return getApi().updateCustomerDistrict(body)
    }

    /**
     * 查询客户分布规则详情
     */
    suspend fun queryCustomerDistrictByCustomerId(@Body body: RequestBody): ObjectBaseListBeanWithNull<DistributionBean> {
        // Returns a list, so one customer can have several DistributionBean rules.
        return getApi().queryCustomerDistrictByCustomerId(body)
    }


    /**
     * The Boolean comes inside a nullable-data wrapper, and callers decide how to handle a missing
     * value.
     */
    suspend fun getNeedReviewByGroupIdAndOrg(@Body body: RequestBody): ObjectBaseBeanWithNull<Boolean> {
        return getApi().getNeedReviewByGroupIdAndOrg(body)
    }

    /**
     * The body passes through unchanged, and the result is typed as a CompetitorBrandNameResponse.
     */
    suspend fun queryStreamKeywordList(@Body body: RequestBody): ObjectBaseBeanWithNull<CompetitorBrandNameResponse> {
        return getApi().queryStreamKeywordList(body)
    }

}
