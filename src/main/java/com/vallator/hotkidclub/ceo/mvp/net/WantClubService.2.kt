/*
 * Declares the HTTP endpoints that the app calls for orders, carts, customers, attendance,
 * feedback, courses, payments and catalogue data, as a Retrofit interface. Each method sends one
 * request: POST methods take a RequestBody that the caller builds in full, and GET methods take a
 * string map that becomes query parameters. The response is parsed into the declared wrapper type.
 * Two calling styles coexist. Flowable methods send nothing until something subscribes, and they
 * report HTTP failures through the stream's error channel. Suspend methods run the request when a
 * coroutine calls them and throw on a non-2xx status. The interface holds no state, so calls can
 * be made in any order.
 */
package com.vallator.hotkidclub.ceo.mvp.net

import com.vallator.hotkidclub.ceo.cp.bean.AttendanceManagerBean
import com.vallator.hotkidclub.ceo.cp.bean.BarcodeConstTypeBean
import com.vallator.hotkidclub.ceo.cp.bean.BarcodeCostBean
import com.vallator.hotkidclub.ceo.cp.bean.CalendarBean
import com.vallator.hotkidclub.ceo.cp.bean.CalendarDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.CommonPoolBorrowBean
import com.vallator.hotkidclub.ceo.cp.bean.PreRechargeManagerBean
import com.vallator.hotkidclub.ceo.cp.bean.ScheduleDataInfo
import com.vallator.hotkidclub.ceo.cp.bean.SmallShopCarExchangeBean
import com.vallator.hotkidclub.ceo.cp.bean.StoreCustomerSku
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvp.bean.ReductionRuleBean
import com.vallator.hotkidclub.ceo.mvp.model.response.CategorySkuBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ChildContentBean
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponList
import com.vallator.hotkidclub.ceo.mvp.model.response.OneCategoryBean
import com.vallator.hotkidclub.ceo.mvp.model.response.fullreduce.FullReduceZoneTotalMoneyBean
import com.vallator.hotkidclub.ceo.mvp.model.response.fullreduce.FullReductionZoneBean
import com.vallator.hotkidclub.ceo.mvvm.network.ActBuyDescBean
import com.vallator.hotkidclub.ceo.mvvm.network.BaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.CartItemList
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.CourseBean
import com.vallator.hotkidclub.ceo.mvvm.network.CourseCategoryBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAccumulatedPerformanceAchievementBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectActCommoditiesByCategory
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectActDisplayCategoryBeanData
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAssignCustomerInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAttendanceCalendarBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAttendanceDetailBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAuthorizationInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAuthorizationStatus
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBusinessByIdInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBusinessInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCategoryBeanData
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectConfigureBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectContractDetailBeanResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCourseBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectDelFreeCarBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectFreeCartItem
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectHeroInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectProfitTimeInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectStringBean

import io.reactivex.rxjava3.core.Flowable

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Retrofit resolves a path that starts with "/" against the host root of the base URL, dropping
 * any path segment the base URL has. Paths without a leading slash, such as
 * "appapi/root-ceo-member/memberFeedBack/feedbackPopupConfig", are appended to the base URL's own
 * path. Both forms appear here, so giving the base URL a path prefix would move only the relative
 * ones. Some paths are declared twice, for example removeFreeCartItem, categoryList,
 * hpCourse/getInfo, getConfigByName, invoiceApi/remove and payForApp. These pairs differ only in
 * calling style or result type, so the request that goes out is the same and only the parsing
 * changes.
 */
interface WantClubService {

    /**
     * 统计推广门店数量
     */
    @POST("/ceo/b/user/countStoreSpread")
    fun countSpreadStore(@Body requestBody: RequestBody): Flowable<IResponse.CountSpreadStoreResult>

    /**
     * 购物车优惠券列表
     */
    @POST("/appapi/root-ceo-order/member/cartApi/cartCouponList")
    fun couponList(@Body body: RequestBody): Flowable<BaseIModel<CouponList>>

