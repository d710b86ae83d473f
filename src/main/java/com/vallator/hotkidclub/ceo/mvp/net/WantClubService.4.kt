/*
 * Declares, as one Retrofit interface, the HTTP calls the app makes to its backend for workbench
 * and target figures, member and phone changes, courses, orders and cart, recharge and statements,
 * subsidies, inventory borrowing and invoices. The older calls return an RxJava3 Flowable, which
 * needs an RxJava3 call adapter registered on the Retrofit builder. Retrofit runs the suspend
 * calls inside a coroutine. Most calls take a RequestBody that the caller builds, so encoding the
 * request is the caller's job; the GET calls take a QueryMap instead. Several paths are bound by
 * more than one method with different result types. No state is kept between calls.
 */
package com.vallator.hotkidclub.ceo.mvp.net

import com.vallator.hotkidclub.ceo.common.bean.CategoryResponse
import com.vallator.hotkidclub.ceo.cp.bean.AccountBalanceInfo
import com.vallator.hotkidclub.ceo.cp.bean.BorrowReviewBean
import com.vallator.hotkidclub.ceo.cp.bean.CauseList
import com.vallator.hotkidclub.ceo.cp.bean.PRActivityInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerBranchBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerProfitBean
import com.vallator.hotkidclub.ceo.cp.bean.RechargeActiveBean
import com.vallator.hotkidclub.ceo.cp.bean.RechargeRecordBean
import com.vallator.hotkidclub.ceo.cp.bean.ReconcilerManagerBean
import com.vallator.hotkidclub.ceo.cp.bean.RoleTransformConfigBean
import com.vallator.hotkidclub.ceo.cp.bean.SalaryPlanBean
import com.vallator.hotkidclub.ceo.cp.bean.SkuInventoryControlBorrowResponse
import com.vallator.hotkidclub.ceo.cp.bean.SmallMarketBean
import com.vallator.hotkidclub.ceo.cp.bean.TerminalCustomerClosureDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.TopPerformance
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvp.model.response.ChildContentBean
import com.vallator.hotkidclub.ceo.mvp.model.response.OneCategoryBean
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderListData
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.GoldCoinAmount
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAddressBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAssessmentStandard
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBuyAndSendActivityBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCategoryBeanData
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectContractStateBeanResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectInvoiceList
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectNewWorkBenchTools
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectPerformanceForSalesDetailBeanInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectSalaryDirection
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectSaleDetailInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectSmallPostageInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectStringBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectStudyDataInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectSubtotalTipsBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectSysDateTimeBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectTargetDetailInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectTargetMonthBeanInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectTaskBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectUserInfoEditorBeanInfo
import com.vallator.hotkidclub.ceo.mvvm.network.SalesInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.SupervisorRateBean
import com.vallator.hotkidclub.ceo.mvvm.network.WorkSubsidyBean
import com.vallator.hotkidclub.ceo.mvvm.network.WorkSubsidyDetailBean

import io.reactivex.rxjava3.core.Flowable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

// Retrofit declarations of the backend endpoints for sales, orders, recharge,
// salary, subsidies, targets and customer data.
interface WantClubService {

    // <editor-fold desc="工作台">
    @Deprecated(message = "废弃")
    @POST("/appapi/root-ceo-marketing/workbenchApi/getMySalesInfo")
    fun getMySalesInfo(
        @Body requestBody: RequestBody): Flowable<BaseIModel<SalesInfoBean>>

    /**
     * 获取我的Top业绩
     */
    @POST("/appapi/root-ceo-marketing/workbenchApi/getMyTopPerformance")
    suspend fun getMyTopPerformance(
        @Body requestBody: RequestBody
    ): ObjectBaseListBeanWithNull<TopPerformance>

    /**
     * 获取销售详情
     */
    @POST("/appapi/root-ceo-order/smallTargetApi/saleDetail")
    suspend fun getSaleDetail(
        @Body body: RequestBody
    ): ObjectSaleDetailInfo

    /**
     * 获取合伙人的收益
     */
    @POST("/appapi/root-ceo-marketing/workbenchApi/partnerBenefits")
    suspend fun getPartnerBenefits(
        @Body requestBody: RequestBody
    ): ObjectBaseBeanWithNull<PartnerProfitBean>


    /**
     * 获取任务明细系列接口
     */
    @POST("/appapi/root-ceo-order/saleTargetApi/queryTargetDetail")
    suspend fun getTargetMonthDetail(
        @Body body: RequestBody
    ): ObjectTargetMonthBeanInfo


    /**
     * 获取目标信息
     */
    @POST("/appapi/root-ceo-order/saleTargetApi/queryTargetInfo")
    suspend fun getTargetInfo(
        @Body body: RequestBody
    ): ObjectTargetDetailInfo


