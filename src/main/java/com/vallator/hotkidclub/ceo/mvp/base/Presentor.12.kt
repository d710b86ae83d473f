/*
 * Gives presenters one object that is both a BasePager and a WantClubService, so screen code can
 * call the network methods directly on its presenter. Every override passes its RequestBody or
 * query map unchanged to the WantClubService given to the constructor and returns that service's
 * result as is. The class adds no state, caching, threading or error handling, so all of that
 * comes from the wrapped service. Two kinds of calls run side by side: Flowable methods for RxJava
 * subscribers and suspend methods that must be called from a coroutine. The deprecation message
 * names BasePager as the replacement, and the class already extends it.
 */
package com.vallator.hotkidclub.ceo.mvp.base

import cn.droidlover.xdroidmvp.mvp.IView
import com.vallator.hotkidclub.ceo.common.bean.ActYDCombinationInfo
import com.vallator.hotkidclub.ceo.cp.bean.BranchTaskBean
import com.vallator.hotkidclub.ceo.cp.bean.CalendarWorkBean
import com.vallator.hotkidclub.ceo.cp.bean.CompanyTargetBean
import com.vallator.hotkidclub.ceo.cp.bean.CompanyTargetInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.CustomerTaskBean
import com.vallator.hotkidclub.ceo.cp.bean.LabelTaskBean
import com.vallator.hotkidclub.ceo.cp.bean.ManagerWorkTaskBean
import com.vallator.hotkidclub.ceo.cp.bean.MonthPartnerBean
import com.vallator.hotkidclub.ceo.cp.bean.OffLineSkuInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerRegionBean
import com.vallator.hotkidclub.ceo.cp.bean.RecruitPartnerBean
import com.vallator.hotkidclub.ceo.cp.bean.RemoteInventoryBean
import com.vallator.hotkidclub.ceo.cp.bean.ReviewAccountResultBean
import com.vallator.hotkidclub.ceo.cp.bean.ReviewDetailData
import com.vallator.hotkidclub.ceo.cp.bean.SkuLimitAreaBean
import com.vallator.hotkidclub.ceo.cp.bean.StmtPartnerInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.TaskVDDataBean
import com.vallator.hotkidclub.ceo.cp.bean.UpdateExamineBean
import com.vallator.hotkidclub.ceo.cp.bean.WorkTargetData
import com.vallator.hotkidclub.ceo.cp.bean.WorkTargetRebateData
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ControlProvinceAddressBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StructureBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.ProductDateBean
import com.vallator.hotkidclub.ceo.mvp.net.WantClubService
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
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectReportDetailBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectReportListBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectSkuCountResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectSmallMarketInfoResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectSpuInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectStringBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectTaskBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectWorkTaskInfo
import com.vallator.hotkidclub.ceo.mvvm.network.RebateDetailBean
import com.vallator.hotkidclub.ceo.mvvm.network.SubordinateResponse
import com.vallator.hotkidclub.ceo.mvvm.network.SubsidyInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.TaskTargetSettingBean
import io.reactivex.rxjava3.core.Flowable
import kotlin.ReplaceWith
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

// Presenter base that forwards each request method to the wrapped WantClubService.
@Deprecated("sometimes when add new presentor files it will make compile error" +
        "i have make extension into [com.vallator.hotkidclub.ceo.mvp.base.BasePager]",
    ReplaceWith("[com.vallator.hotkidclub.ceo.mvp.base.BasePager]")
)
/**
 * The constructor takes the service that does all the work, and the public val holds it.
 * Subclasses can call it directly, skipping these forwarders. V is bounded by IView<*> only
 * because BasePager<V> requires it. A method added to WantClubService must also be overridden
 * here, or the class no longer compiles. queryTargetExpand through queryTargetExpand4 share one
 * path, targetExpand/query, and differ only in the bean the reply is parsed into. Callers choose
 * the variant by the response shape they need. Some method names differ from their paths:
 * queryStreamKeywordList posts to queryCompetitorBrandName, and queryReportDetail posts to
 * queryReportById.
 */
