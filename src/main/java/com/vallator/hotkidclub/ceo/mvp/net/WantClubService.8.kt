/*
 * Declares the app's server calls as a Retrofit interface, one method per endpoint path, so
 * Retrofit can build the network client from the annotations alone. POST methods take a prebuilt
 * RequestBody that is sent as it is, while GET methods turn a string map into query parameters.
 * Most methods are suspend functions that must run inside a coroutine and return the decoded
 * response object. The rest return an RxJava 3 Flowable that sends nothing until it is subscribed.
 * The interface keeps no state, so calls may come in any order; they share only the base URL,
 * converter and call adapters set on the Retrofit instance that creates the implementation.
 */
package com.vallator.hotkidclub.ceo.mvp.net

import com.vallator.hotkidclub.ceo.common.bean.ActYDCombinationInfo
import com.vallator.hotkidclub.ceo.cp.adapter.PostDictBean
import com.vallator.hotkidclub.ceo.cp.bean.ArrangeInventoryBean
import com.vallator.hotkidclub.ceo.cp.bean.BranchTaskBean
import com.vallator.hotkidclub.ceo.cp.bean.CalendarWorkBean
import com.vallator.hotkidclub.ceo.cp.bean.CompanyTargetInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.CustomerTaskBean
import com.vallator.hotkidclub.ceo.cp.bean.LabelTaskBean
import com.vallator.hotkidclub.ceo.cp.bean.LineInfoListBean
import com.vallator.hotkidclub.ceo.cp.bean.ManagerWorkTaskBean
import com.vallator.hotkidclub.ceo.cp.bean.MonthPartnerBean
import com.vallator.hotkidclub.ceo.cp.bean.OffLineSkuInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerManagerBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerRegionBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerTerminalOrderBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerTerminalOrderDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.PreShopCarBean
import com.vallator.hotkidclub.ceo.cp.bean.RecruitPartnerBean
import com.vallator.hotkidclub.ceo.cp.bean.RemoteInventoryBean
import com.vallator.hotkidclub.ceo.cp.bean.ResignationNoticeBean
import com.vallator.hotkidclub.ceo.cp.bean.ReviewAccountResultBean
import com.vallator.hotkidclub.ceo.cp.bean.ReviewDetailData
import com.vallator.hotkidclub.ceo.cp.bean.SkuLimitAreaBean
import com.vallator.hotkidclub.ceo.cp.bean.StmtPartnerInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.TaskVDDataBean
import com.vallator.hotkidclub.ceo.cp.bean.UpdateExamineBean
import com.vallator.hotkidclub.ceo.cp.bean.WorkTargetData
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ControlProvinceAddressBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.MemberStructureBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ProductGroupVo
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StructureBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.ProductDateBean
import com.vallator.hotkidclub.ceo.cp.ui.widget.work.WorkCustomerBean
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvp.model.response.UpdateFreeCarAmountBean
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.CompetitorBrandNameResponse
import com.vallator.hotkidclub.ceo.mvvm.network.EnterpriseInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.GuideBdSkuMonthInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.InventoryCategoryList
import com.vallator.hotkidclub.ceo.mvvm.network.NewInventoryBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectByCatKeySkuListResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectQueryArea
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectReportDetailBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectReportListBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectSkuCountResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectSmallMarketInfoResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectSpuInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectStringBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectWorkTaskInfo
import com.vallator.hotkidclub.ceo.mvvm.network.OrderDetailBean
import com.vallator.hotkidclub.ceo.mvvm.network.RebateDetailBean
import com.vallator.hotkidclub.ceo.mvvm.network.SubordinateResponse
import com.vallator.hotkidclub.ceo.mvvm.network.SubsidyInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.SuperiorDetailListResponse
import com.vallator.hotkidclub.ceo.mvvm.network.WorkPerformanceBean
import io.reactivex.rxjava3.core.Flowable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Retrofit builds the implementation at runtime from these annotations. A suspend method returns
 * the decoded body for a 2xx reply and throws for any other status code or for an I/O failure, so
 * callers need to catch inside their coroutine. A Flowable method can only be created when an
 * RxJava 3 call adapter factory is registered, and every subscription sends a fresh request. Four
 * methods share the targetExpand/query path and differ only in their declared result type, so the
 * same kind of reply is decoded into whichever type the chosen method names.
 */
interface WantClubService {

