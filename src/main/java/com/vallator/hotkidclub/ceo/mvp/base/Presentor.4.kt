/*
 * Lets a presenter act as the network service itself: every service method here passes its
 * argument unchanged to one delegate, read once when the presenter is built, and returns that
 * delegate's result as is. Two call styles are mixed. Suspend methods give back a bean and must
 * run inside a coroutine, where a failed call surfaces as a thrown exception. Flowable methods
 * return at once with a stream that the caller must subscribe to. No method keeps state of its
 * own, so calls may come in any order, and only the delegate decides what each request sends and
 * returns.
 */
package com.vallator.hotkidclub.ceo.mvp.base

import cn.droidlover.xdroidmvp.mvp.IView
import com.vallator.hotkidclub.ceo.cp.bean.BarcodeConstTypeBean
import com.vallator.hotkidclub.ceo.cp.bean.BarcodeCostBean
import com.vallator.hotkidclub.ceo.cp.bean.CalendarBean
import com.vallator.hotkidclub.ceo.cp.bean.CalendarDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.CommonPoolBorrowBean
import com.vallator.hotkidclub.ceo.cp.bean.PreRechargeManagerBean
import com.vallator.hotkidclub.ceo.cp.bean.ScheduleDataInfo
import com.vallator.hotkidclub.ceo.cp.bean.SmallShopCarExchangeBean
import com.vallator.hotkidclub.ceo.cp.bean.StoreCustomerSku
import com.vallator.hotkidclub.ceo.mvp.bean.ReductionRuleBean
import com.vallator.hotkidclub.ceo.mvp.model.response.CategorySkuBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ChildContentBean
import com.vallator.hotkidclub.ceo.mvp.model.response.OneCategoryBean
import com.vallator.hotkidclub.ceo.mvp.model.response.fullreduce.FullReduceZoneTotalMoneyBean
import com.vallator.hotkidclub.ceo.mvp.model.response.fullreduce.FullReductionZoneBean
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.WantClubService
import com.vallator.hotkidclub.ceo.mvvm.network.ActBuyDescBean
import com.vallator.hotkidclub.ceo.mvvm.network.BaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.CourseBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAccumulatedPerformanceAchievementBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectActDisplayCategoryBeanData
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAssignCustomerInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAttendanceCalendarBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAttendanceDetailBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAuthorizationInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAuthorizationStatus
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBusinessByIdInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBusinessInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCategoryBeanData
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCourseBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectFreeCartItem
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectHeroInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectProfitTimeInfo
import io.reactivex.rxjava3.core.Flowable
import kotlin.ReplaceWith
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * @remark
 * sometimes when add new presentor files , it will make compile error
 * have make extension into particular base presentor class.
 */
@Deprecated(message = "sometimes when add new presentor files it will make compile error" +
        "i have make extension into [com.vallator.hotkidclub.ceo.mvp.base.BasePager]",
        replaceWith = ReplaceWith(expression = "[com.vallator.hotkidclub.ceo.mvp.base.BasePager]"))
/**
 * The bound V : IView<*> is handed straight to BasePager. Implementing WantClubService lets a
 * subclass call service methods on itself, as in feedbackSubmit(body), rather than through a
 * separate service object. The deprecation marker only warns at compile time and changes no
 * behaviour below.
 */
open class Presentor<V : IView<*>> : BasePager<V>(), WantClubService {

    /**
     * Read once by a property initializer, which runs after BasePager's constructor has finished.
     * Every method below uses this captured value, so a later change to wantClubService is never
     * seen by an existing presenter.
     */
    private val wantClubServiceDelegate = wantClubService

    /**
     * The HTTP annotations on these overrides restate the service contract. The bodies here build
     * no request from them; they hand the call to the delegate, which decides the actual request.
     */
    @POST("/appapi/root-ceo-member/memberFeedBack/submit")
    override suspend fun feedbackSubmit(@Body body: RequestBody): ObjectAnyBean {
        // Suspends until the delegate's call completes. The body is passed on without checks, so
        // an empty or malformed body reaches the delegate exactly as given.
        return wantClubServiceDelegate.feedbackSubmit(body)
    }

    @POST("appapi/root-ceo-member/memberFeedBack/feedbackUpperLimitNotification")
    override suspend fun feedbackUpperLimitNotification(@Body body: RequestBody): ObjectBooleanBean {
        // Same forwarding as feedbackSubmit. The boolean wrapper is returned as is, so reading its
        // flag is left to the caller.
        return wantClubServiceDelegate.feedbackUpperLimitNotification(body)
    }

