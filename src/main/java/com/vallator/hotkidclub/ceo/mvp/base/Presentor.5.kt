/*
 * Gives presenters built on BasePager direct access to every WantClubService endpoint. It does
 * this by implementing that interface and routing each member to one service object, read from
 * RetrofitClient.instanceApi when the presenter is constructed. No member adds arguments,
 * threading, caching or error handling. Suspend members return whatever the delegate returns and
 * must be called from a coroutine. Flowable members hand back the delegate's stream for the caller
 * to subscribe to and schedule. The class keeps no state besides the delegate, so subclasses may
 * call endpoints as their own methods in any order.
 */
package com.vallator.hotkidclub.ceo.mvp.base

import cn.droidlover.xdroidmvp.mvp.IView
import com.vallator.hotkidclub.ceo.cp.bean.CarouselBean
import com.vallator.hotkidclub.ceo.cp.bean.FeedbackInfo
import com.vallator.hotkidclub.ceo.cp.bean.Question
import com.vallator.hotkidclub.ceo.mvp.model.response.UpdateFreeCarAmountBean
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.WantClubService
import com.vallator.hotkidclub.ceo.mvvm.network.BaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.CartItemList
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.CourseCategoryBean
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerResponse
import com.vallator.hotkidclub.ceo.mvvm.network.EvaluatePopBean
import com.vallator.hotkidclub.ceo.mvvm.network.ExamHistoryBean
import com.vallator.hotkidclub.ceo.mvvm.network.ExamInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.ExamRankingBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectActCommoditiesByCategory
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAddressList
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAssessmentHistory
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectByCatKeySkuListResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectConfigureBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectContractDetailBeanResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCumulativePerformanceRankingBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerByIdOrderInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerDetailInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerOrderBeanInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerOrderInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerVisitSummary
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerVisitSummaryBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectDeliveryTemplateAmountBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectExamRecordBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectFamousQuoTesInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectFeedbackInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectGoldDetailBeanInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectHeroInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectRankType
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectStringBean
import com.vallator.hotkidclub.ceo.mvvm.network.VideoCourseCommentBean
import com.vallator.hotkidclub.ceo.mvvm.network.VideoCourseWareInfo
import com.vallator.hotkidclub.ceo.mvvm.network.WorkAssessmentBean

import io.reactivex.rxjava3.core.Flowable

import kotlin.ReplaceWith

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

// Forwards every WantClubService call unchanged to the delegate service.
@Deprecated("sometimes when add new presentor files it will make compile error" +
        "i have make extension into [com.vallator.hotkidclub.ceo.mvp.base.BasePager]",
    ReplaceWith("[com.vallator.hotkidclub.ceo.mvp.base.BasePager]"))
/**
 * The class is open but not abstract, so every abstract member of WantClubService needs a
 * forwarding override below. Adding an abstract member to the interface without a matching method
 * here stops this class from compiling. The deprecation uses the default warning level, so each
 * use compiles with a warning naming BasePager.
 */
open class Presentor<V : IView<*>> : BasePager<V>(), WantClubService {
    //代理对象
    private val delegate: WantClubService = RetrofitClient.instanceApi

    /**
     * The HTTP annotations on these overrides are never read by the bodies, which call delegate
     * directly. Editing a path or verb here alone changes nothing about the request that is sent,
     * so keep these annotations in step with WantClubService whenever either is edited.
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/actZoneCommodityByCategory")
    override suspend fun getClassifyZoneList(@Body body: RequestBody): ObjectActCommoditiesByCategory {
        // The call suspends until the delegate returns. Any exception the delegate throws reaches
        // the caller's coroutine untouched, because nothing here catches it.
        return delegate.getClassifyZoneList(body)
    }

    /**
     * Returns the same ObjectActCommoditiesByCategory type as getClassifyZoneList and
     * getCultureCommoditiesByCategory, although each uses its own path. One result handler can
     * therefore serve all three commodity-by-category lookups.
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/actCommoditiesByCategory")
    override suspend fun getCommoditiesCategory(@Body requestBody: RequestBody): ObjectActCommoditiesByCategory {
        return delegate.getCommoditiesCategory(requestBody)
    }

    /**
     * The query map is forwarded exactly as given, with no defaults added and no entries filtered.
     * The caller must therefore supply every parameter the endpoint expects.
     */
    @GET("/appapi/root-ceo-customer/customerManage/getCompetitiveInfo")
    override suspend fun getCompetitiveInfo(@QueryMap map: Map<String, String>): ObjectBaseListBeanWithNull<String> {
        return delegate.getCompetitiveInfo(map)
    }

