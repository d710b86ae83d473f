/*
 * Describes HTTP calls to the club backend as annotated methods that Retrofit implements at
 * runtime from the HTTP method, path and parameter annotations, so the interface holds no state
 * and its calls can be made in any order. POST methods send the caller-built RequestBody
 * unchanged, including its content type. GET methods turn each QueryMap entry into a URL-encoded
 * query parameter, and since a map holds each key once, no parameter repeats. The converter
 * registered on the Retrofit instance builds each method's declared wrapper type from the response
 * body. Paths beginning with a slash resolve against the host root and drop any base-URL path,
 * while paths without one are appended to it.
 */
package com.vallator.hotkidclub.ceo.mvp.net

import com.vallator.hotkidclub.ceo.cp.bean.ActivityReviewInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.AuthenticationBeanPopUp
import com.vallator.hotkidclub.ceo.cp.bean.BusinessPeopleInfo
import com.vallator.hotkidclub.ceo.cp.bean.CanTransferAllTypeGoldCoin
import com.vallator.hotkidclub.ceo.cp.bean.CustomerVisitBean
import com.vallator.hotkidclub.ceo.cp.bean.CustomerVisitInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.DisplayAndBarcodeAct
import com.vallator.hotkidclub.ceo.cp.bean.EvaluateBean
import com.vallator.hotkidclub.ceo.cp.bean.ExhibitionBean
import com.vallator.hotkidclub.ceo.cp.bean.FeedbackCategoryBean
import com.vallator.hotkidclub.ceo.cp.bean.FeedbackScoreBean
import com.vallator.hotkidclub.ceo.cp.bean.FollowUpRecord
import com.vallator.hotkidclub.ceo.cp.bean.FullDiscountInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.FullOrganizationalInfo
import com.vallator.hotkidclub.ceo.cp.bean.GuideLongDayWorkBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerBean
import com.vallator.hotkidclub.ceo.cp.bean.ProductDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.SmallMarketBean
import com.vallator.hotkidclub.ceo.cp.bean.TimeSectionList
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean.AdventAfterSaleDetailBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean.AdventBatchProductBySkuBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.bean.ContractBankBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.bean.ContractUrlBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.CategoryBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.DistributionBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ProductGroupVo
import com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.bean.CompanyContracts
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvvm.network.AuthenticationBean
import com.vallator.hotkidclub.ceo.mvvm.network.BranchBean
import com.vallator.hotkidclub.ceo.mvvm.network.CartOrderRebateBean
import com.vallator.hotkidclub.ceo.mvvm.network.CartOrderRebateBean2
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerAddBean
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerBean
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerOpenAccountInfoResponse
import com.vallator.hotkidclub.ceo.mvvm.network.DictBean
import com.vallator.hotkidclub.ceo.mvvm.network.DisplayCustomerBean
import com.vallator.hotkidclub.ceo.mvvm.network.DisplayName
import com.vallator.hotkidclub.ceo.mvvm.network.ExpectDeliverBean
import com.vallator.hotkidclub.ceo.mvvm.network.FirstOrderBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAdventBatchProductResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectArrangeCustomerDetailResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAuthenticationInfoResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBusinessList
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectComplaintsBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectComplaintsInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectComplaintsItemBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCostType
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerStatusBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerTransactionItem
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectEstimateBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectEstimateListBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectFeedbackCategoryResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectNewCustomerVisitSummaryBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectQueryArea
import com.vallator.hotkidclub.ceo.mvvm.network.SpecialAreaBean

import io.reactivex.rxjava3.core.Flowable

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

// Retrofit endpoint declarations that query customer, member, order, feedback
// and product data. Each endpoint is a suspend function, or returns a Flowable.
interface WantClubService {

    /**
     * This path has no leading slash, so Retrofit appends it to the base URL's path. With a base
     * URL whose path is /api/, the request goes to
     * /api/appapi/root-ceo-order/orderApi/checkFirstOrderMemberKey, whereas a leading-slash path
     * such as those below would go to /appapi/... directly under the host. The Flowable is cold:
     * nothing is sent until it is subscribed, and each new subscription sends a fresh request. It
     * emits the converted BaseIModel once and then completes, or signals onError for a network
     * failure or a non-2xx status.
     */
    @POST("appapi/root-ceo-order/orderApi/checkFirstOrderMemberKey")
    fun queryFirstOrderRemindInfo(
        @Body body: RequestBody
    ): Flowable<BaseIModel<FirstOrderBean>>