    /** 结课 */
    @POST("/appapi/api/root-ceo-content/hpCourse/finish")
    override suspend fun finishClass(@Body requestBody: RequestBody): BaseBean {
        // Returns the plain BaseBean, which has no typed payload parameter, unlike the wrapped
        // beans its neighbours return.
        return wantClubServiceDelegate.finishClass(requestBody)
    }


    /** 验证满减活动是否还可以使用
     *
     *
     * 		reductionId ; 满减活动id
    activityName ； 活动名称 style=font-size:15px;color:#fb385a
    fullElementName： 满减类型名称 style=font-size:15px;
     */
    @POST("/appapi/root-ceo-commodity/fullReduce/fullReduceByReductionId")
    override fun fullReduceZoneList(@Body body: RequestBody): Flowable<BaseIModel<FullReductionZoneBean>>{
        // Returns the delegate's Flowable without subscribing, so no result arrives until the
        // caller subscribes. The FullReductionZoneBean then comes wrapped in BaseIModel.
        return wantClubServiceDelegate.fullReduceZoneList(body)
    }

    @POST("/appapi/root-ceo-marketing/fullReduceTip")
    override fun fullReduceZoneTotalMoney(@Body body: RequestBody): Flowable<BaseIModel<FullReduceZoneTotalMoneyBean>>  {
        // Its path is under the marketing prefix, while fullReduceZoneList sits under commodity.
        // The two are independent streams, and nothing here ties their results together.
        return wantClubServiceDelegate.fullReduceZoneTotalMoney(body)
    }

    @POST("/appapi/root-ceo-order/order/small/queryOrderList")
    override fun geManagerOrderList(@Body requestBody: RequestBody): Flowable<IResponse.OrderListResult> {
        // The name must match the WantClubService declaration exactly. Renaming it here alone
        // would stop it overriding the interface member.
        return wantClubServiceDelegate.geManagerOrderList(requestBody)
    }

    /**
     * This is the only GET in the class that takes a query map.
     */
    @GET("/appapi/root-ceo-customer/visitInfo/accumulatedPerformanceAchievement")
    override suspend fun getAccumulatedPerformanceAchievement(@QueryMap params: Map<String, String>): ObjectBaseBeanWithNull<ObjectAccumulatedPerformanceAchievementBean> {
        // The map has type Map<String, String>, so numbers or dates must be turned into strings by
        // the caller before this forwards them.
        return wantClubServiceDelegate.getAccumulatedPerformanceAchievement(params)
    }