open class Presentor<V : IView<*>> constructor(val wantClubService: WantClubService) :
    BasePager<V>(), WantClubService {

    /**
     * 品牌特渠列表查询
     * @path/queryPtBatchInfo
     * @return Flowable<BaseIModel<List<ProductDateBean>>>
     */
    @POST("appapi/root-ceo-commodity/commodityApi/queryPtBatchInfo")
    override fun queryPtBatchInfo(@Body body: RequestBody): Flowable<BaseIModel<List<ProductDateBean>>> =
        wantClubService.queryPtBatchInfo(body)

    /**
     * 渠道审核预充值列表充值账户提交审批接口
     * @path/rechargePaymentAccountSubmitToExamine
     * @param requestBody 预充值账户充值提交审批接口
     * @return ObjectBaseBeanWithNull<Object>
     */
    @POST("/appapi/root-ceo-customer/rechargeManagement/rechargePaymentAccountSubmitToExamine")
    override suspend fun queryRechargePaymentAccountSubmitToExamine(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<Any> =
        wantClubService.queryRechargePaymentAccountSubmitToExamine(requestBody)

    /**
     * 渠道预充值企业信息接口
     * @path/getRechargePrePaymentEnterpriseInfo
     * @return ObjectBaseBeanWithNull<EnterpriseInfoBean>
     */
    @GET("/appapi/root-ceo-customer/rechargeManagement/getRechargePrePaymentEnterpriseInfo")
    override suspend fun queryRechargePrePaymentEnterpriseInfo(@QueryMap map: Map<String, String>): ObjectBaseBeanWithNull<EnterpriseInfoBean> =
        wantClubService.queryRechargePrePaymentEnterpriseInfo(map)

    /**
     * 忠小宝-招募合伙人
     * @path/queryRecommendedPartnerInfo
     * @return ObjectBaseBean<RecruitPartnerBean>
     */
    @GET("/appapi/root-ceo-member/recommendedPartner/queryRecommendedPartnerInfo")
    override suspend fun queryRecommendedPartnerInfo(@QueryMap map: Map<String, String>): ObjectBaseBean<RecruitPartnerBean> =
        wantClubService.queryRecommendedPartnerInfo(map)

    /**
     * 推荐合伙人列表
     * @path/queryRecommendedPartnerList
     * @return ObjectBaseListBean<RecruitPartnerBean>
     */
    @POST("/appapi/root-ceo-member/recommendedPartner/queryRecommendedPartnerList")
    override suspend fun queryRecommendedPartnerList(@Body body: RequestBody): ObjectBaseListBean<RecruitPartnerBean> =
        wantClubService.queryRecommendedPartnerList(body)

    /**
     * 根据会员key查询地区
     * @path/root-ceo-member/memberAccountApply/queryRegionByMemberKey
     * @param requestBody 根据会员key查询地区
     * @return ObjectBaseListBeanWithNull<PartnerRegionBean>
     */
    @POST("/appapi/root-ceo-member/memberAccountApply/queryRegionByMemberKey")
    override suspend fun queryRegionByMemberKey(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<PartnerRegionBean> =
        wantClubService.queryRegionByMemberKey(requestBody)

    /**
     * 终端远程盘点详情
     * @path/remoteInventoryCheck/queryRemoteInventoryCheckInfo
     * @param body
     * @return ObjectBaseBeanWithNull<RemoteInventoryBean>
     */
    @POST("/appapi/root-ceo-customer/remoteInventoryCheck/queryRemoteInventoryCheckInfo")
    override suspend fun queryRemoteInventoryCheckInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<RemoteInventoryBean> =
        wantClubService.queryRemoteInventoryCheckInfo(body)

    /**
     * 终端远程盘点列表
     * @path/remoteInventoryCheck/RemoteInventoryCheckList
     * @param body
     * @return ObjectBaseBeanWithNull<CommonBeanList<RemoteInventoryBean>>
     */
    @POST("/appapi/root-ceo-customer/remoteInventoryCheck/RemoteInventoryCheckList")
    override suspend fun queryRemoteInventoryCheckList(@Body body: RequestBody) : ObjectBaseBeanWithNull<CommonBeanList<RemoteInventoryBean>> =
        wantClubService.queryRemoteInventoryCheckList(body)

    /**
     * 根据产业链获取远程库存信息
     * @path/categoryApi/remoteSkuInvInfoByLineId
     * @return ObjectBaseListBean<NewInventoryBean>
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/remoteSkuInvInfoByLineId")
    override suspend fun queryRemoteSkuInvInfoByLineId(@Body body: RequestBody): ObjectBaseListBean<NewInventoryBean> =
        wantClubService.queryRemoteSkuInvInfoByLineId(body)


    /**
     * 远程库存查询
     * @path/categoryApi/remoteSkuInvInfoSearch
     * @return ObjectBaseListBean<NewInventoryBean>
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/remoteSkuInvInfoSearch")
    override suspend fun queryRemoteSkuInvInfoSearch(@Body body: RequestBody): ObjectBaseListBean<NewInventoryBean> =
        wantClubService.queryRemoteSkuInvInfoSearch(body)

    /**
     * 查询产业链列表
     * @path/categoryApi/remoteSkuInvLineCategoryList
     * @return ObjectBaseBeanWithNull<InventoryCategoryList>
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/remoteSkuInvLineCategoryList")
    override suspend fun queryRemoteSkuInvLineCategoryList(@Body body: RequestBody): ObjectBaseBeanWithNull<InventoryCategoryList> =
        wantClubService.queryRemoteSkuInvLineCategoryList(body)

    /**
     * 无忧报告查询
     * @path/reportApi/queryReport
     * @param requestBody 无忧报告查询
     * @return ObjectReportListBean
     */
    @POST("/appapi/root-ceo-commodity/reportApi/queryReport")
    override suspend fun queryReport(@Body requestBody: RequestBody): ObjectReportListBean =
        wantClubService.queryReport(requestBody)

    /**
     * 无忧报告详情
     * @path/reportApi/queryReportById
     * @param requestBody 无忧报告详情
     * @return ObjectReportDetailBean
     */
    @POST("/appapi/root-ceo-commodity/reportApi/queryReportById")
    override suspend fun queryReportDetail(@Body requestBody: RequestBody): ObjectReportDetailBean =
        wantClubService.queryReportDetail(requestBody)

    /**
     * 首页预约组合接口
     * @path/categoryApi/queryReserveActCombinationByCategory
     * @return Flowable<BaseIModel<ActYDCombinationInfo>>
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/queryReserveActCombinationByCategory")
    override fun queryReserveActCombinationByCategory(@Body body: RequestBody): Flowable<BaseIModel<ActYDCombinationInfo>> =
        wantClubService.queryReserveActCombinationByCategory(body)

    /**
     * 渠道审核预充值列表详情查询
     * @path/reviewPaymentAccountExamineResult
     * @param requestBody 渠道审核预充值列表详情查询
     * @return ObjectBaseBeanWithNull<ReviewAccountResultBean>
     */
    @POST("/appapi/root-ceo-customer/rechargeManagement/reviewPaymentAccountExamineResult")
    override suspend fun queryReviewPaymentAccountExamineResult(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<ReviewAccountResultBean> =
        wantClubService.queryReviewPaymentAccountExamineResult(requestBody)

    /**
     * 会员账号审核详情
     * @path/root-ceo-member/memberAccountUpdateApply/queryReviewUpdateApplyDetail
     * @param requestBody 会员账号审核详情
     * @return ObjectBaseBeanWithNull<UpdateExamineBean>
     */
    @POST("/appapi/root-ceo-member/memberAccountUpdateApply/queryReviewUpdateApplyDetail")
    override suspend fun queryReviewUpdateApplyDetail(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<UpdateExamineBean> =
        wantClubService.queryReviewUpdateApplyDetail(requestBody)

    /**
     * 日历组件工作安排信息接口
     * @path/index/scheduleCalendar
     * @param body
     * @return ObjectBaseListBeanWithNull<CalendarWorkBean>
     */
    @POST("appapi/api/root-ceo-content/index/scheduleCalendar")
    override suspend fun queryScheduleCalendar(@Body body: RequestBody): ObjectBaseListBeanWithNull<CalendarWorkBean> =
        wantClubService.queryScheduleCalendar(body)

    /**
     * 查找导购BD每月库存信息
     * @path/shoppingBDAct/queryShoppingGuideBdInventoryInfo
     * @param body
     * @return ObjectBaseListBeanWithNull<GuideBdSkuMonthInfoBean>
     */
    @POST("/appapi/root-ceo-member/shoppingBDAct/queryShoppingGuideBdInventoryInfo")
    override suspend fun queryShoppingGuideBdInventoryInfo(@Body body: RequestBody): ObjectBaseListBeanWithNull<GuideBdSkuMonthInfoBean> =
        wantClubService.queryShoppingGuideBdInventoryInfo(body)

    /**
     * 查询签到补贴接口
     * @path/querySignInSubsidyInfo
     * @param body 查询签到补贴接口
     * @return ObjectBaseBeanWithNull<SubsidyInfoBean>
     */
    @POST("appapi/root-ceo-member/memberSalaryDetail/querySignInSubsidyInfo")
    override suspend fun querySignInSubsidyInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<SubsidyInfoBean> =
        wantClubService.querySignInSubsidyInfo(body)

    /**
     * 查询是否在签署有效合同
     * @path/contract/querySigningContract
     * @param body
     * @return ObjectBooleanBean
     */
    @POST("appapi/root-ceo-customer/contract/querySigningContract")
    override suspend fun querySigningContract(@Body body: RequestBody): ObjectBooleanBean =
        wantClubService.querySigningContract(body)

    /**
     * 根据商品spu或专户id+skuId查询条码箱内数
     * @path/skuInvInfoApi/querySkuInvTotalCount
     * @return ObjectSkuCountResponse
     */
    @POST("/appapi/root-ceo-commodity/skuInvInfoApi/querySkuInvTotalCount")
    override suspend fun querySkuInvTotalCount(@Body body: RequestBody): ObjectSkuCountResponse =
        wantClubService.querySkuInvTotalCount(body)

    /**
     * 根据skuId数组查询数组对应significanceZoneCode
     * @path/actBuyApi/querySkuLimitAreaInfo
     * @return Flowable<BaseIModel<List<SkuLimitAreaBean>>>
     */
    @POST("appapi/root-ceo-commodity/actBuyApi/querySkuLimitAreaInfo")
    override fun querySkuLimitAreaInfo(@Body body: RequestBody):
            Flowable<BaseIModel<List<SkuLimitAreaBean>>> = wantClubService.querySkuLimitAreaInfo(body)

    /**
     * 忠小宝-小市场人口接口
     * @path/workbenchApi/querySmallMarketPopulationTarget
     * @param body 小市场人口接口
     * @return ObjectSmallMarketInfoResponse
     */
    @POST("appapi/root-ceo-marketing/workbenchApi/querySmallMarketPopulationTarget")
    override suspend fun querySmallMarketInfo(@Body body: RequestBody): ObjectSmallMarketInfoResponse =
        wantClubService.querySmallMarketInfo(body)

    /**
     * 查询指定商品在线下的库存
     * @path/actExhibitionEvent/querySpecifiedSkuInventoryInfo
     * @param body 查询指定商品在线下的库存
     * @return ObjectBaseListBeanWithNull<OffLineSkuInfoBean>
     */
    @POST("/appapi/root-ceo-member/actExhibitionEvent/querySpecifiedSkuInventoryInfo")
    override suspend fun querySpecifiedSkuInventoryInfo(@Body body: RequestBody): ObjectBaseListBeanWithNull<OffLineSkuInfoBean> =
        wantClubService.querySpecifiedSkuInventoryInfo(body)

    /**
     * 商品-查询商品
     * @path/categoryApi/querySpuInfo
     * @param requestBody 商品-查询商品
     * @return ObjectSpuInfoBean
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/querySpuInfo")
    override suspend fun querySpuInfo(@Body requestBody: RequestBody): ObjectSpuInfoBean =
        wantClubService.querySpuInfo(requestBody)

    /**
     * 查询对账会员列表
     * @path/queryStatementPartnerMemberList
     * @param requestBody 查询对账会员列表
     * @return ObjectBaseBeanWithNull<CommonBeanList<StmtPartnerInfoBean>>
     */
    @POST("/appapi/root-ceo-member/memberInfoQuery/queryStatementPartnerMemberList")
    override suspend fun queryStatementPartnerMemberList(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<StmtPartnerInfoBean>> =
        wantClubService.queryStatementPartnerMemberList(requestBody)

    /**
     * 对账修改申请审核详情
     * @path/ceoOrderStatementApi/queryReviewUpdateApplyDetail
     * @return ObjectBaseBeanWithNull<ReviewDetailData>
     */
    @POST("/appapi/root-ceo-order/ceoOrderStatementApi/queryReviewUpdateApplyDetail")
    override suspend fun queryStmtReviewUpdateApplyDetails(@Body body: RequestBody): ObjectBaseBeanWithNull<ReviewDetailData> =
        wantClubService.queryStmtReviewUpdateApplyDetails(body)

    /**
     * 查询竞品品牌名称
     * @path/queryCompetitorBrandName
     * @param requestBody 查询竞品品牌名称
     * @return ObjectBaseBeanWithNull<CompetitorBrandNameResponse>
     */
    @POST("/appapi/root-ceo-member/memberInfoQuery/queryCompetitorBrandName")
    override suspend fun queryStreamKeywordList(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<CompetitorBrandNameResponse> =
        wantClubService.queryStreamKeywordList(requestBody)

    /**
     * 查询地域
     * @path/areaInfo/queryAreaInfo
     * @param requestBody 查询地域
     * @return ObjectBaseListBeanWithNull<StructureBean>
     */
    @POST("/appapi/root-ceo-customer/areaInfo/queryAreaInfo")
    override suspend fun queryStructureBeanInfo(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<StructureBean> =
        wantClubService.queryStructureBeanInfo(requestBody)

    /**
     * 下级员工列表接口
     * @path/visitInfo/querySubordinateList
     * @param requestBody 下级员工列表接口
     * @return ObjectBaseListBeanWithNull<SubordinateResponse>
     */
    @POST("/appapi/root-ceo-customer/visitInfo/querySubordinateList")
    override suspend fun querySubordinateList(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<SubordinateResponse> =
        wantClubService.querySubordinateList(requestBody)

    /**
     * 查询下级会员信息
     * @path/user/querySubordinateMemberInfo
     * @param requestBody 查询下级会员信息
     * @return ObjectBaseListBeanWithNull<PartnerBean>
     */
    @POST("/appapi/root-ceo-member/user/querySubordinateMemberInfo")
    override suspend fun querySubordinateMemberInfo(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<PartnerBean> =
        wantClubService.querySubordinateMemberInfo(requestBody)

    /**
     * 下级合伙人
     * @path/saleAfterApi/querySubordinatePartners
     * @param params 下级合伙人
     * @return ObjectBaseListBeanWithNull<PartnerBean>
     */
    @GET("/appapi/root-ceo-order/saleAfterApi/querySubordinatePartners")
    override suspend fun querySubordinatePartners(@QueryMap params: Map<String, String>): ObjectBaseListBeanWithNull<PartnerBean> =
        wantClubService.querySubordinatePartners(params)

    /**
     * 代充首页—说明接口
     * @path/companySubsidyApi/querySubsidyNoticeDesc
     * @return ObjectStringBean
     */
    @POST("appapi/root-ceo-marketing/companySubsidyApi/querySubsidyNoticeDesc")
    override suspend fun querySubsidyNoticeDesc(@Body body: RequestBody): ObjectStringBean =
        wantClubService.querySubsidyNoticeDesc(body)

    /**
     * 渠道合伙人中可管控省份地址查询
     * @path/root-ceo-member/member/addressApi/querySystemRegionCoverages
     * @param body 渠道合伙人中可管控省份地址查询
     * @return ObjectBaseListBeanWithNull<ControlProvinceAddressBean>
     */
    @POST("/appapi/root-ceo-member/member/addressApi/querySystemRegionCoverages")
    override suspend fun querySystemRegionCoverages(@Body body: RequestBody): ObjectBaseListBeanWithNull<ControlProvinceAddressBean> =
        wantClubService.querySystemRegionCoverages(body)

    /**
     * 查询标签对应任务
     * @path/target/queryTargetByLabel
     * @param body 查询标签对应任务
     * @return ObjectBaseBeanWithNull<LabelTaskBean>
     */
    @POST("appapi/root-ceo-marketing/target/queryTargetByLabel")
    override suspend fun queryTargetByLabel(@Body body: RequestBody): ObjectBaseBeanWithNull<LabelTaskBean> =
        wantClubService.queryTargetByLabel(body)

    /**
     * 上级任务回顾大类
     * @path/target/queryTargetCategory
     * @param params 上级任务回顾大类
     * @return Flowable<BaseIModel<List<ObjectWorkTaskInfo>>>
     */
    @GET("/appapi/root-ceo-marketing/target/queryTargetCategory")
    override fun queryTargetCategory(@QueryMap params: Map<String, String>):
            Flowable<BaseIModel<List<ObjectWorkTaskInfo>>> = wantClubService.queryTargetCategory(params)

    /**
     * 任务拓展二期_任务返利_概览_返利查询_返利记录
     * @path/target/queryTargetCompleteRecords
     * @param body 任务拓展二期_任务返利_概览_返利查询_返利记录
     * @return ObjectBaseListBeanWithNull<RebateDetailBean>
     */
    @POST("appapi/root-ceo-marketing/target/queryTargetCompleteRecords")
    override suspend fun queryTargetCompleteRecords(@Body body: RequestBody): ObjectBaseListBeanWithNull<RebateDetailBean> =
        wantClubService.queryTargetCompleteRecords(body)


    /**
     * 根据时间类型查询任务规划信息
     * @path/targetExpand/queryTargetData
     * @param params 根据时间类型查询任务规划信息
     * @return ObjectBaseBeanWithNull<WorkTargetData>
     */
    @GET("appapi/root-ceo-marketing/targetExpand/queryTargetData")
    override suspend fun queryTargetData(@QueryMap params: Map<String, String>): ObjectBaseBeanWithNull<WorkTargetData> =
        wantClubService.queryTargetData(params)

    /**
     * 任务拓展三期_总监自己上级任务进度
     * @path/targetExpand/queryTargetDataForOrganization
     * @param requestBody 任务拓展三期_总监自己上级任务进度
     * @return ObjectBaseBeanWithNull<ManagerWorkTaskBean>
     */
    @POST("/appapi/root-ceo-marketing/targetExpand/queryTargetDataForOrganization")
    override suspend fun queryTargetDataForOrganization(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<ManagerWorkTaskBean> =
        wantClubService.queryTargetDataForOrganization(requestBody)

    /**
     * 任务拓展三期_分公司上级任务详情
     * @path/root-ceo-marketing/target/queryTargetDetailFromManager
     * @param requestBody 任务拓展三期_分公司上级任务详情
     * @return ObjectBaseBeanWithNull<BranchTaskBean>
     */
    @POST("/appapi/root-ceo-marketing/target/queryTargetDetailFromManager")
    override suspend fun queryTargetDetailFromManager(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<BranchTaskBean> =
        wantClubService.queryTargetDetailFromManager(requestBody)

    /**
     * 目标管理-月度任务-获取自建任务数据信息
     * @path/targetExpand/query
     * @param requestBody 目标管理-月度任务-获取自建任务数据信息
     * @return ObjectBaseBeanWithNull<CustomerTaskBean>
     */
    @POST("appapi/root-ceo-marketing/targetExpand/query")
    override suspend fun queryTargetExpand(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<CustomerTaskBean> =
        wantClubService.queryTargetExpand(requestBody)

    /**
     * 目标管理-月度任务-获取自建任务数据信息
     * @path/targetExpand/query
     * @param requestBody 目标管理-月度任务-获取自建任务数据信息
     * @return ObjectBaseBeanWithNull<LabelTaskBean>
     */
    @POST("appapi/root-ceo-marketing/targetExpand/query")
    override suspend fun queryTargetExpand2(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<LabelTaskBean> =
        wantClubService.queryTargetExpand2(requestBody)

    /**
     * 目标管理-月度任务-获取自建任务数据信息
     * @path/targetExpand/query
     * @param requestBody 目标管理-月度任务-获取自建任务数据信息
     * @return ObjectBaseBeanWithNull<TaskVDDataBean>
     */
    @POST("appapi/root-ceo-marketing/targetExpand/query")
    override suspend fun queryTargetExpand3(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<TaskVDDataBean> =
        wantClubService.queryTargetExpand3(requestBody)

    /**
     * 目标管理-月度任务-获取自建任务数据信息
     * @path/targetExpand/query
     * @param requestBody 目标管理-月度任务-获取自建任务数据信息
     * @return ObjectBaseListBeanWithNull<CompanyTargetInfoBean>
     */
    @POST("appapi/root-ceo-marketing/targetExpand/query")
    override suspend fun queryTargetExpand4(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<CompanyTargetInfoBean> =
        wantClubService.queryTargetExpand4(requestBody)

    /**
     * 任务拓展三期_分公司上级任务进度
     * @path/root-ceo-marketing/target/queryTargetFromManager
     * @param requestBody 任务拓展三期_分公司上级任务进度
     * @return ObjectBaseBeanWithNull<MonthPartnerBean>
     */
    @POST("/appapi/root-ceo-marketing/target/queryTargetFromManager")
    override suspend fun queryTargetFromManager(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<MonthPartnerBean> =
        wantClubService.queryTargetFromManager(requestBody)

    /**
     * 任务目标查询
     * @path/root-ceo-marketing/target/queryTargetInfo
     * @return ObjectBaseBean<ObjectTaskBean>
     */
    @POST("/appapi/root-ceo-marketing/target/queryTargetInfo")
    override suspend fun queryTargetInfo(@Body body: RequestBody): ObjectBaseBean<ObjectTaskBean> =
        wantClubService.queryTargetInfo(body)

    /**
     * 任务返利记录-任务详情回顾
     * @path/queryTargetInfoByTargetId
     * @param body 任务返利记录-任务详情回顾
     * @return ObjectBaseBeanWithNull<CompanyTargetBean>
     */
    @POST("appapi/root-ceo-marketing/targetExpand/queryTargetInfoByTargetId")
    override suspend fun queryTargetInfoByTargetId(@Body body: RequestBody): ObjectBaseBeanWithNull<CompanyTargetBean> =
        wantClubService.queryTargetInfoByTargetId(body)

    /**
     * 根据时间查询任务返利信息
     * @path/queryTargetRebateData
     * @param params 根据时间查询任务返利信息
     * @return ObjectBaseBeanWithNull<WorkTargetRebateData>
     */
    @GET("appapi/root-ceo-marketing/targetExpand/queryTargetRebateData")
    override suspend fun queryTargetRebateData(@QueryMap params: Map<String, String>): ObjectBaseBeanWithNull<WorkTargetRebateData> =
        wantClubService.queryTargetRebateData(params)

    /**
     * 目标管理-月度任务-上级任务回顾
     * @path/targetSetting/queryTargetSetting
     * @param map 目标管理-月度任务-上级任务回顾
     * @return ObjectBaseBean<TaskTargetSettingBean>
     */
    @GET("appapi/root-ceo-marketing/targetSetting/queryTargetSetting")
    override suspend fun queryTargetSetting(@QueryMap map: Map<String, String>) :
            ObjectBaseBean<TaskTargetSettingBean> =
        wantClubService.queryTargetSetting(map)

}