    /**
     * 全部活动选品 弹窗接口
     * @param requestBody
     */
    @POST("/appapi/root-ceo-commodity/actBuyApi/queryDisplayAndBarcodeActByPtKey")
    fun queryDisplayAndBarcodeActByPtKey(
        @Body requestBody: RequestBody
    ): Flowable<BaseIModel<DisplayAndBarcodeAct>>



    /**
     * The request body is the only input, with no query map or extra header, so every key the
     * server needs must already be inside the body the caller builds. The Kotlin name and the
     * server path use different words, so when tracing this call in server logs, search by the
     * path string rather than the method name. As with the other Flowable calls, the result
     * arrives wrapped in BaseIModel, and the payload has to be read out of that wrapper.
     */
    @POST("/appapi/root-ceo-commodity/actProductReductionActivityApi/queryPtActProductReductionInfo")
    fun queryFullDiscountInfoByPtKey(
        @Body requestBody: RequestBody
    ): Flowable<BaseIModel<FullDiscountInfoBean>>

    /**
     * Unlike the neighbouring Flowable calls, this one declares IResponse.FreeOrderListBeanResult
     * rather than BaseIModel<...> as its result. The converter therefore maps the whole response
     * body straight onto that nested type, and code written for BaseIModel results cannot handle
     * it unchanged. Disposing the subscription before the response arrives cancels the underlying
     * HTTP call, so a screen that disposes on exit sends no late result to a dead view.
     */
    @POST("/appapi/root-ceo-order/queryFreeOrderList")
    fun queryFreeOrderList(
        @Body requestBody: RequestBody
    ): Flowable<IResponse.FreeOrderListBeanResult>


    /**
     * 查询返利信息
     */
    @GET("/appapi/root-ceo-order/orderRebate/queryCartOrderRebate")
    fun queryCartOrderRebate(
        @QueryMap map: Map<String, String>
    ): Flowable<BaseIModel<List<CartOrderRebateBean>>>


    /**
     * 查询返利
     */
    @GET("appapi/root-ceo-marketing/orderRebate/queryCartOrderRebate")
    suspend fun queryCartOrderRebate2(
        @QueryMap map: Map<String, String>
    ): ObjectBaseBeanWithNull<CartOrderRebateBean2>

    /**
     * 购物车总金额
     */
    @POST("/appapi/root-ceo-order/cartApi/queryCartTotalAmount")
    fun queryCartTotalAmount(
        @Body requestBody: RequestBody
    ): Flowable<BaseIModel<Double>>


    /**
     * This uses the same path as queryAreaInfo2 below; the two differ only in how the result comes
     * back. This suspend form must be called from a coroutine. It returns the converted
     * ObjectQueryArea directly and throws on failure: HttpException for a non-2xx status, or an
     * IOException for a network error, which the caller has to catch. Cancelling the calling
     * coroutine cancels the HTTP request. queryAreaInfo2 instead delivers AddressInfoBeanResult
     * through a Flowable and reports the same failures through onError.
     */
    @POST("/appapi/root-ceo-customer/areaInfo/queryAreaInfo")
    suspend fun queryAreaInfo(
        @Body requestBody: RequestBody
    ): ObjectQueryArea


    /**
     * area
     * @param requestBody
     */
    @POST("/appapi/root-ceo-customer/areaInfo/queryAreaInfo")
    fun queryAreaInfo2(
        @Body requestBody: RequestBody
    ): Flowable<IResponse.AddressInfoBeanResult>


    /**
     * The Kotlin name and the path name differ, so when tracing this call match it by the path
     * string. ObjectCostType is the whole body type, with no generic wrapper, so the converter
     * must build it from the entire response body. Because the declared return type is non-null, a
     * 2xx response with an empty body, such as 204, makes the call throw instead of returning
     * null.
     */
    @POST("/appapi/root-ceo-order/queryFreeCostType")
    suspend fun queryCostType(
        @Body requestBody: RequestBody
    ): ObjectCostType


    /**
     * This returns ObjectBaseListBean, while most list calls further down declare
     * ObjectBaseListBeanWithNull. The wrapper is chosen per endpoint and the two are distinct
     * types, so code that reads one cannot take the other without changes. The body is sent
     * exactly as the caller built it. The same suspend rules as queryAreaInfo apply: the call
     * throws on a non-2xx status or a network error, and cancelling the coroutine cancels the
     * request.
     */
    @POST("/appapi/root-ceo-order/gift/queryGiftList")
    suspend fun queryGiftList(
        @Body body: RequestBody
    ): ObjectBaseListBean<SpecialAreaBean>