    /**
     * 会员优惠券奖励
     */
    @POST("/ceo/coupon/club/reward")
    fun couponReward(@Body body: RequestBody): Flowable<IResponse.MemberCouponRewardResult>

    //------------------- 收货地址 -------【暂时继续使用 API 请求】 ---------------------------
    @POST("/appapi/root-ceo-member/member/addressApi/remove")
    fun deleteAddress(@Body requestBody: RequestBody): Flowable<IResponse.AddressChangeResult>

    //===================================================================================
    //------------------- 【数据库】11 客户仓接口 ---------------------------
    //===================================================================================

    /**
     * 【数据库】11.1 CEO删除客户仓
     */
    @POST("/appapi/root-ceo-customer/customerWarehouse/deleteWarehouse")
    suspend fun delCustomerWarehouse(@Body requestBody: RequestBody): ObjectBooleanBean


    /**
     * 1-23   从免费购物车删除子项
     */
    @POST("/appapi/root-ceo-order/removeFreeCartItem")
    fun delNTrailCarItem(@Body requestBody: RequestBody): Flowable<BaseIModel<List<CartItemList>>>

    /**
     * 【数据库】14.2 移除免费购物车子项
     */
    @POST("/appapi/root-ceo-order/removeFreeCartItem")
    suspend fun delTrailCarItem(@Body requestBody: RequestBody): ObjectDelFreeCarBean

    /**
     * 清空拼团活动购物车
     */
    @POST("/appapi/root-ceo-order/actCombinationCart/deleteActCombinationCart")
    fun deleteActCombinationCart(@Body requestBody: RequestBody): Flowable<BaseIModel<Boolean>>

    //===================================================================================
    //------------------- 【数据库】17 客户接口 ---------------------------
    //===================================================================================

    /**
     * 【数据库】17.8 CEO删除单个客户
     */
    @POST("/appapi/root-ceo-customer/customerManage/deleteCustomer")
    suspend fun deleteCustomer(@Body requestBody: RequestBody): ObjectBooleanBean

    //------------------- 【数据库】17.17 删除客户地址 ------------------------------
    @POST("/appapi/root-ceo-customer/customer/addressApi/remove")
    fun deleteCustomerAddress(@Body requestBody: RequestBody): Flowable<IResponse.AddressChangeResult>


    //------------------- 【数据库】44.4 删除礼品赠送免费购物车 ------------------------------
    @GET("/appapi/root-ceo-order/gift/deleteGiftCart")
    suspend fun deleteGiftCart(@QueryMap map: MutableMap<String, String>): ObjectBooleanBean


    /**
     * 删除发票
     */
    @POST("/appapi/root-ceo-member/member/invoiceApi/remove")
    fun deleteInvoice_(@Body body: RequestBody): Flowable<BaseIModel<Any>>

    //------------------- 【数据库】51.9 采购草稿单删除 ------------------------------
    @POST("/appapi/root-ceo-member/memberAccountApply/deleteDraft")
    suspend fun deleteMemberAccountApply(@Body requestBody: RequestBody): ObjectAnyBean


    //------------------- 【数据库】57.5 删除订单 ------------------------------
    @POST("/appapi/root-ceo-order/orderApi/deleteOrder")
    fun deleteOrder(@Body requestBody: RequestBody): Flowable<IResponse.OrderDeleteResult>

    //------------------- 【数据库】61.5 删除发票 ------------------------------
    @POST("/appapi/root-ceo-member/member/invoiceApi/remove")
    suspend fun deleteSmallInvoice(@Body body: RequestBody): ObjectAnyBean

    /**
     * 【数据库】100.9 美妆评价上传图片
     */
    @POST("/appapi/root-ceo-order/directlyOrderApi/directlyOrderImageUpload")
    fun directlyOrderImageUpload(@Body requestBody: RequestBody): Flowable<BaseIModel<Any>>