    /**
     * 查询全部常规sku接口
     */
    @POST(
        "/appapi/root-ceo-commodity/categoryApi/queryNotRuleActDisplaySkuInfoByCategory"
    )
    /**
     * The Kotlin name and the last segment of the path differ, so searching for the server path
     * will not find this method by name. A RequestBody parameter skips the converter, so the body
     * goes out byte for byte with the content type it already carries. The reply decodes straight
     * into ObjectByCatKeySkuListResponse rather than one of the generic wrappers used by most
     * calls here. A non-2xx status surfaces as an exception thrown from the suspend call, not as a
     * returned value.
     */
    suspend fun queryNotActDisplaySkuInfo(@Body body: RequestBody)
            : ObjectByCatKeySkuListResponse

    /**
     * 通过会员Key获取会员离职通知信息
     */
    @POST("/appapi/root-ceo-member/memberLeaveNotice/queryNoticeInfoByMemberKey")
    suspend fun queryNoticeInfoByMemberKey(@Body requestBody: RequestBody)
            : ObjectBaseBeanWithNull<ResignationNoticeBean>

    /**
     * 查询上级信息
     * @param requestBody RequestBody
     * @return ObjectBaseBeanWithNull<SuperiorDetailListResponse>
     */
    @POST("/appapi/root-ceo-member/user/queryOpMemberSuperiorInfoList")
    suspend fun queryOpMemberSuperiorInfoList(@Body requestBody: RequestBody)
            : ObjectBaseBeanWithNull<SuperiorDetailListResponse>

    /**
     * 查询开户线品
     * @param requestBody RequestBody
     * @return ObjectBaseBeanWithNull<LineInfoListBean>
     */
    @POST("/appapi/root-ceo-commodity/skuCategory/queryOpenAccountSkuList")
    suspend fun queryOpenAccountSkuList(@Body requestBody: RequestBody)
            : ObjectBaseBeanWithNull<LineInfoListBean>


    /**
     * 根据下单预售时间获取物流信息
     * @param requestBody RequestBody
     * @return Flowable<BaseIModel<String>>
     */
    @POST("/appapi/root-ceo-order/orderApi/queryOrderDeliveryDay")
    fun queryOrderDeliveryDay(@Body requestBody: RequestBody): Flowable<BaseIModel<String>>

    /**
     * 查询订单详情
     * @param body RequestBody
     * @return ObjectBaseBean<CommonBeanList<OrderDetailBean>>
     */
    @POST("/appapi/root-ceo-order/smallTargetApi/queryOrderDetailList")
    suspend fun queryOrderDetailList(@Body body: RequestBody): ObjectBaseBean<CommonBeanList<OrderDetailBean>>

    /**
     * 查询当前登录用户的组织架构[token]
     * @param requestBody RequestBody
     * @return ObjectQueryArea
     */
    @POST("/appapi/root-ceo-member/member/organizationFromAds")
    suspend fun queryOrganizationFromAds(@Body requestBody: RequestBody): ObjectQueryArea