    /**
     * 校验用户状态
     */
    @POST("/appapi/root-ceo-member/member/changeCompanyStatus")
    suspend fun changeCompanyStatus(
        @Body body: RequestBody
    ): ObjectAliBindBean

    /**
     * 工作台广告位
     */
    @POST("/appapi/root-ceo-marketing/businessPartnerConfig/getAdPosition")
    suspend fun getAdPosition(
        @Body body: RequestBody
    ): ObjectWorkBenchAdPositionBean

    /**
     * 工作台新版工作台
     */
    @POST("/appapi/api/root-ceo-content/HpWorkbench/getParentOrChildInfo")
    suspend fun getParentOrChildInfo(
        @Body requestBody: RequestBody
    ): ObjectNewWorkBenchTools

    // </editor-fold>

    // <editor-fold desc="用户信息">
    /**
     * 绑定阿里云
     */
    @POST("/appapi/root-ceo-member/memberCentre/bindingSMAuthUrl")
    suspend fun bindingSMAuthUrl(
        @Body body: RequestBody
    ): ObjectAliBindBean

    /**
     * memberCentre/bindingSMBankAuthUrl
     * 绑定阿里云
     */
    @POST("/appapi/root-ceo-member/memberCentre/bindingSMBankAuthUrl")
    suspend fun bindingSMBankAuthUrl(
        @Body body: RequestBody
    ): ObjectAliBindBean

    /**
     * 申请取消绑定
     */
    @POST("/appapi/root-ceo-member/member/cancelAccount")
    suspend fun cancelAccount(): ObjectBaseBeanWithNull<String>