    /**
     * This method and getConfigByName2 name the same endpoint and take the same body; they differ
     * only in call style. This one wraps a BaseIModel<String> in a Flowable, while the second
     * suspends and yields an ObjectStringBean. Choose whichever fits the caller's Rx or coroutine
     * code.
     */
    @POST("appapi/root-ceo-order/configureApi/getConfigByName")
    override fun getConfigByName(@Body body: RequestBody): Flowable<BaseIModel<String>> {
        // The delegate's Flowable is returned unchanged. Subscribing, choosing schedulers and
        // disposing are left to the caller; this method only obtains the stream.
        return delegate.getConfigByName(body)
    }

    @POST("appapi/root-ceo-order/configureApi/getConfigByName")
    override suspend fun getConfigByName2(@Body body: RequestBody): ObjectStringBean {
        return delegate.getConfigByName2(body)
    }

    /**
     * Like the other map-based GET members, this one builds no query itself. An empty map is
     * passed on as empty.
     */
    @GET("/appapi/root-ceo-commodity/commonApi/getConfigure")
    override suspend fun getConfigure(@QueryMap params: Map<String, String>): ObjectBaseBeanWithNull<ObjectConfigureBean> {
        return delegate.getConfigure(params)
    }

    /**
     * Under Retrofit's URL rules, a path without a leading slash resolves against the base URL's
     * path, while one starting with a slash resolves from the host root. The difference takes
     * effect only in the delegate's own declaration, since this annotation is not read here.
     */
    @POST("appapi/root-ceo-customer/contract/queryContractDetail")
    override suspend fun getContractDetail(@Body body: RequestBody): ObjectContractDetailBeanResponse {
        return delegate.getContractDetail(body)
    }

    @POST("/appapi/root-ceo-marketing/center/retailCouponCentreList")
    override fun getCouponsAndBanner(@Body requestBody: RequestBody): Flowable<IResponse.CouponListResult> {
        return delegate.getCouponsAndBanner(requestBody)
    }

    /**
     * The course category list comes back as an ObjectBaseListBean. The courseware members below
     * wrap either a single object or a CommonBeanList page in ObjectBaseBean, so their results are
     * unwrapped differently.
     */
    @POST("appapi/api/root-ceo-content/hpCourseCategory/getAllCategory")
    override suspend fun getCourseAllCategory(@Body body: RequestBody): ObjectBaseListBean<CourseCategoryBean> {
        return delegate.getCourseAllCategory(body)
    }

    @POST("/appapi/api/root-ceo-content/hpCourse/courseware/like")
    override suspend fun getCoursewareClickLike(@Body body: RequestBody): ObjectAnyBean {
        return delegate.getCoursewareClickLike(body)
    }

    @POST("/appapi/api/root-ceo-content/hpCourse/courseware/showComment")
    override suspend fun getCoursewareCommentList(@Body body: RequestBody): ObjectBaseBean<CommonBeanList<VideoCourseCommentBean>> {
        return delegate.getCoursewareCommentList(body)
    }

    @POST("/appapi/api/root-ceo-content/hpCourse/courseware/info")
    override suspend fun getCoursewareInfo(@Body body: RequestBody): ObjectBaseBean<VideoCourseWareInfo> {
        return delegate.getCoursewareInfo(body)
    }