    /**
     * 【数据库】106.1 获取订单明细单
     */
    @POST("/appapi/root-ceo-order/ceoOrderStatementApi/downloadOrderStatement")
    suspend fun downloadOrderStatement(@Body body: RequestBody): ObjectStringBean

    /**
     * 【数据库】56.11 编辑员工取消签到记录
     */
    @POST("/appapi/root-ceo-member/actExhibitionEvent/attendance/cancel/employee/edit")
    suspend fun employeeAttendanceEdit(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<Boolean>

    /**
     * 【数据库】56.9 员工取消签到记录列表
     */
    @POST("/appapi/root-ceo-member/actExhibitionEvent/attendance/cancel/employee/list")
    suspend fun employeeAttendanceList(@Body requestBody: RequestBody): ObjectBaseBean<CommonBeanList<AttendanceManagerBean>>

    /**
     * 大区经理评价员工
     */
    @POST("/appapi/root-ceo-member/user/evaluate")
    suspend fun evaluateManager(@Body requestBody: RequestBody): ObjectAnyBean

    //===================================================================================
    //------------------- 【数据库】70 营销活动接口 ---------------------------
    //===================================================================================

    /**
     * 【数据库】70.1 兑换券码
     */
    @POST("/appapi/root-ceo-marketing/redemption/exchangeCode")
    fun exchangeCouponCode(@Body body: RequestBody): Flowable<BaseIModel<Any>>

    /**
     * 1-43 是否弹窗反馈开关 Boolean
     */
    @GET("appapi/root-ceo-member/memberFeedBack/feedbackPopupConfig")
    suspend fun feedbackPopupConfig(): ObjectBooleanBean

    /**
     * 1-42 用户信息反馈
     */
    @GET("appapi/root-ceo-member/memberFeedBack/feedbackReminder")
    suspend fun feedbackReminder(@QueryMap params: MutableMap<String, String>): ObjectBooleanBean

    /**
     * 1-41 评价
     */
    @POST("appapi/root-ceo-member/memberFeedBack/feedbackReplyScore")
    suspend fun feedbackReplyScope(@Body requestBody: RequestBody): ObjectBooleanBean

    //------------------- 【数据库】1-39 提交反馈 ----------------------------
    @POST("/appapi/root-ceo-member/memberFeedBack/submit")
    suspend fun feedbackSubmit(@Body body: RequestBody): ObjectAnyBean

    /**
     * 1-44 用户反馈上限提醒 Boolean
     */
    @POST("appapi/root-ceo-member/memberFeedBack/feedbackUpperLimitNotification")
    suspend fun feedbackUpperLimitNotification(@Body body: RequestBody): ObjectBooleanBean

    /**
     * Posts to the course "finish" endpoint under the same hpCourse prefix used by getClassInfo
     * and getClassInfoStart, with the caller supplying the whole body. The reply is parsed only as
     * the plain BaseBean wrapper, so callers get no typed payload and can read only what BaseBean
     * itself exposes. Because the method is suspend, it has to be called from a coroutine. An HTTP
     * error status comes back as a thrown exception rather than as a BaseBean, so the caller's
     * try/catch must cover it.
     */
    @POST("/appapi/api/root-ceo-content/hpCourse/finish")
    suspend fun finishClass(@Body requestBody: RequestBody): BaseBean

    /**
     * 【数据库】84.10 通过满减分区id查询分区信息
     */
    @POST("/appapi/root-ceo-commodity/fullReduce/fullReduceByReductionId")
    fun fullReduceZoneList(@Body body: RequestBody): Flowable<BaseIModel<FullReductionZoneBean>>

    /**
     * 【数据库】84.9 已凑 【满减】 金额
     */
    @POST("/appapi/root-ceo-marketing/fullReduceTip")
    fun fullReduceZoneTotalMoney(@Body body: RequestBody): Flowable<BaseIModel<FullReduceZoneTotalMoneyBean>>

    //===================================================================================
    //------------------- 【数据库】114 审计中心接口 ---------------------------
    //===================================================================================
    /**
     * 获取订单列表
     */
    @POST("/appapi/root-ceo-order/order/small/queryOrderList")
    fun geManagerOrderList(@Body requestBody: RequestBody): Flowable<IResponse.OrderListResult>


    /**
     * 客户累积业绩达成
     */
    @GET("/appapi/root-ceo-customer/visitInfo/accumulatedPerformanceAchievement")
    suspend fun getAccumulatedPerformanceAchievement(@QueryMap params: MutableMap<String, String>): ObjectBaseBeanWithNull<ObjectAccumulatedPerformanceAchievementBean>

    /**
     * 建议零售价申请列表
     */
    @POST("appapi/root-ceo-marketing/actBarcodeCostApplyApi/getActBarcodeCostApplyList")
    suspend fun getActBarcodeCostApplyList(@Body body: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<BarcodeCostBean>>

    /**
     * 建议零售价sku下拉
     */
    @POST("appapi/root-ceo-marketing/actBarcodeCostApplyApi/getActBarcodeCostSku")
    suspend fun getActBarcodeCostSku(@Body body: RequestBody): ObjectBaseListBeanWithNull<StoreCustomerSku>

    /**
     * 建议零售价申请类型列表
     */
    @POST("appapi/root-ceo-marketing/actBarcodeCostApplyApi/getActBarcodeCostType")
    suspend fun getActBarcodeCostType(@Body body: RequestBody): ObjectBaseListBeanWithNull<BarcodeConstTypeBean>

    /**
     * 1-4 活动说明
     */
    @POST("/appapi/root-ceo-marketing/actBuyApi/getActBuyDesc")
    suspend fun getActBuyDesc(@Body body: RequestBody): ObjectBaseBean<ActBuyDescBean>

    /**
     * 1-19 活动页-分类/品牌的列表
     */
    @POST("appapi/root-ceo-commodity/categoryApi/queryActDisplayCategory")
    suspend fun getActCategoryList(@Body body: RequestBody): ObjectActDisplayCategoryBeanData

    /**
     * 【数据库】16.2 支付宝支付
     */
    @POST("/ceo/pay/order/pay")
    fun getAliPayment(@Body requestBody: RequestBody): Flowable<IResponse.Payment.Ali>

    /**
     * 会员等级列表
     */
    @POST("/appapi/root-ceo-marketing/level/levelList")
    fun getAllLevel(@Body body: RequestBody): Flowable<IResponse.MemberCenterAllLevelResult>

    /**
     * 会员权益列表
     */
    @POST("/appapi/root-ceo-marketing/level/rightlist")
    fun getAllRights(@Body body: RequestBody): Flowable<IResponse.MemberCenterAllRightsResult>

    /**
     * 库存公共池列表
     */
    @POST("/appapi/root-ceo-member/skuSaleInventoryControl/getAppInventoryCommonPoolList")
    suspend fun getAppInventoryCommonPoolList(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<CommonPoolBorrowBean>>

    /**
     * 查询历史考核业绩
     */
    @POST("/appapi/root-ceo-marketing/workbenchApi/queryNewPerformance")
    fun getAssessmentHistory(@Body requestBody: RequestBody): Flowable<IResponse.AssessmentHistory>

    /**
     * 获取考核说明
     */
    @POST("/appapi/api/root-ceo-content/storeContent/getAssessmentSpecification")
    fun getAssessmentSpecification(@Body requestBody: RequestBody): Flowable<IResponse.AssessmentSpecification>

    /**
     * 获取可分配的客户列表
     */
    @POST("/appapi/root-ceo-customer/businessManagement/getCustomerList")
    suspend fun getAssignCustomerList(@Body requestBody: RequestBody): ObjectAssignCustomerInfo

    /**
     * 考勤日历
     */
    @POST("/appapi/root-ceo-member/memberClock/calendar")
    suspend fun getAttendanceCalendarInfo(@Body body: RequestBody): ObjectAttendanceCalendarBean

    /**
     * 打卡及请假明细
     */
    @POST("/appapi/root-ceo-member/memberClock/clockAndLeaveDetails")
    suspend fun getAttendanceDetailInfo(@Body body: RequestBody): ObjectAttendanceDetailBean

    /**
     * 获取授权信息
     */
    @POST("/appapi/root-ceo-customer/authorization/getAuthorizationInfo")
    suspend fun getAuthorizationInfo(@Body requestBody: RequestBody): ObjectAuthorizationInfo

    /**
     * 获取授权状态
     */
    @POST("/appapi/root-ceo-customer/authorization/getAuthorizationStatus")
    suspend fun getAuthorizationStatus(@Body requestBody: RequestBody): ObjectAuthorizationStatus


    //===================================================================================
    //------------------- 【 B 端】10.1 订单支付记录接口 ---------------------------
    //===================================================================================
    /**
     * 【B端】16.2 支付宝支付
     */
    @POST("/ceo/b/order/payForApp")
    fun getBAliPayment(@Body requestBody: RequestBody): Flowable<IResponse.BPayment.Ali>


    /**
     * 【B端】97.1 获取B端申请加入分类列表
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/categoryList")
    fun getBClassify(@Body requestBody: RequestBody): Flowable<IResponse.BClassifyResult>


    /**
     * 【B端】 10.2 查询是否完成支付及支付详情
     */
    @POST("/ceo/b/user/completePaymentForApp")
    fun getBPayCompleteResult(@Body requestBody: RequestBody): Flowable<IResponse.BPaymentCompleteResult>

    /**
     * 【B端】16.1 微信支付
     */
    @POST("/ceo/b/order/payForApp")
    fun getBWeChatPayment(@Body requestBody: RequestBody): Flowable<IResponse.BPayment.WeChat>

    /**
     * 客户预充值余额详情
     */
    @POST("/appapi/root-ceo-customer/rechargeManagement/getBalanceInfo")
    suspend fun getBalanceInfo(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<PreRechargeManagerBean>

    /**
     * 客户保存时信息回显
     */
    @POST("/appapi/root-ceo-customer/businessManagement/showSaveInfo")
    suspend fun getBusinessByIdInfo(@Body requestBody: RequestBody): ObjectBusinessByIdInfo


    /**
     * 查询客户拜访信息
     */
    @POST("/appapi/root-ceo-customer/businessManagement/getInfo")
    suspend fun getBusinessInfo(@Body requestBody: RequestBody): ObjectBusinessInfo

    /**
     * 【数据库】25.1 获取活动满减赠信息
     */
    @POST("/appapi/root-ceo-commodity/queryActivityCommodityListByPtKeyAndRepeat")
    fun getBuyAndSendActivityGiftByPtkeyResult(@Body body: RequestBody): Flowable<IResponse.BuyAndSendActivityGiftByPtkeyResult>

    /**
     * 【数据库】26.1 选择赠品
     */
    @POST("/appapi/root-ceo-commodity/queryActivityProductById")
    fun getBuyAndSendActivityGiftResult(@Body body: RequestBody): Flowable<IResponse.BuyAndSendActivityGiftResult>

    /**
     * 【数据库】26.11 已凑【买赠】金额查询
     */
    @POST("/appapi/root-ceo-marketing/subtotalTips")
    fun getBuyAndSendActivityGiftSubtotalResult(@Body body: RequestBody): Flowable<IResponse.BuyAndSendActivitySubtotalResult>

    /**
     * 【数据库】26.2 赠品专区列表
     */
    @POST("/appapi/root-ceo-commodity/queryActivityProductNew")
    fun getBuyAndSendActivityZonesResult(@Body body: RequestBody): Flowable<IResponse.BuyAndSendActivityZonesResult>

    /**
     * 获取文章内容
     */
    @POST("/appapi/api/root-ceo-content/storeContent/get")
    fun getByCategoryIdContentData(@Body requestBody: RequestBody): Flowable<BaseIModel<List<ChildContentBean>>>

    /**
     * 获取榜样信息界面信息
     */
    @POST("/appapi/api/root-ceo-content/heroBenchmark/getHeroInfoByHeroesType")
    suspend fun getByHeroInformation(@Body requestBody: RequestBody): ObjectHeroInfo

    /**
     * 【数据库】21.3 查询日期下拉选框
     */
    @POST("appapi/api/root-ceo-content/hpCourse/calendarIndex")
    suspend fun getCalendarIndex(@Body body: RequestBody): ObjectBaseListBeanWithNull<CalendarBean>

    /**
     * 【数据库】21.4 查询某个日期的课程信息  getCalendarInfo
     */
    @POST("appapi/api/root-ceo-content/hpCourse/calendar/getInfo")
    suspend fun getCalendarInfo(@Body requestBody: RequestBody): ObjectBaseBean<CalendarDetailBean>

    /**
     * 【数据库】21.2 查询今日课程信息
     */
    @POST("appapi/api/root-ceo-content/index/scheduleDataInfo")
    suspend fun getCalendarTopInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<ScheduleDataInfo>

    /**
     * 【数据库】15.8 超时支付取消的订单的订单信息获取接口
     */
    @POST("/appapi/root-ceo-marketing/lotteryCancelOrderReminder")
    fun getCancelOrderReminder(@Body body: RequestBody): Flowable<IResponse.CancelOrderBeanResult>


    /**
     * 【数据库】5.1 订单取消原因
     */
    @GET("/ceo/order/cancelReason")
    fun getCancelReason(): Flowable<IResponse.CancelReasonResult>

    //------------------- 【数据库】 18. 首页车信息获取接口 ---------------------------------
    @POST("/appapi/root-ceo-order/getCeoFreeCartItemCounts")
    fun getCarCount(@Body requestBody: RequestBody): Flowable<BaseIModel<Int>>

    /**
     * 【数据库】1-22 分类/品牌的列表
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/categoryList")
    suspend fun getCategoryClassify(@Body requestBody: RequestBody): ObjectCategoryBeanData

    /**
     * 获取文章分类列表(二级分类）
     */
    @POST("/appapi/api/root-ceo-content/storeContent/category/getSecond")
    fun getCategoryOrManualData(@Body requestBody: RequestBody): Flowable<BaseIModel<List<OneCategoryBean>>>

    /**
     *  获取商品二级分类下 SKU 列表
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/querySkuListByCatKey")
    fun getCategorySkuList(@Body requestBody: RequestBody): Flowable<BaseIModel<List<CategorySkuBean>>>

    /**
     * 1-23 分类商品列表
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/commoditiesByCategory")
    fun getCclassify(@Body requestBody: RequestBody): Flowable<IResponse.CClassifyResult>



    /**
     * 【B端】60.1 如果是修改提交的单据编号+区域，如果是新建传店铺ID+区域
     * 以方便查询店铺当前所属的区域
     */
    @POST("/ceo/b/user/getCeoAreaInfo")
    fun getCeoAreaInfo(@Body requestBody: RequestBody): Flowable<IResponse.CeoAreaInfoResult>
    //点击去凑单
    /**
     * 1-25 免费购物车数据查询
     */
    @POST("/appapi/root-ceo-order/placeFreeItemCheckOut")
    suspend fun getCeoFreeCartItem(@Body body: RequestBody):ObjectFreeCartItem

    //------------------- 【数据库】 取 免费购物车列表数据 ---------------------------------
    @POST("/appapi/root-ceo-order/getCeoFreeCartInfo")
    fun getCeoFreeCartItemCounts(@Body body: RequestBody): Flowable<BaseIModel<SmallShopCarExchangeBean>>

    /**
     * 【数据库】84.21 排除了已满减赠的满减列表
     */
    @POST("/appapi/root-ceo-order/getCeoFreeCartReductionActInfo")
    fun getCeoFreeCartReductionActInfo(@Body requestBody: RequestBody): Flowable<BaseIModel<List<ReductionRuleBean>>>

    /**
     * 【数据库】115.2 获取CEO会员信息接口
     */
    @POST("/appapi/root-ceo-marketing/level/info")
    fun getCeoInfo(@Body body: RequestBody): Flowable<IResponse.CeoLevelInoResult>

    /**
     * 1-28 获取门店剩余的可合作时间轴和飞天时间轴
     */
    @POST("/appapi/root-ceo-member/member/getChargeOutTimes")
    suspend fun getChargeOutTimes(@Body body: RequestBody): ObjectProfitTimeInfo

    /**
     * 【数据库】 包含百万利润 【查询课程详情】
     */
    @POST("/appapi/api/root-ceo-content/hpCourse/getInfo")
    suspend fun getClassInfo(@Body requestBody: RequestBody): ObjectCourseBean

    /**
     * 【数据库】 查询课程详情
     */
    @POST("/appapi/api/root-ceo-content/hpCourse/getInfo")
    fun getClassInfoStart(@Body requestBody: RequestBody): Flowable<BaseIModel<CourseBean>>

    /**
     * 1-22 分类/品牌的列表
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/categoryList")
    fun getClassify(@Body requestBody: RequestBody): Flowable<IResponse.ClassifyResult>

    /**
     * 1-24 活动页-分类商品列表
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/actZoneCommodityByCategory")
    suspend fun getClassifyZoneList(@Body body: RequestBody): ObjectActCommoditiesByCategory

    /**
     * 1-21 分类商品列表
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/actCommoditiesByCategory")
    suspend fun getCommoditiesCategory(@Body requestBody: RequestBody): ObjectActCommoditiesByCategory

    /**
     * 客户维度查询竞品信息
     */
    @GET("/appapi/root-ceo-customer/customerManage/getCompetitiveInfo")
    suspend fun getCompetitiveInfo(@QueryMap map: MutableMap<String, String>): ObjectBaseListBeanWithNull<String>

    /**
     * 【数据库】169.1 查询是否可以购买活动
     */
    @POST("appapi/root-ceo-order/configureApi/getConfigByName")
    fun getConfigByName(@Body body: RequestBody): Flowable<BaseIModel<String>>

    /**
     * 【数据库】查询导购话术跳转名称
     */
    @POST("appapi/root-ceo-order/configureApi/getConfigByName")
    suspend fun getConfigByName2(@Body body: RequestBody): ObjectStringBean

    /**
     * 获取合同步骤
     */
    @GET("/appapi/root-ceo-commodity/commonApi/getConfigure")
    suspend fun getConfigure(@QueryMap params: MutableMap<String, String>): ObjectBaseBeanWithNull<ObjectConfigureBean>

    //------------------- 【数据库】54.2 合同详情查询接口 ------------------------------
    @POST("appapi/root-ceo-customer/contract/queryContractDetail")
    suspend fun getContractDetail(@Body body: RequestBody): ObjectContractDetailBeanResponse

    //-------------------- 【数据库】 优惠券前置的banner和列表数据 ------------------------------
    @POST("/appapi/root-ceo-marketing/center/retailCouponCentreList")
    fun getCouponsAndBanner(@Body requestBody: RequestBody): Flowable<IResponse.CouponListResult>

    /**
     * 【数据库】8.1 获取课程大区的品牌
     */
    @POST("appapi/api/root-ceo-content/hpCourseCategory/getAllCategory")
    suspend fun getCourseAllCategory(@Body body: RequestBody): ObjectBaseListBean<CourseCategoryBean>

    /**
     * 【数据库】8.5 点赞接口
     */
    @POST("/appapi/api/root-ceo-content/hpCourse/courseware/like")
    suspend fun getCoursewareClickLike(@Body body: RequestBody): ObjectAnyBean

}