    /**
     * 发送手机验证码
     */
    @POST("/appapi/root-ceo-member/changePhone/sendPhoneMsg")
    suspend fun sendPhoneMsg(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<String>

    /**
     * 校验账号
     */
    @POST("/appapi/root-ceo-member/changePhone/checkPrePhoneInfo")
    suspend fun checkPrePhoneInfo(
        @Body body: RequestBody
    ): ObjectBasePhoneBean

    /**
     * 更换手机号(下一步)
     */
    @POST("appapi/root-ceo-member/changePhone/checkNewPhoneInfo")
    suspend fun checkNewPhoneInfo(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<String>

    /**
     * 新手机号
     */
    @POST("appapi/root-ceo-member/changePhone/saveNewPhoneInfo")
    suspend fun saveNewPhoneInfo(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<String>

    /**
     * 更换银行卡
     */
    @POST("/appapi/root-ceo-member/member/changeBank")
    suspend fun changeBank(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<String>

    /**
     * 获取银行卡结构
     */
    @POST("/appapi/root-ceo-member/member/getBankList")
    suspend fun getBankList(
    ): ObjectBankInfo

    /**
     * 修改员工信息
     */
    @POST("/appapi/root-ceo-member/businessPartner/updatePartnerInfo")
    suspend fun updatePartnerInfo(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<String>

    /**
     * 查询员工信息
     */
    @GET("/appapi/root-ceo-member/businessPartner/queryCompanyPartnerInfo")
    suspend fun getPartnerInfo(
        @QueryMap map: Map<String, String>
    ): ObjectUserInfoEditorBeanInfo

    /**
     * 销售业绩详情
     */
    @POST("/appapi/root-ceo-marketing/workbenchApi/getPerformanceForSalesDetail")
    suspend fun getPerformanceSaleDetail(
        @Body body: RequestBody
    ): ObjectPerformanceForSalesDetailBeanInfo


    /**
     * The result arrives as ObjectBaseBeanWithNull<Boolean>. On a non-2xx status this suspend call
     * throws Retrofit's HttpException instead of returning, so callers must catch it around the
     * call.
     */
    @POST("/appapi/root-ceo-customer/customerManage/getNeedReviewByGroupIdAndOrg")
    suspend fun getNeedReviewByGroupIdAndOrg(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<Boolean>


    /**
     * The result wraps a TerminalCustomerClosureDetailBean. The body is sent unchanged, so whoever
     * builds the RequestBody sets every field the server reads.
     */
    @POST("/appapi/root-ceo-customer/terminalCustomerApply/getTerminalCustomerClosureDetail")
    suspend fun getTerminalCustomerClosureDetail(
        @Body requestBody: RequestBody
    ): ObjectBaseBeanWithNull<TerminalCustomerClosureDetailBean>

    /**
     * 获取考核挂钩
     */
    @POST("/appapi/root-ceo-marketing/workbenchApi/getPerformanceStandard")
    suspend fun getPerformanceStandard(
        @Body requestBody: RequestBody
    ): ObjectAssessmentStandard


    /**
     * 发送银行相关的验证码
     */
    @POST("/appapi/root-ceo-member/commonApi/smsCode")
    suspend fun getSmsCodeForBank(
        @Body body: RequestBody
    ): ObjectBooleanBean


    /**
     * 获取小市场信息
     */
    @POST("/appapi/root-ceo-customer/distributionRange/querySmallMarket")
    suspend fun getSmallMarket(
        @Body body: RequestBody
    ): ObjectBaseListBeanWithNull<SmallMarketBean>


    /**
     * 获取薪资说明
     */
    @GET("/appapi/root-ceo-member/member/getSalaryDirection")
    suspend fun getSalaryDirection(): ObjectSalaryDirection

    /**
     * 获取合同状态
     */
    @POST("appapi/root-ceo-customer/contract/checkContract")
    suspend fun getNewContract(@Body body: RequestBody): ObjectContractStateBeanResponse

    // </editor-fold>

    // <editor-fold desc="播客">

    /**
     * 搜索接口
     */
    @POST("appapi/api/root-ceo-content/hpCourse/searchCourse")
    suspend fun getSearchCourse(@Body body: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<CauseList>>


    /**
     * 获取某一分类下的全部课程
     */
    @POST("appapi/api/root-ceo-content/hpCourseCategory/getOneCategoryAllCourse")
    suspend fun getOneCategoryAllCourse(@Body body: RequestBody): ObjectBaseListBean<CauseList>


    /**
     * 获取统计信息
     */
    @POST("appapi/api/root-ceo-content/hpCourse/studyDataInfo")
    suspend fun getStudyDataInfo(@Body body: RequestBody): ObjectBaseBean<ObjectStudyDataInfoBean>


    @POST("appapi/api/root-ceo-content/hpCourse/getSearchTagList")
    suspend fun getSearchTagList(): ObjectBaseListBeanWithNull<String>
    // </editor-fold>

    // <editor-fold desc="订单">
    /**
     * 获取订单今日数据
     */
    @POST("/appapi/root-ceo-order/member/orderInfoStatistic")
    suspend fun orderInfoStatistic(
        @Body body: RequestBody
    ): OrderToDataBean

    /**
     * 获取商品今日数据
     */
    @POST("/appapi/root-ceo-order/orderApi/queryOrderStatistic")
    suspend fun queryOrderStatistic(
        @Body body: RequestBody
    ): ObjectTodayData

    // <editor-fold desc="新品机制">
    /**
     * 新品机制
     */
    @POST("/appapi/root-ceo-marketing/subtotalTips")
    suspend fun getNewBuyAndSendActivityGiftSubtotalResult(
        @Body body: RequestBody
    ): ObjectSubtotalTipsBean

    /**
     * 新品机制
     */
    @POST("/appapi/root-ceo-commodity/queryActivityProductNew")
    suspend fun getNewBuyAndSendActivityZonesResult(
        @Body body: RequestBody
    ): ObjectBuyAndSendActivityBean

    // </editor-fold>
    // </editor-fold>

    // <editor-fold desc="专区">


    /**
     * 专区分类数据
     */

    @POST("/appapi/root-ceo-commodity/categoryApi/queryNotRuleActDisplaySkuCategory")
    suspend fun getNotActCategoryList(@Body body: RequestBody): ObjectBaseBeanWithNull<CategoryResponse>
// </editor-fold>

    // <editor-fold desc="供应链">
    /**
     * 纯销采购清单
     */
    @POST("/appapi/root-ceo-order/exportOrderRecord/getGoodsScanStatus")
    suspend fun getGoodsScanStatus(
        @Body body: RequestBody
    ): ObjectProcurementListeBeanBase

    /**
     * 加入购物车接口
     */
    @POST("/appapi/root-ceo-order/member/cartApi/skuOptAdd")
    suspend fun addCart(
        @Body body: RequestBody
    ): ObjectAnyBean

    // </editor-fold>

    // <editor-fold desc="通用（供应链）">
    /**
     * 获取商品库存
     */
    @POST("/appapi/root-ceo-order/incompatibilitySku")
    suspend fun incompatibilitySku(
        @Body body: RequestBody
    ): ObjectStringBean

    // </editor-fold>

    // <editor-fold desc="回访记录">
    /**
     * 新增回访记录
     */
    @POST("/appapi/root-ceo-marketing/returnVisitRecord/saveReturnVisitRecord")
    suspend fun saveReturnVisitRecord(
        @Body body: RequestBody
    ): ObjectBooleanBase

    /**
     * 通知小红点被点击
     */
    @POST("/appapi/root-ceo-marketing/returnVisitRecord/redPointClicked")
    suspend fun redPointClicked(
        @Body body: RequestBody
    ): ObjectStringBean

    /**
     * 新增 修改回访记录标签
     */
    @POST("appapi/root-ceo-marketing/returnVisitRecord/saveReturnVisitTag")
    suspend fun saveReturnVisitTag(
        @Body body: RequestBody
    ): ObjectBaseListBeanWithNull<VisitRecordBean>


    /**
     * 删除回访记录标签
     */
    @POST("appapi/root-ceo-marketing/returnVisitRecord/delReturnVisitTag")
    suspend fun delReturnVisitTag(
        @Body body: RequestBody
    ): ObjectBooleanBase


    /**
     * 更新回访记录标签
     */
    @POST("appapi/root-ceo-marketing/returnVisitRecord/updReturnVisitTag")
    suspend fun updReturnVisitTag(
        @Body body: RequestBody
    ): ObjectBooleanBase
    // </editor-fold>

    // <editor-fold desc="习惯问卷">
    /**
     * 小团子习惯问卷
     */
    @POST("/appapi/root-ceo-marketing/showHomePageDiv")
    suspend fun showHomePageDiv(
        @Body body: RequestBody
    ): ObjectPageDiv

    /**
     * question
     */
    @POST("appapi/root-ceo-marketing/questionnaire/generateByShopperId")
    suspend fun generateByShopperId(
        @Body body: RequestBody
    ): ObjectGenerateByShopperIdBeanBase
    // </editor-fold>

    // <editor-fold desc="资金流动">
    /**
     * 流水
     */
    @POST("/appapi/root-ceo-order/ceoOrderStatementApi/pageList")
    suspend fun getStatementPageList(@Body body: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<ReconcilerManagerBean>>

    /**
     * 获取账户信息
     */
    @POST("/appapi/root-ceo-customer/rechargeManagement/getPartnerBalanceInfo")
    suspend fun getPartnerBalanceInfo(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<AccountBalanceInfo>

    /**
     * 获取首充信息
     */
    @POST("/appapi/root-ceo-customer/rechargeManagement/getUserRechargeActivityList")
    suspend fun getUserRechargeActivityList(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<RechargeRecordBean>
    /**
     * 获取活动信息
     */
    @POST("/appapi/root-ceo-customer/rechargeManagement/getRechargeActivity")
    suspend fun getRechargeActivity(
        @Body requestBody: RequestBody
    ): ObjectBaseListBeanWithNull<RechargeActiveBean>

    /**
     * 充值的活动
     */
    @POST("/appapi/root-ceo-customer/rechargeManagement/getRechargeActivityInfo")
    suspend fun getRechargeActivityInfo(
        @Body requestBody: RequestBody
    ): ObjectBaseBeanWithNull<RechargeActiveBean>

    /**
     * 活动相关的充值规则
     */
    @POST ("/appapi/root-ceo-customer/rechargeManagement/getRechargeActivityRuleDesc")
    /**
     * This call is on the same rechargeManagement service as its neighbours and returns the rule
     * text as an ObjectStringBean. The ByConfig variant below returns the same kind of text
     * through GET query parameters instead of a body.
     */
    suspend fun getRechargeActivityRuleDesc(
        @Body requestBody: RequestBody
    ): ObjectStringBean

    /**
     * 获取充值活动的文案展示配置
     */
    @GET("/appapi/root-ceo-customer/rechargeManagement/getRechargeActivityRuleDescByConfig")
    suspend fun getRechargeActivityRuleDescByConfig(
        @QueryMap params: Map<String, String>
    ): ObjectStringBean

    /**
     * 最近一个自然月内的充值记录
     */
    @POST("/appapi/root-ceo-customer/rechargeManagement/getUserRechargeListInOneMonth")
    suspend fun getUserRechargeListInOneMonth(
        @Body requestBody: RequestBody
    ): ObjectBaseListBeanWithNull<RechargeRecordBean>

    /**
     * 全量充值记录
     */
    @POST("/appapi/root-ceo-customer/rechargeManagement/getUserRechargeListHistory")
    suspend fun getUserRechargeListHistory(
        @Body requestBody: RequestBody
    ): ObjectBaseBeanWithNull<CommonBeanList<RechargeRecordBean>>


    /**
     * 获取活动充值状态
     */
    @POST("/appapi/root-ceo-customer/rechargeManagement/getShowFlagWithActivity")
    suspend fun getShowFlag(
        @Body requestBody: RequestBody
    ): ObjectBaseBeanWithNull<PRActivityInfoBean>
    // </editor-fold>

    // <editor-fold desc="工资方案">
    /**
     * 工资方案
     */
    @POST("/appapi/api/root-ceo-content/realTimePage/getSalaryRemark")
    suspend fun getSalaryRemark(
        @Body requestBody: RequestBody
    ): ObjectBaseBeanWithNull<SalaryPlanBean>


    /**
     * 获取验证码
     */
    @POST("/appapi/root-ceo-member/member/getSmsCodeForSalary")
    suspend fun getSmsCodeForSalary(@Body body: RequestBody): ObjectBooleanBean

    // </editor-fold>

    // <editor-fold desc="内容">
    @POST("/appapi/api/root-ceo-content/storeContent/category/getIndex")
    fun getOneCategoryData(@Body requestBody: RequestBody):
            Flowable<BaseIModel<List<OneCategoryBean>>>

    /**
     * Returns a Flowable of BaseIModel wrapping a list of ChildContentBean. As with every Flowable
     * here, nothing is sent until subscription, and each new subscriber triggers its own request.
     */
    @POST("/appapi/api/root-ceo-content/storeContent/search")
    fun getSearchData(@Body requestBody: RequestBody):
            Flowable<BaseIModel<List<ChildContentBean>>>
    // </editor-fold>

    // <editor-fold desc="订单流程">
    @POST("/ceo/order/service/get")
    fun getSaleAfterDetail(@Body requestBody: RequestBody):
            Flowable<IResponse.SaleAfterResult>

    /**
     * A GET with no parameters. The reason list is decoded into IResponse.ServicedReasonResult,
     * and a fresh request goes out on each subscription.
     */
    @GET("/ceo/order/serviceReason")
    fun getServicedReason():
            Flowable<IResponse.ServicedReasonResult>

    /**
     * Requests the coupon reward and returns IResponse.GetCouponDataResult. A non-2xx status
     * reaches the subscriber through onError; it is not thrown at the call site.
     */
    @POST("/ceo/coupon/reward")
    fun getOneCoupon(@Body requestBody: RequestBody):
            Flowable<IResponse.GetCouponDataResult>

    /**
     * Part of the same cartApi family as getShopCarInfo. The discount and postage figures are
     * decoded into IResponse.PostageInfoResult.
     */
    @POST("/appapi/root-ceo-order/member/cartApi/discountInfo")
    fun getPostageInfo(@Body requestBody: RequestBody):
            Flowable<IResponse.PostageInfoResult>

    /**
     * Uses the same path as getSmallShopCarInfo below but decodes into IResponse.ShopCarResult.
     * The two methods differ only in the type the JSON reply is mapped onto, so any change to the
     * response shape must suit both types.
     */
    @POST("/appapi/root-ceo-order/member/cartApi/get")
    fun getShopCarInfo(@Body requestBody: RequestBody):
            Flowable<IResponse.ShopCarResult>

    /**
     * Fetches the activity title shown above the order list. The raw RequestBody is sent as given,
     * and the reply maps to IResponse.OrderListTip.
     */
    @POST("/ceo/b/order/getActivityTitle")
    fun getOrderListTopTip(@Body requestBody: RequestBody):
            Flowable<IResponse.OrderListTip>

    /**
     * A parameterless GET for chart data, decoded into IResponse.ScoreChartResult. Each
     * subscription sends a new request.
     */
    @GET("/ceo/order/showChart")
    fun getScoreChart():
            Flowable<IResponse.ScoreChartResult>

    /**
     * queryOrderList is bound three times. This method and getOrderList both decode into
     * IResponse.OrderListResult, while getSelectionOrderList reads the same reply as
     * ObjectBaseBean<OrderListData> from a coroutine.
     */
    @POST("/appapi/root-ceo-order/orderApi/queryOrderList")
    fun getShareOrderList(@Body requestBody: RequestBody):
            Flowable<IResponse.OrderListResult>

    /**
     * The second binding of cartApi/get. The same response is read as
     * IResponse.SmallShopCarResult, so the type a caller receives depends only on which of the two
     * methods it calls.
     */
    @POST("/appapi/root-ceo-order/member/cartApi/get")
    fun getSmallShopCarInfo(@Body requestBody: RequestBody):
            Flowable<IResponse.SmallShopCarResult>

    /**
     * Fetches store spread data under the /ceo/b prefix, returned as IResponse.OtherBeanResult.
     */
    @POST("/ceo/b/user/getStoreSpread")
    fun getStoreSpread(@Body requestBody: RequestBody):
            Flowable<IResponse.OtherBeanResult>

    /**
     * Fetches the order reminder tied to a lottery success. The reply maps to
     * IResponse.OrderReminderBeanResult.
     */
    @POST("/appapi/root-ceo-marketing/lotterySuccessOrderReminder")
    fun getOrderReminder(@Body requestBody: RequestBody):
            Flowable<IResponse.OrderReminderBeanResult>

    /**
     * The gold coin amount arrives wrapped in BaseIModel<GoldCoinAmount>, the same envelope the
     * content and role calls use.
     */
    @POST("/appapi/root-ceo-order/queryMemberGoldCoinAmount")
    fun getPMemberGoldCoinAmount(@Body requestBody: RequestBody):
            Flowable<BaseIModel<GoldCoinAmount>>


    /**
     * This path has no leading slash, so Retrofit appends it to the base URL's path. Paths with a
     * leading slash resolve from the host root, and the two forms only reach the same place when
     * the base URL has no path beyond the host. The unread count is decoded as BaseIModel<Int>.
     */
    @POST("appapi/root-ceo-member/memberFeedBack/getUnread")
    fun getUnRead(@Body body: RequestBody):
            Flowable<BaseIModel<Int>>

    /**
     * A coroutine call that returns the subsidy list directly as
     * ObjectBaseListBean<WorkSubsidyBean>. A failed HTTP status is thrown as HttpException at the
     * suspension point.
     */
    @POST("appapi/root-ceo-marketing/companySubsidyApi/getSubsidyList")
    suspend fun getSubsidyList(@Body body: RequestBody):
            ObjectBaseListBean<WorkSubsidyBean>

    /**
     * Returns the detail for one subsidy, wrapped in ObjectBaseBean. Which entry is fetched
     * depends only on what the caller puts in the body.
     */
    @POST("appapi/root-ceo-marketing/companySubsidyApi/getSubsidyDetail")
    suspend fun getSubsidyDetail(@Body body: RequestBody):
            ObjectBaseBean<WorkSubsidyDetailBean>

    /**
     * The reward reply is read as ObjectAnyBean, the same result type that addCart uses.
     */
    @POST("appapi/root-ceo-marketing/supervisorRateApi/getReward")
    suspend fun getSupervisorRateReward(@Body body: RequestBody):
            ObjectAnyBean

    /**
     * Returns a list of SupervisorRateBean from the supervisorRateApi service, which also serves
     * getSupervisorRateReward above.
     */
    @POST("appapi/root-ceo-marketing/supervisorRateApi/list")
    suspend fun getSupervisorRateList(@Body body: RequestBody):
            ObjectBaseListBean<SupervisorRateBean>

    /**
     * Target rewards come back as ObjectBaseBean<ObjectTaskBean>, through the target service
     * instead of saleTargetApi.
     */
    @POST("/appapi/root-ceo-marketing/target/getTargetRewards")
    suspend fun getTargetRewards(@Body body: RequestBody):
            ObjectBaseBean<ObjectTaskBean>

    /**
     * Fetches the server date and time with a POST that has no body parameter, so an empty body is
     * sent. The reply is ObjectSysDateTimeBean.
     */
    @POST("/appapi/root-ceo-member/memberClock/getSysDateTime")
    suspend fun getSysDateTime():
            ObjectSysDateTimeBean

    /**
     * The approval flag for terminal customer applications is a Boolean inside
     * ObjectBaseBeanWithNull, the same shape getNeedReviewByGroupIdAndOrg returns.
     */
    @POST("/appapi/root-ceo-customer/terminalCustomerApply/getApprovalFlag")
    suspend fun getApprovalFlag(@Body body: RequestBody):
            ObjectBaseBeanWithNull<Boolean>

    /**
     * The region scope list uses SmallMarketBean, the same element type as getSmallMarket,
     * although it is served by the authorization API.
     */
    @POST("/appapi/root-ceo-customer/authorization/getRegionScope")
    suspend fun getRegionScope(@Body requestBody: RequestBody):
            ObjectBaseListBeanWithNull<SmallMarketBean>

    /**
     * Returns the borrow detail for inventory-controlled SKUs, decoded into
     * SkuInventoryControlBorrowResponse.
     */
    @POST("/appapi/root-ceo-member/skuSaleInventoryControl/getSkuInventoryControlBorrowDetail")
    suspend fun getSkuInventoryControlBorrowDetail(@Body requestBody: RequestBody):
            ObjectBaseBeanWithNull<SkuInventoryControlBorrowResponse>

    /**
     * Borrow records arrive wrapped in CommonBeanList<BorrowReviewBean>, the wrapper also used for
     * course search and recharge history.
     */
    @POST("/appapi/root-ceo-member/skuSaleInventoryControl/getSkuInventoryControlBorrowInfos")
    suspend fun getSkuInventoryControlBorrowInfos(@Body requestBody: RequestBody):
            ObjectBaseBeanWithNull<CommonBeanList<BorrowReviewBean>>

    /**
     * A GET with a QueryMap: each map entry becomes one URL-encoded query parameter, and an empty
     * map sends the bare path. The quantity is an Int inside ObjectBaseBeanWithNull.
     */
    @GET("/appapi/root-ceo-customer/customerManage/getSkuInventoryQuantity")
    suspend fun getSkuInventoryQuantity(@QueryMap params: Map<String, String>):
            ObjectBaseBeanWithNull<Int>

    /**
     * Returns the user's business offices as a list of PartnerBranchBean.
     */
    @POST("/appapi/root-ceo-marketing/workbenchApi/userBusinessOffice")
    suspend fun getUserBusinessOffice(@Body requestBody: RequestBody):
            ObjectBaseListBeanWithNull<PartnerBranchBean>


    /**
     * 获取商品系列
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/skuLineCategoryList")
    suspend fun getSkuCategoryList(@Body body: RequestBody):
            ObjectCategoryBeanData

    // </editor-fold>

    @POST("/ceo/order/diyCouponList")
    fun getBillList(@Body body: RequestBody):
            Flowable<BillListRepo>

    /**
     * Returns order detail as IResponse.OrderDetailResult, from the same orderApi service as the
     * order list calls.
     */
    @POST("/appapi/root-ceo-order/orderApi/queryOrderDetail")
    fun getOrderDetail(@Body requestBody: RequestBody):
            Flowable<IResponse.OrderDetailResult>

    /**
     * Fetches bill detail under the /ceo/order prefix and decodes it straight into BillDetailRepo
     * rather than an IResponse type. getBillList above uses BillListRepo the same way.
     */
    @POST("/ceo/order/diyCouponProducts")
    fun getBillDetail(@Body body: RequestBody):
            Flowable<BillDetailRepo>

    /**
     * Returns the products of the seckill zone from the commodity service as
     * IResponse.SeckillZoneProductResult.
     */
    @POST("/appapi/root-ceo-commodity/secKill/productList")
    fun getSeckillZoneProductResult(@Body body: RequestBody):
            Flowable<IResponse.SeckillZoneProductResult>

    /**
     * Returns the coupons for a product detail page, read as IResponse.ProductCouponsBeanResult.
     */
    @POST("/appapi/root-ceo-marketing/commodity/list")
    fun getProductDetailCoupons(@Body requestBody: RequestBody):
            Flowable<IResponse.ProductCouponsBeanResult>

    /**
     * Returns an Int inside BaseIModel, the same envelope shape getUnRead uses for its count.
     */
    @POST("/appapi/root-ceo-commodity/reserveUserDrawGift")
    fun getRightAwayBuyThreshold(@Body requestBody: RequestBody):
            Flowable<BaseIModel<Int>>

    /**
     * Returns share content for a given type, read as IResponse.ShareDetailBeanResult. The caller
     * sets the type in the body.
     */
    @POST("/appapi/root-ceo-commodity/share/shareByType")
    fun getShareData(@Body requestBody: RequestBody):
            Flowable<IResponse.ShareDetailBeanResult>

    /**
     * Fetches the image code by GET with a QueryMap, so the parameters travel in the URL. The
     * reply maps to IResponse.PicVerifyCode.
     */
    @GET("/appapi/root-ceo-member/commonApi/captchaCode")
    fun getPicVerifyCode(@QueryMap map: Map<String, String>):
            Flowable<IResponse.PicVerifyCode>

    /**
     * Uses the same commonApi/smsCode path as the suspend getSmsCodeForBank, but here as a
     * Flowable whose reply is decoded into IResponse.PtIsExits, the type getPtIsExist also uses.
     */
    @POST("/appapi/root-ceo-member/commonApi/smsCode")
    fun getSmsCode(@Body requestBody: RequestBody):
            Flowable<IResponse.PtIsExits>

    /**
     * A cart check whose result type, IResponse.PtIsExits, is shared with getSmsCode.
     */
    @POST("/appapi/root-ceo-order/member/cartApi/queryPtIsExist")
    fun getPtIsExist(@Body requestBody: RequestBody):
            Flowable<IResponse.PtIsExits>

    /**
     * Fetches the home page questionnaire popup, decoded into IResponse.HomePageDialogResult.
     */
    @POST("/appapi/api/root-ceo-content/order/questionnaire/hpPopWindow/getWindow")
    fun getQuestionnaireWindow(@Body requestBody: RequestBody):
            Flowable<IResponse.HomePageDialogResult>

    /**
     * Returns the delivery traces for an order, decoded into IResponse.TracesInfoResult.
     */
    @POST("/appapi/root-ceo-order/orderApi/delivery/get")
    fun getTracesInfo(@Body requestBody: RequestBody):
            Flowable<IResponse.TracesInfoResult>

    /**
     * Returns the payment completion result. Because this is a Flowable, subscribing again after
     * an error sends the POST again, so a retry repeats the request on the server.
     */
    @POST("/ceo/pay/completePayment")
    fun getPayCompleteResult(@Body requestBody: RequestBody):
            Flowable<IResponse.PayCompleteResult>

    /**
     * Uses the same pageList path as the suspend getStatementPageList but decodes into
     * IResponse.CapitalFlowResult. Both readings must fit one server response.
     */
    @POST("/appapi/root-ceo-order/ceoOrderStatementApi/pageList")
    fun getCapitalFlowList(@Body body: RequestBody):
            Flowable<IResponse.CapitalFlowResult>

    /**
     * Returns menu counts under the /ceo/b prefix, read as IResponse.MenuNumInfoResult.
     */
    @POST("/ceo/b/order/getMenuNumInfo")
    fun getMenuNumInfo(@Body body: RequestBody):
            Flowable<IResponse.MenuNumInfoResult>

    /**
     * Bound exactly like getShareOrderList: same path, a RequestBody and the
     * IResponse.OrderListResult type.
     */
    @POST("/appapi/root-ceo-order/orderApi/queryOrderList")
    fun getOrderList(@Body requestBody: RequestBody):
            Flowable<IResponse.OrderListResult>

    /**
     * Returns the member profile as IResponse.MemberInfoResult.
     */
    @POST("/appapi/root-ceo-member/member/profile")
    fun getUserInfo(@Body requestBody: RequestBody):
            Flowable<IResponse.MemberInfoResult>

    /**
     * Fetches the default address from a coroutine and returns it as ObjectAddressBean.
     */
    @POST("/appapi/root-ceo-member/member/addressApi/default")
    suspend fun getTrailDefaultAddress(@Body body: RequestBody):
            ObjectAddressBean

    /**
     * deliveryFee/region/get is bound twice. This suspend call returns ObjectSmallPostageInfo,
     * while getSmallPostageInfo below reads the same reply as IResponse.SmallPostageInfoResult
     * through a Flowable.
     */
    @POST("/appapi/root-ceo-order/deliveryFee/region/get")
    suspend fun getTrailPostageInfo(@Body requestBody: RequestBody):
            ObjectSmallPostageInfo


    /**
     * Returns commodity search results as IResponse.SearchBoxResult.
     */
    @POST("/appapi/root-ceo-commodity/commodityApi/commoditySearch")
    fun getSearchList(@Body requestBody: RequestBody):
            Flowable<IResponse.SearchBoxResult>

    /**
     * Returns province and city data, read as IResponse.AddressDetailBeanResult.
     */
    @POST("/appapi/root-ceo-member/getProvincesCities")
    fun getProvincesCities(@Body requestBody: RequestBody):
            Flowable<IResponse.AddressDetailBeanResult>

    /**
     * The Flowable counterpart of getTrailPostageInfo, on the same path with the same kind of
     * body.
     */
    @POST("/appapi/root-ceo-order/deliveryFee/region/get")
    fun getSmallPostageInfo(@Body requestBody: RequestBody):
            Flowable<IResponse.SmallPostageInfoResult>

    /**
     * Returns the order preview under the /ceo/order prefix, decoded into
     * IResponse.CompleteOrderResult.
     */
    @POST("/ceo/order/preview2")
    fun completeOrder(@Body body: RequestBody):
            Flowable<IResponse.CompleteOrderResult>

    /**
     * The third binding of queryOrderList, used from coroutines. It reads the response as
     * ObjectBaseBean<OrderListData> instead of IResponse.OrderListResult.
     */
    @POST("/appapi/root-ceo-order/orderApi/queryOrderList")
    suspend fun getSelectionOrderList(@Body requestBody: RequestBody):
            ObjectBaseBean<OrderListData>

    /**
     * Returns the smallTargetApi list, decoded into IResponse.SmallInComeListResult. The detail
     * and history calls below and saleDetail above use the same service.
     */
    @POST("/appapi/root-ceo-order/smallTargetApi/list")
    fun getSmallInComeList(@Body requestBody: RequestBody):
            Flowable<IResponse.SmallInComeListResult>

    /**
     * Returns the detail entry of smallTargetApi as IResponse.SmallInComeDetailResult.
     */
    @POST("/appapi/root-ceo-order/smallTargetApi/detail")
    fun getSmallInComeDetail(@Body requestBody: RequestBody):
            Flowable<IResponse.SmallInComeDetailResult>

    /**
     * Returns the history from smallTargetApi as IResponse.SmallOrderHistoryResult.
     */
    @POST("/appapi/root-ceo-order/smallTargetApi/history")
    fun getSmallOrderHistory(@Body requestBody: RequestBody):
            Flowable<IResponse.SmallOrderHistoryResult>

    // <editor-fold desc="发票">
    /**
     * 获取发票列表
     */
    @POST("/appapi/root-ceo-member/member/invoiceApi/list")
    suspend fun getSmallInvoiceList(@Body body: RequestBody):
            ObjectInvoiceList
    // </editor-fold>

    // <editor-fold desc="角色相关">
    @POST("appapi/api/root-ceo-content/pageFunction/getRoleTransformConfig")
    fun getRoleTransFromConfig( @Body requestBody: RequestBody):
            Flowable<BaseIModel<RoleTransformConfigBean>>
    // </editor-fold>
}