    /**
     * Shares its endpoint with getCultureCommoditiesByCategory. This Flowable version accepts a
     * null body and forwards it as null without building an empty one, and it yields
     * IResponse.LabelResult. The suspend version requires a body and returns
     * ObjectActCommoditiesByCategory.
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/cultureCommoditiesByCategory")
    override fun getCultureClassify(@Body body: RequestBody?): Flowable<IResponse.LabelResult> {
        return delegate.getCultureClassify(body)
    }

    @POST("/appapi/root-ceo-commodity/categoryApi/cultureCommoditiesByCategory")
    override suspend fun getCultureCommoditiesByCategory(@Body requestBody: RequestBody): ObjectActCommoditiesByCategory {
        return delegate.getCultureCommoditiesByCategory(requestBody)
    }

    /**
     * Partner and overall cumulative rankings differ only in path. Both produce lists of
     * ObjectCumulativePerformanceRankingBean in the same wrapper type, so a single list handler
     * fits either call.
     */
    @POST("/appapi/root-ceo-customer/visitInfo/cumulativePartnerPerformanceRanking")
    override suspend fun getCumulativePartnerPerformanceRanking(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<ObjectCumulativePerformanceRankingBean> {
        return delegate.getCumulativePartnerPerformanceRanking(requestBody)
    }

    @POST("/appapi/root-ceo-customer/visitInfo/cumulativePerformanceRanking")
    override suspend fun getCumulativePerformanceRanking(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<ObjectCumulativePerformanceRankingBean> {
        return delegate.getCumulativePerformanceRanking(requestBody)
    }

    /**
     * A null body is forwarded as null; no default body is built here. getDeliveryAmount,
     * getExitsCarInfo and getFreeCarAmountCount follow the same rule.
     */
    @POST("/appapi/root-ceo-marketing/workbenchApi/getCurrentMonthPerformance")
    override fun getCurrentMonthPerformance(@Body requestBody: RequestBody?): Flowable<BaseIModel<WorkAssessmentBean>> {
        return delegate.getCurrentMonthPerformance(requestBody)
    }

    @POST("/appapi/root-ceo-customer/customer/addressApi/list")
    override suspend fun getCustomerAddressList(@Body requestBody: RequestBody): ObjectAddressList {
        return delegate.getCustomerAddressList(requestBody)
    }

    @POST("/appapi/root-ceo-customer/customerManage/queryCustomerInfoById")
    override suspend fun getCustomerByIdInfo(@Body requestBody: RequestBody): ObjectCustomerByIdOrderInfo {
        return delegate.getCustomerByIdInfo(requestBody)
    }

    @POST("/appapi/root-ceo-customer/customerManage/getCustomerInfo")
    override suspend fun getCustomerInfo(@Body requestBody: RequestBody): ObjectCustomerDetailInfo {
        return delegate.getCustomerInfo(requestBody)
    }

    @POST("/appapi/root-ceo-customer/customerManage/queryCustomerList")
    override suspend fun getCustomerList(@Body requestBody: RequestBody): ObjectCustomerInfo {
        return delegate.getCustomerList(requestBody)
    }

    @POST("/appapi/root-ceo-customer/customerManage/checkCustomerMobile")
    override suspend fun getCustomerMobile(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<CustomerResponse> {
        return delegate.getCustomerMobile(requestBody)
    }

    @POST("/appapi/root-ceo-order/order/performance/performanceCustomerOrderData")
    override suspend fun getCustomerOrderInfo(@Body body: RequestBody): ObjectCustomerOrderBeanInfo {
        return delegate.getCustomerOrderInfo(body)
    }

    @POST("/appapi/root-ceo-order/getMemberManageForOrderDetailsByCustomer")
    override suspend fun getCustomerOrderList(@Body requestBody: RequestBody): ObjectCustomerOrderInfo {
        return delegate.getCustomerOrderList(requestBody)
    }

    /**
     * getCustomerVisitSummary is overloaded, and the compiler picks the overload from the argument
     * type. Passing a Map<String, String> selects this GET member, which yields a single
     * ObjectCustomerVisitSummaryBean wrapper. Passing a RequestBody selects the POST member below,
     * which yields a list of ObjectCustomerVisitSummary.
     */
    @GET("/appapi/root-ceo-customer/visitInfo/customerVisitSummary")
    override suspend fun getCustomerVisitSummary(@QueryMap params: Map<String, String>): ObjectBaseBeanWithNull<ObjectCustomerVisitSummaryBean> {
        return delegate.getCustomerVisitSummary(params)
    }

    /**
     * Distinct from the GET overload above in path, verb and result shape. Changing the argument
     * type at a call site silently switches endpoints.
     */
    @POST("/appapi/root-ceo-customer/visitInfo/getCustomerVisitSummary")
    override suspend fun getCustomerVisitSummary(@Body body: RequestBody): ObjectBaseListBeanWithNull<ObjectCustomerVisitSummary> {
        return delegate.getCustomerVisitSummary(body)
    }

    @POST("/appapi/root-ceo-member/member/addressApi/default")
    override fun getDefaultAddress(@Body body: RequestBody): Flowable<IResponse.DefaultAddressResult> {
        return delegate.getDefaultAddress(body)
    }

    @POST("appapi/root-ceo-order/deliveryFee/getDeliveryTemplateAmount")
    override fun getDeliveryAmount(@Body requestBody: RequestBody?): Flowable<BaseIModel<ObjectDeliveryTemplateAmountBean>> {
        return delegate.getDeliveryAmount(requestBody)
    }

    @POST("/appapi/root-ceo-order/orderApi/deliveryByOrder")
    override fun getDeliveryByOrder(@Body requestBody: RequestBody): Flowable<IResponse.DeliveryByOrderResult> {
        return delegate.getDeliveryByOrder(requestBody)
    }

    /**
     * Unlike most members, the result is a plain BaseBean with no typed payload.
     */
    @POST("/appapi/root-ceo-member/commonApi/smsCode")
    override suspend fun getDeviceSmsCode(@Body requestBody: RequestBody): BaseBean {
        return delegate.getDeviceSmsCode(requestBody)
    }

    @POST("/appapi/root-ceo-commodity/categoryApi/queryDisplaySkuListByCatKey")
    override suspend fun getDisplaySkuByCatKey(@Body body: RequestBody): ObjectByCatKeySkuListResponse {
        return delegate.getDisplaySkuByCatKey(body)
    }

    @POST("/appapi/root-ceo-customer/authorization/getDraftContracts")
    override suspend fun getDraftContract(@Body requestBody: RequestBody): ObjectStringBean {
        return delegate.getDraftContract(requestBody)
    }

    /**
     * The map is forwarded as given. The result wrapper is
     * ObjectBaseBeanWithNull<EvaluatePopBean>, matching the interface's declared type.
     */
    @GET("/appapi/root-ceo-member/user/evaluatePopWindowConfig")
    override suspend fun getEvaluatePopWindowConfig(@QueryMap params: Map<String, String>): ObjectBaseBeanWithNull<EvaluatePopBean> {
        return delegate.getEvaluatePopWindowConfig(params)
    }

    @POST("/appapi/api/root-ceo-content/hpCourse/courseware/showHistory")
    override suspend fun getExamHistory(@Body body: RequestBody): ObjectBaseBean<ExamHistoryBean> {
        return delegate.getExamHistory(body)
    }

    @POST("/appapi/api/root-ceo-content/hpCourse/courseware/startExam")
    override suspend fun getExamInfo(@Body body: RequestBody): ObjectBaseBean<ExamInfoBean> {
        return delegate.getExamInfo(body)
    }

    @POST("/appapi/api/root-ceo-content/hpCourse/courseware/rank")
    override suspend fun getExamRanking(@Body body: RequestBody): ObjectBaseBean<CommonBeanList<ExamRankingBean>> {
        return delegate.getExamRanking(body)
    }

    @POST("appapi/api/root-ceo-content/hpCourse/examinationRecord")
    override suspend fun getExamRecord(@Body body: RequestBody): ObjectBaseBean<CommonBeanList<ObjectExamRecordBean>> {
        return delegate.getExamRecord(body)
    }

    /**
     * Both this member and getFreeCarAmountCount accept a nullable body. Each returns a Flowable
     * of BaseIModel: a list of CartItemList here, and an UpdateFreeCarAmountBean there.
     */
    @POST("/appapi/root-ceo-order/getCeoFreeCartItem")
    override fun getExitsCarInfo(@Body requestBody: RequestBody?): Flowable<BaseIModel<List<CartItemList>>> {
        return delegate.getExitsCarInfo(requestBody)
    }

    @POST("/appapi/root-ceo-marketing/level/experienceList")
    override fun getExperiences(@Body body: RequestBody): Flowable<IResponse.MemberCenterExperiencesResult> {
        return delegate.getExperiences(body)
    }

    @POST("/appapi/api/root-ceo-content/heroBenchmark/getFamousQuoTesList")
    override suspend fun getFamousQuoTesInfo(@Body requestBody: RequestBody): ObjectFamousQuoTesInfo {
        return delegate.getFamousQuoTesInfo(requestBody)
    }

    /**
     * The parameter is a query map despite its name. It is passed on unchanged, and the member
     * issues a GET rather than a POST.
     */
    @GET("/appapi/root-ceo-member/memberFeedBack/getFeedBackInfo")
    override suspend fun getFeedBackInfo(@QueryMap requestBody: Map<String,String>): ObjectBaseBeanWithNull<FeedbackInfo> {
        return delegate.getFeedBackInfo(requestBody)
    }

    @POST("/appapi/root-ceo-member/memberFeedBack/getList")
    override suspend fun getFeedback(@Body body: RequestBody): ObjectFeedbackInfo {
        return delegate.getFeedback(body)
    }

    @POST("appapi/api/root-ceo-content/realTimePage/getInfo")
    override suspend fun getFeedbackBanner(@Body body: RequestBody): ObjectBaseBeanWithNull<CarouselBean> {
        return delegate.getFeedbackBanner(body)
    }

    @POST("/appapi/root-ceo-order/getCeoFreeCartAmount")
    override fun getFreeCarAmountCount(@Body requestBody: RequestBody?): Flowable<BaseIModel<UpdateFreeCarAmountBean>> {
        return delegate.getFreeCarAmountCount(requestBody)
    }

    /**
     * Returns the delegate's Flowable of IResponse.MemberGiftPackReceiveResult unchanged.
     * Subscribing and disposing are left to the caller, as with getExperiences above.
     */
    @POST("/appapi/root-ceo-marketing/level/grade/giftbag")
    override fun getGiftPackReceiveResult(@Body body: RequestBody): Flowable<IResponse.MemberGiftPackReceiveResult> {
        return delegate.getGiftPackReceiveResult(body)
    }

    @POST("/appapi/root-ceo-member/freeCost/getAllDetail")
    override suspend fun getGoldDetail(@Body body: RequestBody): ObjectGoldDetailBeanInfo {
        return delegate.getGoldDetail(body)
    }

    @POST("/appapi/root-ceo-commodity/commodityApi/commodityTemplateList")
    override fun getGoodCommodity(@Body requestBody: RequestBody): Flowable<IResponse.GoodCommodityResult> {
        return delegate.getGoodCommodity(requestBody)
    }

    /**
     * This member and getGuessYouLikeBigData call different paths but both yield
     * IResponse.GuessYouLiketResult. A caller can switch between the two sources without touching
     * its result handling.
     */
    @POST("/appapi/root-ceo-commodity/commodityApi/commodityMore")
    override fun getGuessYouLike(@Body requestBody: RequestBody): Flowable<IResponse.GuessYouLiketResult> {
        return delegate.getGuessYouLike(requestBody)
    }

    @POST("/appapi/root-ceo-commodity/commodityApi/commodityByBigData")
    override fun getGuessYouLikeBigData(@Body requestBody: RequestBody): Flowable<IResponse.GuessYouLiketResult> {
        return delegate.getGuessYouLikeBigData(requestBody)
    }

    /**
     * A suspend forwarder like the others. It returns ObjectHeroInfo directly, and the delegate's
     * exceptions propagate to the calling coroutine.
     */
    @POST("/appapi/api/root-ceo-content/heroBenchmark/getHeroInformation")
    override suspend fun getHeroInformation(@Body requestBody: RequestBody): ObjectHeroInfo {
       return delegate.getHeroInformation(requestBody)
    }

    /**
     * A GET whose query map is forwarded untouched. The result is an ObjectRankType rather than
     * one of the generic wrappers.
     */
    @GET("/appapi/api/root-ceo-content/heroBenchmark/getHeroTitle")
    override suspend fun getHeroTitle(@QueryMap params: Map<String, String>): ObjectRankType {
        return delegate.getHeroTitle(params)
    }

    @POST("/appapi/root-ceo-marketing/workbenchApi/getHistoryPerformance")
    override suspend fun getHistoryPerformance(@Body requestBody: RequestBody): ObjectAssessmentHistory {
        return delegate.getHistoryPerformance(requestBody)
    }

    /**
     * Both home dialog members return the delegate's Flowable as is. Each needs its own
     * subscription by the caller; nothing here combines or orders the two requests.
     */
    @POST("/appapi/api/root-ceo-content/hpPopWindow/getWindow")
    override fun getHomePageDialog(@Body requestBody: RequestBody): Flowable<IResponse.HomePageDialogResult> {
        return delegate.getHomePageDialog(requestBody)
    }

    @POST("/appapi/api/root-ceo-content/salutatory/getSalutatoryInfo")
    override fun getHomeWelcomeDialog(@Body requestBody: RequestBody): Flowable<IResponse.HomeWelcomeDialogResult> {
        return delegate.getHomeWelcomeDialog(requestBody)
    }

    /**
     * The path is relative, as for getFeedbackBanner. The member suspends and returns the
     * delegate's ObjectBaseBeanWithNull<Question> without reading or checking its contents.
     */
    @POST("appapi/api/root-ceo-content/realTimePage/getItemInfo")
    override suspend fun getHotIssuesItemInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<Question> {
        return delegate.getHotIssuesItemInfo(body)
    }

}