    @POST("appapi/root-ceo-marketing/actBarcodeCostApplyApi/getActBarcodeCostApplyList")
    override suspend fun getActBarcodeCostApplyList(@Body body: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<BarcodeCostBean>> {
        // A CommonBeanList arrives inside a single-object wrapper here. The SKU and type calls
        // below use a list wrapper instead, so callers unpack the three barcode-cost results
        // differently.
        return wantClubServiceDelegate.getActBarcodeCostApplyList(body)
    }

    @POST("appapi/root-ceo-marketing/actBarcodeCostApplyApi/getActBarcodeCostSku")
    override suspend fun getActBarcodeCostSku(@Body body: RequestBody): ObjectBaseListBeanWithNull<StoreCustomerSku> {
        // The list comes back in ObjectBaseListBeanWithNull, not in a CommonBeanList.
        return wantClubServiceDelegate.getActBarcodeCostSku(body)
    }

    @POST("appapi/root-ceo-marketing/actBarcodeCostApplyApi/getActBarcodeCostType")
    override suspend fun getActBarcodeCostType(@Body body: RequestBody): ObjectBaseListBeanWithNull<BarcodeConstTypeBean> {
        // This has the same list wrapper as getActBarcodeCostSku, with BarcodeConstTypeBean
        // elements.
        return wantClubServiceDelegate.getActBarcodeCostType(body)
    }

    /**
     * 活动购活动说明
     */

    @POST("/appapi/root-ceo-marketing/actBuyApi/getActBuyDesc")
    override suspend fun getActBuyDesc(@Body body: RequestBody): ObjectBaseBean<ActBuyDescBean> {
        // The ActBuyDescBean is returned in ObjectBaseBean, not in the WithNull wrappers used by
        // the barcode calls above.
        return wantClubServiceDelegate.getActBuyDesc(body)
    }

    @POST("appapi/root-ceo-commodity/categoryApi/queryActDisplayCategory")
    override suspend fun getActCategoryList(@Body body: RequestBody): ObjectActDisplayCategoryBeanData {
        // The result is the dedicated ObjectActDisplayCategoryBeanData type, which is distinct
        // from the ObjectCategoryBeanData that getCategoryClassify returns.
        return wantClubServiceDelegate.getActCategoryList(body)
    }

    @POST("/ceo/pay/order/pay")
    override fun getAliPayment(@Body requestBody: RequestBody): Flowable<IResponse.Payment.Ali> {
        // The stream emits an IResponse.Payment.Ali. The B-prefixed payment methods below use
        // other paths and other result types.
        return wantClubServiceDelegate.getAliPayment(requestBody)
    }

    /**
     * 获取会员中心的CEO等级数据
     */
    @POST("/appapi/root-ceo-marketing/level/levelList")
    override fun getAllLevel(@Body body: RequestBody): Flowable<IResponse.MemberCenterAllLevelResult> {
        // This and getAllRights are separate streams. A screen that needs both must subscribe to
        // each one.
        return wantClubServiceDelegate.getAllLevel(body)
    }


    /**
     * 获取会员中心的CEO权益数据
     */
    @POST("/appapi/root-ceo-marketing/level/rightlist")
    override fun getAllRights(@Body body: RequestBody): Flowable<IResponse.MemberCenterAllRightsResult> {
        // Same forwarding as getAllLevel, with its own result type.
        return wantClubServiceDelegate.getAllRights(body)
    }

    @POST("/appapi/root-ceo-member/skuSaleInventoryControl/getAppInventoryCommonPoolList")
    override suspend fun getAppInventoryCommonPoolList(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<CommonPoolBorrowBean>> {
        // The common-pool list comes inside a CommonBeanList, wrapped in ObjectBaseBeanWithNull.
        return wantClubServiceDelegate.getAppInventoryCommonPoolList(requestBody)
    }

    /**
     * 获取考核历史数据
     */
    @POST("/appapi/root-ceo-marketing/workbenchApi/queryNewPerformance")
    override fun getAssessmentHistory(@Body requestBody: RequestBody): Flowable<IResponse.AssessmentHistory> {
        // The stream is cold as far as this class goes: it only returns what the delegate gives
        // back.
        return wantClubServiceDelegate.getAssessmentHistory(requestBody)
    }

    /**
     * 获取成就详情
     */
    @POST("/appapi/api/root-ceo-content/storeContent/getAssessmentSpecification")
    override fun getAssessmentSpecification(@Body requestBody: RequestBody): Flowable<IResponse.AssessmentSpecification> {
        // Forwarded unchanged. The result type is IResponse.AssessmentSpecification.
        return wantClubServiceDelegate.getAssessmentSpecification(requestBody)
    }

    @POST("/appapi/root-ceo-customer/businessManagement/getCustomerList")
    override suspend fun getAssignCustomerList(@Body requestBody: RequestBody): ObjectAssignCustomerInfo {
        // This suspends and returns the ObjectAssignCustomerInfo exactly as the delegate produced
        // it.
        return wantClubServiceDelegate.getAssignCustomerList(requestBody)
    }

    /**
     * 月考勤
     */
    @POST("/appapi/root-ceo-member/memberClock/calendar")
    override suspend fun getAttendanceCalendarInfo(@Body body: RequestBody): ObjectAttendanceCalendarBean {
        // This gives month-level data. getAttendanceDetailInfo below is a separate call for the
        // details, and nothing here links the two.
        return wantClubServiceDelegate.getAttendanceCalendarInfo(body)
    }

    /**
     * 考勤暨请假详情
     */
    @POST("/appapi/root-ceo-member/memberClock/clockAndLeaveDetails")
    override suspend fun getAttendanceDetailInfo(@Body body: RequestBody): ObjectAttendanceDetailBean {
        // The same request body type is used as for the calendar call. What fields the body needs
        // is decided by the delegate's endpoint.
        return wantClubServiceDelegate.getAttendanceDetailInfo(body)
    }

    /**
     * 获取授权细信息
     */
    @POST("/appapi/root-ceo-customer/authorization/getAuthorizationInfo")
    override suspend fun getAuthorizationInfo(@Body requestBody: RequestBody): ObjectAuthorizationInfo {
        // This call and getAuthorizationStatus are independent. Calling one does not fetch or
        // cache the other.
        return wantClubServiceDelegate.getAuthorizationInfo(requestBody)
    }

    /**
     * 获取授权状态
     */
    @POST("/appapi/root-ceo-customer/authorization/getAuthorizationStatus")
    override suspend fun getAuthorizationStatus(@Body requestBody: RequestBody): ObjectAuthorizationStatus {
        // The status comes back in its own response type, ObjectAuthorizationStatus.
        return wantClubServiceDelegate.getAuthorizationStatus(requestBody)
    }


    @POST("/ceo/b/order/payForApp")
    override fun getBAliPayment(@Body requestBody: RequestBody): Flowable<IResponse.BPayment.Ali> {
        // This declares the same path as getBWeChatPayment. The two differ only in the result type
        // they return, so the caller picks the method by the payment kind it expects.
        return wantClubServiceDelegate.getBAliPayment(requestBody)
    }


    @POST("/appapi/root-ceo-commodity/categoryApi/categoryList")
    override fun getBClassify(@Body requestBody: RequestBody): Flowable<IResponse.BClassifyResult> {
        // This shares its categoryList path with getCategoryClassify and getClassify. Each one
        // returns its own result type.
        return wantClubServiceDelegate.getBClassify(requestBody)
    }

    @POST("/ceo/b/user/completePaymentForApp")
    override fun getBPayCompleteResult(@Body requestBody: RequestBody): Flowable<IResponse.BPaymentCompleteResult> {
        // Forwarded unchanged. The result is an IResponse.BPaymentCompleteResult stream.
        return wantClubServiceDelegate.getBPayCompleteResult(requestBody)
    }

    @POST("/ceo/b/order/payForApp")
    override fun getBWeChatPayment(@Body requestBody: RequestBody): Flowable<IResponse.BPayment.WeChat> {
        // This has the same path as getBAliPayment and emits an IResponse.BPayment.WeChat instead.
        return wantClubServiceDelegate.getBWeChatPayment(requestBody)
    }

    /**
     * 预充值管理-获取订单数据
     */
    @POST("/appapi/root-ceo-customer/rechargeManagement/getBalanceInfo")
    override suspend fun getBalanceInfo(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<PreRechargeManagerBean> {
        // The PreRechargeManagerBean comes back in ObjectBaseBeanWithNull.
        return wantClubServiceDelegate.getBalanceInfo(requestBody)
    }

    @POST("/appapi/root-ceo-customer/businessManagement/showSaveInfo")
    override suspend fun getBusinessByIdInfo(@Body requestBody: RequestBody): ObjectBusinessByIdInfo {
        // This suspends and returns ObjectBusinessByIdInfo. getBusinessInfo below uses another
        // path and another type.
        return wantClubServiceDelegate.getBusinessByIdInfo(requestBody)
    }

    @POST("/appapi/root-ceo-customer/businessManagement/getInfo")
    override suspend fun getBusinessInfo(@Body requestBody: RequestBody): ObjectBusinessInfo {
        // This is independent of getBusinessByIdInfo. No result is shared between the two.
        return wantClubServiceDelegate.getBusinessInfo(requestBody)
    }

    /**
     * 购赠-点击兑换查询已兑换商品json
     */
    @POST("/appapi/root-ceo-commodity/queryActivityCommodityListByPtKeyAndRepeat")
    override fun getBuyAndSendActivityGiftByPtkeyResult(@Body body: RequestBody): Flowable<IResponse.BuyAndSendActivityGiftByPtkeyResult> {
        // This is one of four buy-and-send calls. Each returns its own IResponse result, and any
        // order between them is up to the caller.
        return wantClubServiceDelegate.getBuyAndSendActivityGiftByPtkeyResult(body)
    }

    /**
     * 购赠-获取赠品数据
     */
    @POST("/appapi/root-ceo-commodity/queryActivityProductById")
    override fun getBuyAndSendActivityGiftResult(@Body body: RequestBody): Flowable<IResponse.BuyAndSendActivityGiftResult> {
        // Forwarded unchanged. The stream emits an IResponse.BuyAndSendActivityGiftResult.
        return wantClubServiceDelegate.getBuyAndSendActivityGiftResult(body)
    }

    /**
     * 购赠-获取提交后的总数和金额
     */
    @POST("/appapi/root-ceo-marketing/subtotalTips")
    override fun getBuyAndSendActivityGiftSubtotalResult(@Body body: RequestBody): Flowable<IResponse.BuyAndSendActivitySubtotalResult> {
        // Its path is under the marketing prefix, while the other three buy-and-send calls use
        // commodity paths.
        return wantClubServiceDelegate.getBuyAndSendActivityGiftSubtotalResult(body)
    }


    /**
     * 购赠-加载页面专区
     */
    @POST("/appapi/root-ceo-commodity/queryActivityProductNew")
    override fun getBuyAndSendActivityZonesResult(@Body body: RequestBody): Flowable<IResponse.BuyAndSendActivityZonesResult> {
        // Forwarded unchanged. The stream emits the zones result.
        return wantClubServiceDelegate.getBuyAndSendActivityZonesResult(body)
    }

    @POST("/appapi/api/root-ceo-content/storeContent/get")
    override fun getByCategoryIdContentData(@Body requestBody: RequestBody): Flowable<BaseIModel<List<ChildContentBean>>> {
        // The payload is a List<ChildContentBean> inside BaseIModel.
        return wantClubServiceDelegate.getByCategoryIdContentData(requestBody)
    }

    /**
     * 获取最佳英雄榜数据
     */
    @POST("/appapi/api/root-ceo-content/heroBenchmark/getHeroInfoByHeroesType")
    override suspend fun getByHeroInformation(@Body requestBody: RequestBody): ObjectHeroInfo {
        // This suspends and returns the ObjectHeroInfo as given by the delegate.
        return wantClubServiceDelegate.getByHeroInformation(requestBody)
    }

    @POST("appapi/api/root-ceo-content/hpCourse/calendarIndex")
    override suspend fun getCalendarIndex(@Body body: RequestBody): ObjectBaseListBeanWithNull<CalendarBean> {
        // The calendar beans come in a list wrapper, while getCalendarInfo returns a single
        // CalendarDetailBean.
        return wantClubServiceDelegate.getCalendarIndex(body)
    }

    @POST("appapi/api/root-ceo-content/hpCourse/calendar/getInfo")
    override suspend fun getCalendarInfo(@Body requestBody: RequestBody): ObjectBaseBean<CalendarDetailBean> {
        // The CalendarDetailBean is returned in ObjectBaseBean.
        return wantClubServiceDelegate.getCalendarInfo(requestBody)
    }

    @POST("appapi/api/root-ceo-content/index/scheduleDataInfo")
    override suspend fun getCalendarTopInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<ScheduleDataInfo> {
        // The ScheduleDataInfo comes back in a WithNull single-object wrapper.
        return wantClubServiceDelegate.getCalendarTopInfo(body)
    }

    /**
     * 判断进行抽奖活动订单是否可以取消
     */
    @POST("/appapi/root-ceo-marketing/lotteryCancelOrderReminder")
    override fun getCancelOrderReminder(@Body body: RequestBody): Flowable<IResponse.CancelOrderBeanResult> {
        // This returns the Flowable at once. The reminder result arrives only after the caller
        // subscribes.
        return wantClubServiceDelegate.getCancelOrderReminder(body)
    }

    /**
     * 获取默认取消原因
     */
    @GET("/ceo/order/cancelReason")
    override fun getCancelReason(): Flowable<IResponse.CancelReasonResult> {
        // This is the only method in the class that takes no argument. The delegate's call is made
        // with nothing to forward.
        return wantClubServiceDelegate.getCancelReason()
    }


    /**
     * 获取购物车商品数量
     */
    @POST("/appapi/root-ceo-order/getCeoFreeCartItemCounts")
    override fun getCarCount(@Body requestBody: RequestBody?): Flowable<BaseIModel<Int>> {
        // The body parameter is nullable and is passed on as is, so a null body reaches the
        // delegate as null. The count arrives as an Int inside BaseIModel.
        return wantClubServiceDelegate.getCarCount(requestBody)
    }

    @POST("/appapi/root-ceo-commodity/categoryApi/categoryList")
    override suspend fun getCategoryClassify(@Body requestBody: RequestBody): ObjectCategoryBeanData {
        // This is the suspend variant on the categoryList path. It returns ObjectCategoryBeanData
        // rather than a Flowable.
        return wantClubServiceDelegate.getCategoryClassify(requestBody)
    }

    @POST("/appapi/api/root-ceo-content/storeContent/category/getSecond")
    override fun getCategoryOrManualData(@Body requestBody: RequestBody): Flowable<BaseIModel<List<OneCategoryBean>>> {
        // The payload is a List<OneCategoryBean> inside BaseIModel.
        return wantClubServiceDelegate.getCategoryOrManualData(requestBody)
    }

    @POST("/appapi/root-ceo-commodity/categoryApi/querySkuListByCatKey")
    override fun getCategorySkuList(@Body requestBody: RequestBody): Flowable<BaseIModel<List<CategorySkuBean>>> {
        // The payload is a List<CategorySkuBean> inside BaseIModel.
        return wantClubServiceDelegate.getCategorySkuList(requestBody)
    }

    @POST("/appapi/root-ceo-commodity/categoryApi/commoditiesByCategory")
    override fun getCclassify(@Body requestBody: RequestBody): Flowable<IResponse.CClassifyResult> {
        // Forwarded unchanged. The stream emits an IResponse.CClassifyResult.
        return wantClubServiceDelegate.getCclassify(requestBody)
    }

    @POST("/ceo/b/user/getCeoAreaInfo")
    override fun getCeoAreaInfo(@Body requestBody: RequestBody): Flowable<IResponse.CeoAreaInfoResult> {
        // Forwarded unchanged. The stream emits an IResponse.CeoAreaInfoResult.
        return wantClubServiceDelegate.getCeoAreaInfo(requestBody)
    }

    /**
     * 购物车结算，结算商品数据
     */
    @POST("/appapi/root-ceo-order/placeFreeItemCheckOut")
    override suspend fun getCeoFreeCartItem(@Body body: RequestBody): ObjectFreeCartItem {
        // This suspends and returns the ObjectFreeCartItem from the delegate.
        return wantClubServiceDelegate.getCeoFreeCartItem(body)
    }

    /**
     * 获取购物车列表
     */
    @POST("/appapi/root-ceo-order/getCeoFreeCartInfo")
    override fun getCeoFreeCartItemCounts(@Body body: RequestBody): Flowable<BaseIModel<SmallShopCarExchangeBean>> {
        // This emits a SmallShopCarExchangeBean in BaseIModel. The numeric count itself comes from
        // getCarCount.
        return wantClubServiceDelegate.getCeoFreeCartItemCounts(body)
    }

    /**
     * 获取购物车满减满折信息
     */
    @POST("/appapi/root-ceo-order/getCeoFreeCartReductionActInfo")
    override fun getCeoFreeCartReductionActInfo(@Body requestBody: RequestBody?): Flowable<BaseIModel<List<ReductionRuleBean>>> {
        // The body parameter is nullable, as in getCarCount, and a null body is passed to the
        // delegate unchanged.
        return wantClubServiceDelegate.getCeoFreeCartReductionActInfo(requestBody)
    }

    @POST("/appapi/root-ceo-marketing/level/info")
    override fun getCeoInfo(@Body body: RequestBody): Flowable<IResponse.CeoLevelInoResult> {
        // Forwarded unchanged. The stream emits an IResponse.CeoLevelInoResult.
        return wantClubServiceDelegate.getCeoInfo(body)
    }

    /**
     * 获取等级服务介绍对应的分享时间配置
     */
    @POST("/appapi/root-ceo-member/member/getChargeOutTimes")
    override suspend fun getChargeOutTimes(@Body body: RequestBody): ObjectProfitTimeInfo {
        // This suspends and returns the ObjectProfitTimeInfo as is.
        return wantClubServiceDelegate.getChargeOutTimes(body)
    }

    /**
     * 获取课程信息
     */
    @POST("/appapi/api/root-ceo-content/hpCourse/getInfo")
    override suspend fun getClassInfo(@Body requestBody: RequestBody): ObjectCourseBean {
        // This shares its path with getClassInfoStart. It is the suspend form, returning
        // ObjectCourseBean directly.
        return wantClubServiceDelegate.getClassInfo(requestBody)
    }

    /**
     * 获取课程信息
     */
    @POST("/appapi/api/root-ceo-content/hpCourse/getInfo")
    override fun getClassInfoStart(@Body requestBody: RequestBody?): Flowable<BaseIModel<CourseBean>> {
        // This is the Flowable form of the same course lookup. Unlike getClassInfo, it accepts a
        // null body and forwards it unchanged.
        return wantClubServiceDelegate.getClassInfoStart(requestBody)
    }

    @POST("/appapi/root-ceo-commodity/categoryApi/categoryList")
    override fun getClassify(@Body requestBody: RequestBody): Flowable<IResponse.ClassifyResult> {
        // This is the third method on the categoryList path. It emits an IResponse.ClassifyResult.
        return wantClubServiceDelegate.getClassify(requestBody)
    }

}