    /**
     * The payload is a List<BranchBean> inside BaseIModel. The Flowable emits that one wrapped
     * value and completes; it does not stream the branches one by one, so flatMapIterable or a
     * plain loop is needed to handle each element. Unless the call adapter was set up with a
     * scheduler or as asynchronous, the request runs on whichever thread subscribes, so callers
     * need subscribeOn to keep the network call off the main thread.
     */
    @POST("/appapi/root-ceo-order/order/queryExDetailList")
    fun queryExDetailList(
        @Body body: RequestBody
    ): Flowable<BaseIModel<List<BranchBean>>>

    /**
     * 期望送达日期
     */
    @POST("/appapi/root-ceo-member/memberAddress/queryExpectDeliverDate")
    fun queryExpectDeliverDate(
        @Body requestBody: RequestBody
    ): Flowable<BaseIModel<ExpectDeliverBean>>

    /**
     * （美陈）查询是否为店员，如果为店员，需要在美陈专区展示相关入口
     */
    @POST("/appapi/root-ceo-member/memberInfoQuery/queryAssistantEntranceShowFlag")
    suspend fun queryAssistantEntranceShowFlag(
        @Body body: RequestBody
    ): ObjectBooleanBean


    /**
     * 查询认证信息
     */
    @GET("appapi/root-ceo-member/authentication/query")
    suspend fun queryAuthentication(
        @QueryMap params: Map<String, String>
    ): ObjectBaseBeanWithNull<AuthenticationBean>


    /**
     * 联系方式
     */
    @POST("appapi/root-ceo-customer/contract/queryAuthenticationInfo")
    suspend fun queryAuthenticationInfo(
        @Body body: RequestBody
    ): ObjectAuthenticationInfoResponse

    /**
     * 授权码弹窗
     */
    @GET("appapi/root-ceo-member/authentication/authenticationPopUp")
    fun queryAuthenticationPopUp(
        @QueryMap map: Map<String, String>
    ): Flowable<BaseIModel<AuthenticationBeanPopUp>>


    /**
     * 查询审批单详情
     */
    @POST("appapi/root-ceo-order/saleAfterApi/querySaleBatchDetail")
    fun queryBatchAfterSaleDetail(
        @Body body: RequestBody
    ): Flowable<BaseIModel<AdventAfterSaleDetailBean>>


    /**
     * 临期售后-批次商品信息
     */
    @POST("/appapi/root-ceo-order/saleAfterApi/queryBatchProductList")
    suspend fun queryBatchProductInfo(
        @Body body: RequestBody
    ): ObjectAdventBatchProductResponse

    /**
     * 临期售后-按SKU查询批次商品信息
     */
    @POST("/appapi/root-ceo-order/saleAfterApi/queryBatchProductBySku")
    fun queryBatchProductSkuInfo(
        @Body body: RequestBody
    ): Flowable<BaseIModel<AdventBatchProductBySkuBean>>

    /**
     * BD服务人员列表
     *
     */
    @POST("/appapi/root-ceo-member/user/queryBusinessBDServicePersonnel")
    suspend fun queryBusinessBDServicePersonnel(
        @Body requestBody: RequestBody
    ): ObjectBaseListBeanWithNull<PartnerBean>


    /**
     * BD及BD服务人员列表
     */
    @POST("/appapi/root-ceo-member/user/queryBusinessBDServicePersonnelByBranch")
    suspend fun queryBusinessBDServicePersonnelByBranch(
        @Body requestBody: RequestBody
    ): ObjectBaseListBeanWithNull<PartnerBean>


    /**
     * 客户列表
     */
    @POST("/appapi/root-ceo-customer/businessManagement/getList")
    suspend fun queryBusinessList(
        @Body requestBody: RequestBody
    ): ObjectBusinessList


    /**
     * 查询组织架构
     */
    @POST("/appapi/root-ceo-member/BusinessPeople/queryList")
    suspend fun queryBusinessListInfo(
        @Body requestBody: RequestBody
    ): ObjectBaseListBeanWithNull<BusinessPeopleInfo>


    /**
     * 查询商商信息
     */
    @GET("/appapi/root-ceo-member/BusinessPeople/queryBusinessPeopleById")
    suspend fun queryBusinessPeopleById(
        @QueryMap params: Map<String, String>
    ): ObjectBaseBean<BusinessPeopleInfo>