    /**
     * 根据会员信息查询对应的分地信息
     * @param requestBody RequestBody
     * @return ObjectBaseListBeanWithNull<MemberStructureBean>
     */
    @POST("/appapi/root-ceo-member/organization/queryOrganizationName2ByMemberKey")
    suspend fun queryOrganizationName2ByMemberKey(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<MemberStructureBean>

    /**
     * 根据memberKey 查询分地名称
     * @return ObjectBaseListBeanWithNull<MemberStructureBean>
     */
    @POST("/appapi/root-ceo-member/organization/queryOrganizationNameByMemberKey")
    suspend fun queryOrganizationNameByMemberKey(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<MemberStructureBean>


    /**
     * 查询伙伴和客户总数
     */
    @POST("/appapi/root-ceo-member/memberCustomerInfoApi/queryPartnerMemberAndCustomerInfoCount")
    suspend fun queryPartnerMemberAndCustomerInfoCount(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<WorkCustomerBean>


    /**
     * 查询伙伴管理列表
     */
    @POST("/appapi/root-ceo-customer/visitInfo/queryPartnerMemberList")
    suspend fun queryPartnerMemberList(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<PartnerManagerBean>>

    /**
     * 根据商品code和folverlv获取sku列表
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/queryPartnerMemberSkuInfoList")
    suspend fun queryPartnerMemberSkuInfoList(@Body body: RequestBody)
            : ObjectBaseListBeanWithNull<ArrangeInventoryBean>

    /**
     * 伙伴线品查询
     * @param body RequestBody
     * @return ObjectBaseBeanWithNull<InventoryCategoryList>
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/queryPartnerMemberSkuLineList")
    suspend fun queryPartnerMemberSkuLineList(@Body body: RequestBody)
            : ObjectBaseBeanWithNull<InventoryCategoryList>

    /**
     * 伙伴订单补货：查询伙伴订单详情
     * @param body RequestBody
     * @return ObjectBaseBeanWithNull<PartnerTerminalOrderDetailBean>
     */
    @POST("/appapi/root-ceo-order/terminalOrderApi/v2/queryTerminalOrderDetail")
    suspend fun queryPartnerTerminalOrderDetail(@Body body: RequestBody)
            : ObjectBaseBeanWithNull<PartnerTerminalOrderDetailBean>

    /**
     * 伙伴订单补货：查询伙伴订单列表
     * @param body RequestBody
     * @return ObjectBaseBean<CommonBeanList<PartnerTerminalOrderBean>>
     */
    @POST("/appapi/root-ceo-order/terminalOrderApi/v2/queryTerminalOrderList")
    suspend fun queryPartnerTerminalOrderList(@Body body: RequestBody)
            : ObjectBaseBean<CommonBeanList<PartnerTerminalOrderBean>>

    /**
     * The GET sends no body, and each map entry becomes one key=value query parameter. The values
     * are URL-encoded because encoded is left at its default, and the parameters follow the map's
     * iteration order. An empty map sends the bare path with no query string. The Kotlin types
     * rule out null keys and values, which Retrofit would otherwise reject while building the
     * request. The result is a list wrapper of PartnerBean, the same type returned by the branch
     * and subordinate partner queries, so one list handler can take the output of all three.
     */
    @GET("/appapi/root-ceo-member/user/queryPartnersByArea")
    suspend fun queryPartnersByArea(@QueryMap params: MutableMap<String, String>)
            : ObjectBaseListBeanWithNull<PartnerBean>

    /**
     * This has the same shape as the area query above: no body, one query parameter per map entry,
     * and a PartnerBean list as the result. Only the path differs, so any difference in filtering
     * rests on that path and on the keys the caller puts in the map, not on this declaration. The
     * parameter order follows the map's iteration order. A map built with mutableMapOf keeps
     * insertion order, so putting key a and then key b gives a=… followed by &b=….
     */
    @GET("/appapi/root-ceo-member/user/queryPartnersByBranch")
    suspend fun queryPartnersByBranch(@QueryMap params: MutableMap<String, String>)
            : ObjectBaseListBeanWithNull<PartnerBean>

    /**
     * This is the only call in the interface that takes no argument, so every request is identical
     * and has no query string or body. The Kotlin name matches the last path segment exactly, so
     * the method and the endpoint can be found with one search. It returns ObjectBaseListBean of
     * PostDictBean, not the WithNull list wrapper that most list calls here use. A caller handling
     * it therefore has to work with that wrapper type rather than share code written for the
     * others.
     */
    @GET("/appapi/root-ceo-customer/commonApi/queryPayerPositionDictConfigration")
    suspend fun queryPayerPositionDictConfigration(): ObjectBaseListBean<PostDictBean>

    /**
     * 查询工作台预警
     */
    @POST("appapi/root-ceo-marketing/workbenchApi/performanceAlertQuery")
    suspend fun queryPerformanceAlert(@Body body: RequestBody): ObjectBaseBean<WorkPerformanceBean>

    /**
     * 查询下单的购物车信息
     * @param requestBody RequestBody
     * @return Flowable<BaseIModel<List<PreShopCarBean>>>
     */
    @POST("/appapi/root-ceo-order/queryPreCommodityCart")
    fun queryPreCommodityCart(@Body requestBody: RequestBody): Flowable<BaseIModel<List<PreShopCarBean>>>


    /**
     * 查询预售普通赠品信息
     * @param requestBody RequestBody
     * @return ObjectBaseBeanWithNull<UpdateFreeCarAmountBean>
     */
    @POST("/appapi/root-ceo-order/order/queryPreOrderFullReductionDetail")
    suspend fun queryPreOrderFullReductionDetail(@Body requestBody: RequestBody)
            : ObjectBaseBeanWithNull<UpdateFreeCarAmountBean>

    /**
     * 查询预售进度日期
     * @param requestBody RequestBody
     * @return ObjectStringBean
     */
    @POST("/appapi/root-ceo-order/orderApi/saleEstimate/queryMonth")
    suspend fun queryPreSaleMonth(@Body requestBody: RequestBody): ObjectStringBean


    /**
     * 根据CODE 改变数量获取购物车最新价格
     * @param requestBody RequestBody
     * @return Flowable<BaseIModel<Double>>
     */
    @POST("/appapi/root-ceo-order/actCombinationCart/queryPriceByActCombination")
    fun queryPriceByActCombination(@Body requestBody: RequestBody): Flowable<BaseIModel<Double>>

    /**
     * 查询产品集团关键词
     * @param requestBody RequestBody
     * @return ObjectBaseListBeanWithNull<ProductGroupVo>
     */
    @POST("/appapi/root-ceo-commodity/skuInfoApi/queryProductGroupList")
    suspend fun queryProductGroupList(@Body requestBody: RequestBody)
            : ObjectBaseListBeanWithNull<ProductGroupVo>

    /**
     * 查询产品的批次号
     * */
    @POST("appapi/root-ceo-commodity/commodityApi/queryPtBatchInfo")
    fun queryPtBatchInfo(@Body body: RequestBody): Flowable<BaseIModel<List<ProductDateBean>>>


    /**
     * 充值待预存申请并提交审核
     * @param requestBody RequestBody
     * @return ObjectBaseBeanWithNull<Any>
     */
    @POST("/appapi/root-ceo-customer/rechargeManagement/rechargePaymentAccountSubmitToExamine")
    suspend fun queryRechargePaymentAccountSubmitToExamine(@Body requestBody: RequestBody)
            : ObjectBaseBeanWithNull<Any>

    /**
     * 充值待预存企业查询信息
     * @param  map Map<String, String>
     * @return ObjectBaseBeanWithNull<EnterpriseInfoBean>
     */
    @GET("/appapi/root-ceo-customer/rechargeManagement/getRechargePrePaymentEnterpriseInfo")
    suspend fun queryRechargePrePaymentEnterpriseInfo(@QueryMap map: Map<String, String>)
            : ObjectBaseBeanWithNull<EnterpriseInfoBean>

    /**
     * 查询自己推荐的伙伴信息
     * @param map Map<String, String>
     * @return ObjectBaseBean<RecruitPartnerBean>
     */
    @GET("/appapi/root-ceo-member/recommendedPartner/queryRecommendedPartnerInfo")
    suspend fun queryRecommendedPartnerInfo(@QueryMap map: Map<String, String>)
            : ObjectBaseBean<RecruitPartnerBean>

    /**
     * 查询自己推荐的伙伴列表
     * @param body RequestBody
     * @return ObjectBaseListBean<RecruitPartnerBean>
     */
    @POST("/appapi/root-ceo-member/recommendedPartner/queryRecommendedPartnerList")
    suspend fun queryRecommendedPartnerList(@Body body: RequestBody)
            : ObjectBaseListBean<RecruitPartnerBean>

    /**
     * 根据会员信息查询对应的大区分地信息
     * @param requestBody RequestBody
     * @return ObjectBaseListBeanWithNull<PartnerRegionBean>
     */
    @POST("/appapi/root-ceo-member/memberAccountApply/queryRegionByMemberKey")
    suspend fun queryRegionByMemberKey(@Body requestBody: RequestBody)
            : ObjectBaseListBeanWithNull<PartnerRegionBean>

    /**
     * 查询远程盘点详情
     * @param body RequestBody
     * @return ObjectBaseBeanWithNull<RemoteInventoryBean>
     */
    @POST("/appapi/root-ceo-customer/remoteInventoryCheck/queryRemoteInventoryCheckInfo")
    suspend fun queryRemoteInventoryCheckInfo(@Body body: RequestBody)
            : ObjectBaseBeanWithNull<RemoteInventoryBean>

    /**
     * 查询远程盘点列表
     * @param body RequestBody
     * @return ObjectBaseBeanWithNull<CommonBeanList<RemoteInventoryBean>>
     */
    @POST("/appapi/root-ceo-customer/remoteInventoryCheck/RemoteInventoryCheckList")
    suspend fun queryRemoteInventoryCheckList(@Body body: RequestBody)
            : ObjectBaseBeanWithNull<CommonBeanList<RemoteInventoryBean>>

    /**
     * 远程盘点：根据盘点岗位和线品查询产品列表
     * @param body RequestBody
     * @return ObjectBaseListBean<NewInventoryBean>
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/remoteSkuInvInfoByLineId")
    suspend fun queryRemoteSkuInvInfoByLineId(@Body body: RequestBody)
            : ObjectBaseListBean<NewInventoryBean>

    /**
     * 远程盘点：根据盘点岗位和关键字查询产品列表
     * @param body RequestBody
     * @return ObjectBaseListBean<NewInventoryBean>
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/remoteSkuInvInfoSearch")
    suspend fun queryRemoteSkuInvInfoSearch(@Body body: RequestBody)
            : ObjectBaseListBean<NewInventoryBean>

    /**
     * 查询远程盘点的线品列表
     * @param body RequestBody
     * @return ObjectBaseBeanWithNull<InventoryCategoryList>
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/remoteSkuInvLineCategoryList")
    suspend fun queryRemoteSkuInvLineCategoryList(@Body body: RequestBody)
            : ObjectBaseBeanWithNull<InventoryCategoryList>

    /**
     * 分页查询消息中心
     * @param requestBody RequestBody
     * @return ObjectReportListBean
     */
    @POST("/appapi/root-ceo-commodity/reportApi/queryReport")
    suspend fun queryReport(@Body requestBody: RequestBody): ObjectReportListBean

    /**
     * 查询消息详情
     * @param requestBody RequestBody
     * @return  ObjectReportDetailBean
     */
    @POST("/appapi/root-ceo-commodity/reportApi/queryReportById")
    suspend fun queryReportDetail(@Body requestBody: RequestBody): ObjectReportDetailBean

    /**
     * 查询团购线品
     * @param body RequestBody
     * @return Flowable<BaseIModel<ActYDCombinationInfo>>
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/queryReserveActCombinationByCategory")
    fun queryReserveActCombinationByCategory(@Body body: RequestBody): Flowable<BaseIModel<ActYDCombinationInfo>>

    /**
     * 查看充值确认入帐结果
     * @param requestBody RequestBody
     * @return  ObjectBaseBeanWithNull<ReviewAccountResultBean>
     */
    @POST("/appapi/root-ceo-customer/rechargeManagement/reviewPaymentAccountExamineResult")
    suspend fun queryReviewPaymentAccountExamineResult(@Body requestBody: RequestBody):
            ObjectBaseBeanWithNull<ReviewAccountResultBean>


    /**
     * 查看会员账户变更申请信息
     * @param requestBody RequestBody
     * @return  ObjectBaseBeanWithNull<UpdateExamineBean>
     */
    @POST("/appapi/root-ceo-member/memberAccountUpdateApply/queryReviewUpdateApplyDetail")
    suspend fun queryReviewUpdateApplyDetail(@Body requestBody: RequestBody):
            ObjectBaseBeanWithNull<UpdateExamineBean>

    /**
     * 查询当前营销日历
     */
    @POST("appapi/api/root-ceo-content/index/scheduleCalendar")
    suspend fun queryScheduleCalendar(@Body body: RequestBody)
            : ObjectBaseListBeanWithNull<CalendarWorkBean>

    /**
     * 导购BD库存查询
     */
    @POST("/appapi/root-ceo-member/shoppingBDAct/queryShoppingGuideBdInventoryInfo")
    suspend fun queryShoppingGuideBdInventoryInfo(@Body body: RequestBody)
            : ObjectBaseListBeanWithNull<GuideBdSkuMonthInfoBean>

    /**
     * Retrofit resolves this path, which has no leading slash, against the path of the base URL.
     * Paths written with a leading slash replace that base path instead. For a base URL that ends
     * at its root, both forms give the same address. For a base URL whose path is /p/, this call
     * goes to /p/appapi/root-ceo-member/…, while a slashed call goes to /appapi/…. The body is
     * sent unconverted, and the reply decodes into the WithNull wrapper around SubsidyInfoBean.
     */
    @POST("appapi/root-ceo-member/memberSalaryDetail/querySignInSubsidyInfo")
    suspend fun querySignInSubsidyInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<SubsidyInfoBean>

    /**
     * 查询签约合同
     */
    @POST("appapi/root-ceo-customer/contract/querySigningContract")
    suspend fun querySigningContract(@Body body: RequestBody): ObjectBooleanBean

    /**
     * 商品库存管理：商品总数量统计
     *
     */
    @POST("/appapi/root-ceo-commodity/skuInvInfoApi/querySkuInvTotalCount")
    suspend fun querySkuInvTotalCount(@Body body: RequestBody):
            ObjectSkuCountResponse

    /**
     * 查询sku属地
     */
    @POST("appapi/root-ceo-commodity/actBuyApi/querySkuLimitAreaInfo")
    fun querySkuLimitAreaInfo(@Body body: RequestBody): Flowable<BaseIModel<List<SkuLimitAreaBean>>>

    /**
     * 查询数据看板挂载数据需要的小市场拓展任务
     */
    @POST("appapi/root-ceo-marketing/workbenchApi/querySmallMarketPopulationTarget")
    suspend fun querySmallMarketInfo(@Body body: RequestBody)
            : ObjectSmallMarketInfoResponse

    /**
     * 查询指定线下sku库存
     */
    @POST("/appapi/root-ceo-member/actExhibitionEvent/querySpecifiedSkuInventoryInfo")
    suspend fun querySpecifiedSkuInventoryInfo(@Body body: RequestBody)
            : ObjectBaseListBeanWithNull<OffLineSkuInfoBean>

    /**
     * 根据产品code和folderlv获取产品id
     * @param requestBody RequestBody
     * @return ObjectSpuInfoBean
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/querySpuInfo")
    suspend fun querySpuInfo(@Body requestBody: RequestBody)
            : ObjectSpuInfoBean

    /**
     * 查询对账模块查询订货伙伴信息
     * @param requestBody RequestBody
     * @return ObjectBaseBeanWithNull<CommonBeanList<StmtPartnerInfoBean>>
     */
    @POST("/appapi/root-ceo-member/memberInfoQuery/queryStatementPartnerMemberList")
    suspend fun queryStatementPartnerMemberList(@Body requestBody: RequestBody)
            : ObjectBaseBeanWithNull<CommonBeanList<StmtPartnerInfoBean>>

    /**
     * 查询对账申请账变详情
     * @param body RequestBody
     * @return  ObjectBaseBeanWithNull<ReviewDetailData>
     */
    @POST("/appapi/root-ceo-order/ceoOrderStatementApi/queryReviewUpdateApplyDetail")
    suspend fun queryStmtReviewUpdateApplyDetails(@Body body: RequestBody)
            : ObjectBaseBeanWithNull<ReviewDetailData>

    /**
     * 查找竞品品牌名
     * @param requestBody RequestBody
     * @return ObjectBaseBeanWithNull<CompetitorBrandNameResponse>
     */
    @POST("/appapi/root-ceo-member/memberInfoQuery/queryCompetitorBrandName")
    suspend fun queryStreamKeywordList(@Body requestBody: RequestBody)
            : ObjectBaseBeanWithNull<CompetitorBrandNameResponse>

    /**
     * 根据会员信息查询对应的分地信息
     * @param requestBody RequestBody
     * @return ObjectBaseListBeanWithNull<StructureBean>
     */
    @POST("/appapi/root-ceo-customer/areaInfo/queryAreaInfo")
    suspend fun queryStructureBeanInfo(@Body requestBody: RequestBody)
            : ObjectBaseListBeanWithNull<StructureBean>

    /**
     * 申请账变查询直属上级列表接口
     * @param requestBody RequestBody
     * @return ObjectBaseListBeanWithNull<SubordinateResponse>
     */
    @POST("/appapi/root-ceo-customer/visitInfo/querySubordinateList")
    suspend fun querySubordinateList(@Body requestBody: RequestBody)
            : ObjectBaseListBeanWithNull<SubordinateResponse>

    /**
     * 查询直属上级
     * @param requestBody RequestBody
     * @return ObjectBaseListBeanWithNull<PartnerBean>
     */
    @POST("/appapi/root-ceo-member/user/querySubordinateMemberInfo")
    suspend fun querySubordinateMemberInfo(@Body requestBody: RequestBody)
            : ObjectBaseListBeanWithNull<PartnerBean>

    /**
     * 查询直属上级列表
     */
    @GET("/appapi/root-ceo-order/saleAfterApi/querySubordinatePartners")
    suspend fun querySubordinatePartners(@QueryMap params: MutableMap<String, String>)
            : ObjectBaseListBeanWithNull<PartnerBean>

    /**
     * 查询当前补贴月份接口提示语
     */
    @POST("appapi/root-ceo-marketing/companySubsidyApi/querySubsidyNoticeDesc")
    suspend fun querySubsidyNoticeDesc(@Body body: RequestBody)
            : ObjectStringBean

    /**
     * 根据会员主键查询系统可覆盖区域[token]
     * @param body RequestBody
     * @return ObjectBaseListBeanWithNull<ControlProvinceAddressBean>
     */
    @POST("/appapi/root-ceo-member/member/addressApi/querySystemRegionCoverages")
    suspend fun querySystemRegionCoverages(@Body body: RequestBody)
            : ObjectBaseListBeanWithNull<ControlProvinceAddressBean>

    /**
     * 查询任务标签信息
     */
    @POST("appapi/root-ceo-marketing/target/queryTargetByLabel")
    suspend fun queryTargetByLabel(@Body body: RequestBody)
            : ObjectBaseBeanWithNull<LabelTaskBean>

    /**
     * 查询目标类型接口
     */
    @GET("/appapi/root-ceo-marketing/target/queryTargetCategory")
    fun queryTargetCategory(@QueryMap params: Map<String, String>): Flowable<BaseIModel<List<ObjectWorkTaskInfo>>>

    /**
     * 查询当前任务完成情况
     */
    @POST("appapi/root-ceo-marketing/target/queryTargetCompleteRecords")
    suspend fun queryTargetCompleteRecords(@Body body: RequestBody)
            : ObjectBaseListBeanWithNull<RebateDetailBean>

    /**
     * 首页工作台查询当前返利信息接口
     */
    @GET("appapi/root-ceo-marketing/targetExpand/queryTargetData")
    suspend fun queryTargetData(@QueryMap params: Map<String, String>)
            : ObjectBaseBeanWithNull<WorkTargetData>

    /**
     * 首页工作台查询经理任务完成情况接口
     * @param requestBody RequestBody
     * @return ObjectBaseBeanWithNull<ManagerWorkTaskBean>
     */
    @POST("/appapi/root-ceo-marketing/targetExpand/queryTargetDataForOrganization")
    suspend fun queryTargetDataForOrganization(@Body requestBody: RequestBody)
            : ObjectBaseBeanWithNull<ManagerWorkTaskBean>

    /**
     * 查询伙伴月度目标
     * @param requestBody RequestBody
     * @return ObjectBaseBeanWithNull<BranchTaskBean>
     */
    @POST("/appapi/root-ceo-marketing/target/queryTargetDetailFromManager")
    suspend fun queryTargetDetailFromManager(@Body requestBody: RequestBody)
            : ObjectBaseBeanWithNull<BranchTaskBean>

    /**
     * 查询客户拓展任务信息
     */
    @POST("appapi/root-ceo-marketing/targetExpand/query")
    suspend fun queryTargetExpand(@Body requestBody: RequestBody)
            : ObjectBaseBeanWithNull<CustomerTaskBean>

    /**
     * 查询任务标签信息
     */
    @POST("appapi/root-ceo-marketing/targetExpand/query")
    suspend fun queryTargetExpand2(@Body requestBody: RequestBody)
            : ObjectBaseBeanWithNull<LabelTaskBean>

    /**
     * 查询视频拍摄任务信息
     */
    @POST("appapi/root-ceo-marketing/targetExpand/query")
    suspend fun queryTargetExpand3(@Body requestBody: RequestBody)
            : ObjectBaseBeanWithNull<TaskVDDataBean>

    /**
     * 查询客组共建任务信息
     */
    @POST("appapi/root-ceo-marketing/targetExpand/query")
    suspend fun queryTargetExpand4(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<CompanyTargetInfoBean>

    /**
     * This follows the same pattern as queryTargetDetailFromManager above: a POST to the marketing
     * target service with a prebuilt body. Its path lacks the Detail segment, and its reply
     * decodes into MonthPartnerBean instead of BranchTaskBean. Like the other paths that start
     * with a slash, it drops any path part of the base URL. As a suspend function, it returns the
     * decoded wrapper on success and throws on a non-2xx status, so callers must call it from a
     * coroutine and handle that exception there.
     */
    @POST("/appapi/root-ceo-marketing/target/queryTargetFromManager")
    suspend fun queryTargetFromManager(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<MonthPartnerBean>

}