    /**
     * 购物金转换信息
     *
     */
    @POST("/appapi/root-ceo-member/freeCost/queryCanTransferAllTypeGoldCoin")
    suspend fun queryCanTransferAllTypeGoldCoin(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<CanTransferAllTypeGoldCoin>


    /**
     * 通过类别查询分类
     *
     */
    @POST("/appapi/root-ceo-customer/commonApi/queryCategoryByCategoryType")
    suspend fun queryCategoryByCategoryType(
        @Body body: RequestBody
    ): ObjectBaseListBeanWithNull<CategoryBean>


    /**
     * 查询配置字典列表
     *
     */
    @POST("/appapi/root-ceo-commodity/commonApi/queryCeoConfigDictList")
    suspend fun queryCeoConfigDictList(
        @Body requestBody: RequestBody
    ): ObjectBaseListBeanWithNull<DictBean>


    /**
     * 查询是否开启身份转换入口
     */
    @GET("/appapi/root-ceo-member/member/queryChangeIdentity")
    suspend fun queryChangeIdentity(
        @QueryMap params: Map<String, String>
    ): ObjectBooleanBean


    /**
     * 查询子品类
     */
    @GET("appapi/root-ceo-member/memberFeedBack/queryChildFeedbackCategory")
    suspend fun queryChildFeedbackCategory(
        @QueryMap params: Map<String, String>
    ): ObjectBaseBeanWithNull<FeedbackCategoryBean>


    /**
     * 商金转换-获取商商列表
     *
     */
    @POST("/appapi/root-ceo-member/memberInfoQuery/goldCoinqueryMemberInfoListByMemberKey")
    suspend fun queryCoinMemberInfoListByMemberKey(
        @Body body: RequestBody
    ): ObjectBaseListBeanWithNull<PartnerBean>


    /**
     * 公海池
     */
    @POST("/appapi/root-ceo-member/goodsRequire/queryCommonPoolInfo")
    suspend fun queryCommonPoolInfo(
        @Body body: RequestBody
    ): ObjectBaseListBeanWithNull<ProductDetailBean>


    /**
     * 共享商品组
     *
     * @param requestBody RequestBody
     */
    @POST("/appapi/root-ceo-commodity/skuInfoApi/queryCommonProductGroupList")
    suspend fun queryCommonProductGroupList(
        @Body requestBody: RequestBody
    ): ObjectBaseListBeanWithNull<ProductGroupVo>


    /**
     * 查询合同公司的银行
     */
    @POST("/appapi/root-ceo-customer/contractCompanyApi/queryContractCompanyBank")
    suspend fun queryContractCompanyBank(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<ContractBankBean>


    /**
     * 查询合同公司的合同
     */
    @POST("/appapi/root-ceo-customer/contractCompanyApi/queryContractCompanyContractList")
    suspend fun queryContractCompanyContractList(
        @Body requestBody: RequestBody
    ): ObjectBaseBeanWithNull<CompanyContracts>


    /**
     * 查询合同公司的合同详情
     */
    @POST("/appapi/root-ceo-customer/contractCompanyApi/queryContractCompanyContractUrl")
    suspend fun queryContractCompanyContractUrl(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<ContractUrlBean>


    /**
     * 查询累计业绩排名
     */
    @POST("/appapi/root-ceo-customer/visitInfo/cumulativePerformanceRankingNew")
    suspend fun queryCumulativePerformanceRankingNew(
        @Body requestBody: RequestBody
    ): ObjectCustomerInfo


    /**
     * 新增客户统计
     */
    @POST("/appapi/root-ceo-customer/customerManage/queryCustomerAddNum")
    suspend fun queryCustomerAddNum(
        @Body body: RequestBody
    ): ObjectBaseBean<CustomerAddBean>

    /**
     * 获取分型供货客户列表
     */
    @GET("appapi/root-ceo-customer/customerManage/queryCustomerAndBranchCustomer")
    suspend fun queryCustomerAndBranchCustomer(
        @QueryMap params: Map<String, String>
    ): ObjectBaseListBeanWithNull<CustomerBean>


    /**
     * 获取客户列表
     */
    @POST("/appapi/root-ceo-customer/customerManage/queryCustomerByMap")
    suspend fun queryCustomerByMap(
        @Body requestBody: RequestBody
    ): ObjectBaseListBeanWithNull<CustomerBean>


    /**
     * 查询客户详情
     */
    @GET("/appapi/root-ceo-customer/displayCustomer/queryCustomerById")
    suspend fun queryCustomerDetailById(
        @QueryMap params: Map<String, String>
    ): ObjectArrangeCustomerDetailResponse


    /**
     * 经销商区域
     */
    @POST("/appapi/root-ceo-customer/distributionRange/queryCustomerDistrictByCustomerId")
    suspend fun queryCustomerDistrictByCustomerId(
        @Body body: RequestBody
    ): ObjectBaseListBeanWithNull<DistributionBean>


    /**
     * 线索分配列表
     */
    @POST("/appapi/root-ceo-member/exhibitionCustomerLeadAllocationApi/queryCustomerLeadAllocationList")
    suspend fun queryCustomerLeadAllocationList(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<CommonBeanList<ExhibitionBean>>


    /**
     * 申请企业账户 信息
     */
    @POST("/appapi/root-ceo-member/memberAccountApply/queryCustomerOpenAccountInfo")
    suspend fun queryCustomerOpenAccountInfo(
        @Body requestBody: RequestBody
    ): ObjectBaseBeanWithNull<CustomerOpenAccountInfoResponse>


    /**
     * 查询客户状态详情
     */
    @GET("/appapi/root-ceo-customer/customerManage/queryCustomerStatusInfo")
    suspend fun queryCustomerStatus(
        @QueryMap params: Map<String, String>
    ): ObjectBaseBeanWithNull<ObjectCustomerStatusBean>


    /**
     * 查询单一客户购买 总数，总额
     */
    @POST("/appapi/root-ceo-customer/customerManage/queryCustomerTransactionItems")
    suspend fun queryCustomerTransactionItems(
        @Body requestBody: RequestBody
    ): ObjectCustomerTransactionItem

    /**
     * 查询拜访记录详情
     */
    @GET("/appapi/root-ceo-customer/visitInfo/queryCustomerVisitInfo")
    suspend fun queryCustomerVisitInfo(
        @QueryMap params: Map<String, String>
    ): ObjectBaseBeanWithNull<CustomerVisitInfoBean>


    /**
     * 查询拜访列表
     */
    @POST("/appapi/root-ceo-customer/visitInfo/queryCustomerVisitList")
    suspend fun queryCustomerVisitList(
        @Body requestBody: RequestBody
    ): ObjectBaseBeanWithNull<CommonBeanList<CustomerVisitBean>>


    /**
     * 查询拜访列表（根据时间轴的节点查询）
     */
    @POST("/appapi/root-ceo-customer/visitInfo/queryCustomerVisitListByDate")
    suspend fun queryCustomerVisitListByDate(
        @Body requestBody: RequestBody
    ): ObjectBaseBeanWithNull<CommonBeanList<CustomerVisitBean>>


    /**
     * 查询拜访规则
     */
    @GET("/appapi/root-ceo-customer/customerManage/queryCustomerVisitRule")
    suspend fun queryCustomerVisitRule(
        @QueryMap params: Map<String, String>
    ): ObjectBaseBeanWithNull<String>


    /**
     * 查询拜访记录
     */
    @POST("/appapi/root-ceo-customer/visitInfo/queryCustomerVisitSummary")
    suspend fun queryCustomerVisitSummary(
        @Body requestBody: RequestBody
    ): ObjectBaseBeanWithNull<ObjectNewCustomerVisitSummaryBean>


    /**
     * 查询导购每日工作信息
     */
    @POST("/appapi/root-ceo-member/longPromotionShoppingBDAct/queryDailyWorkInfo")
    suspend fun queryDailyWorkInfo(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<GuideLongDayWorkBean>

    /**
     * 查询日期拆分
     */
    @POST("appapi/api/root-ceo-content/index/dateSplit")
    suspend fun queryDateSplit(
        @Body body: RequestBody
    ): ObjectBaseListBeanWithNull<TimeSectionList>

    /**
     * 获取收货地址
     */
    @POST("/appapi/root-ceo-member/member/queryDeliveryAddress")
    fun queryDeliveryAddress(
        @Body requestBody: RequestBody
    ): Flowable<IResponse.ExceptedAddressListResult>


    /**
     * 查询指定小市场
     */
    @POST("/appapi/root-ceo-customer/distributionRange/queryDesignativeSmallMarket")
    suspend fun queryDesignativeSmallMarket(
        @Body requestBody: RequestBody
    ): ObjectBaseListBeanWithNull<SmallMarketBean>


    /**
     * 查询直订单图片
     */
    @POST("/appapi/root-ceo-order/directlyOrderApi/queryDirectlyOrderImage")
    fun queryDirectlyOrderImage(
        @Body requestBody: RequestBody
    ): Flowable<BaseIModel<List<String>>>


    /**
     * 查询陈列活动附件审核内容
     */
    @POST("/appapi/root-ceo-customer/displayActivity/queryDisplayActivityReviewInfo")
    suspend fun queryDisplayActivityReviewInfo(
        @Body requestBody: RequestBody
    ): ObjectBaseBeanWithNull<ActivityReviewInfoBean>


    /**
     * 获取陈列活动类型
     */
    @POST("appapi/root-ceo-customer/displayActivity/queryDisplayTypeList")
    suspend fun queryDisplayTypeList(
        @QueryMap params: Map<String, String>
    ): ObjectBaseListBean<DisplayName>


    /**
     * 陈列客户列表
     */
    @POST("/appapi/root-ceo-customer/displayCustomer/queryDisplayCustomerList")
    suspend fun queryDisplayCustomerList(
        @Body body: RequestBody
    ): ObjectBaseBean<CommonBeanList<DisplayCustomerBean>>


    /**
     * 跟进记录
     */
    @GET("/appapi/root-ceo-member/exhibitionCustomerLeadAllocationApi/queryFollowUpRecord")
    suspend fun queryFollowUpRecord(
        @QueryMap params: Map<String, String>
    ): ObjectBaseListBeanWithNull<FollowUpRecord>


    /**
     * 查询反馈分类
     */
    @GET("/appapi/root-ceo-member/memberFeedBack/queryFeedbackCategoryInfos")
    suspend fun queryFeedbackCategoryInfo(): ObjectFeedbackCategoryResponse


    /**
     * 查询反馈评价
     */
    @POST("/appapi/root-ceo-member/memberFeedBack/queryFeedBackEvaluation")
    suspend fun queryFeedBackEvaluation(
        @Body requestBody: RequestBody
    ): ObjectBaseBeanWithNull<FeedbackScoreBean>


    /**
     * 查询投诉商品
     */
    @GET("appapi/root-ceo-commodity/complaints/queryComplaintsSku")
    suspend fun queryFleeComplaintsSku(): ObjectBaseListBean<ObjectComplaintsBean>


    /**
     * 资质投诉图片回显
     */
    @GET("appapi/root-ceo-commodity/complaints/querySettingImages")
    suspend fun queryFleeSettingImages(
        @QueryMap params: Map<String, String>
    ): ObjectBaseListBean<String>


    /**
     * 投诉列表
     */
    @POST("appapi/root-ceo-commodity/complaints/queryComplaints")
    suspend fun queryFleeComplaints(
        @Body body: RequestBody
    ): ObjectBaseListBean<ObjectComplaintsItemBean>


    /**
     * 资质投诉列表回显
     */
    @GET("appapi/root-ceo-commodity/complaints/queryComplaintsById")
    suspend fun queryFleeComplaintsById(
        @QueryMap params: Map<String, String>
    ): ObjectBaseBean<ObjectComplaintsInfoBean>

    /**
     * 根据单号查询评价信息
     */
    @POST("appapi/root-ceo-order/saleAfterApi/queryEvaluationBySaleNo")
    suspend fun queryEvaluateBySaleNo(
        @Body body: RequestBody
    ): ObjectBaseBean<EvaluateBean>


    /**
     * 预估单列表
     */
    @POST("/appapi/root-ceo-order/orderApi/saleEstimate/querySaleEstimateList")
    suspend fun queryEstimateList(
        @Body requestBody: RequestBody
    ): ObjectEstimateListBean

    /**
     * 预估单详情
     */
    @POST("/appapi/root-ceo-order/orderApi/saleEstimate/querySaleEstimateDetail")
    suspend fun queryEstimateDetatil(
        @Body requestBody: RequestBody
    ): ObjectEstimateBean


    /**
     * 查询完整组织信息
     */
    @POST("/appapi/root-ceo-member/skuSaleInventoryControl/queryFullOrganizationalInformation")
    suspend fun queryFullOrganizationalInformation(
        @Body requestBody: RequestBody
    ): ObjectBaseListBeanWithNull<FullOrganizationalInfo>


}
