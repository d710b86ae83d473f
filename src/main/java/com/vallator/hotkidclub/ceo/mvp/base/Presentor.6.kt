/*
 * Gives presenter code one object that is both a BasePager for a view of type V and a complete
 * WantClubService. Presenter code calls one of the one-line overrides below. The override passes
 * the call to the service given to the constructor and returns that service's Flowable or suspend
 * result unchanged. That single service instance is the only shared state: it is held in a private
 * property and is also the interface delegate. No call order is required. Each method stands alone
 * and adds no caching, error handling, threading or retry.
 */
package com.vallator.hotkidclub.ceo.mvp.base

import cn.droidlover.xdroidmvp.mvp.IView
import com.vallator.hotkidclub.ceo.common.bean.CategoryResponse
import com.vallator.hotkidclub.ceo.cp.bean.AccountBalanceInfo
import com.vallator.hotkidclub.ceo.cp.bean.CauseList
import com.vallator.hotkidclub.ceo.cp.bean.HpExamIndexBean
import com.vallator.hotkidclub.ceo.cp.bean.InventoryCheckBean
import com.vallator.hotkidclub.ceo.cp.bean.MonthPerformanceBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerProfitBean
import com.vallator.hotkidclub.ceo.cp.bean.TopPerformance
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.PartnerStructureBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StructureBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ChildContentBean
import com.vallator.hotkidclub.ceo.mvp.model.response.MemberVCard
import com.vallator.hotkidclub.ceo.mvp.model.response.OneCategoryBean
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.WantClubService
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.GoldCoinAmount
import com.vallator.hotkidclub.ceo.mvvm.network.ImageConfigBean
import com.vallator.hotkidclub.ceo.mvvm.network.MyArrangeInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBuyAndSendActivityBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectContractStateBeanResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCourseWareInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectGoldCoinAmount
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectLearnRecordBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMeEarningDetailBeanInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMedalBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMemberProfitInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMessageCenter
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMessageCenterInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectNewWorkBenchTools
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectSmallInComeDetail
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectStringBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectSubtotalTipsBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectUserInfoEditorBeanInfo
import com.vallator.hotkidclub.ceo.mvvm.network.SalesInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.TrialBean

import io.reactivex.rxjava3.core.Flowable

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

// Forwards each WantClubService network call to the wrapped service.
@Deprecated(
    message = "sometimes when add new presentor files it will make compile error" +
            "i have make extension into [com.vallator.hotkidclub.ceo.mvp.base.BasePager]",
    ReplaceWith("[com.vallator.hotkidclub.ceo.mvp.base.BasePager]")
)
/**
 * Kotlin's "by wantClubService" forwards every interface member not overridden here to the same
 * instance stored in the private property, so a method added to WantClubService works through this
 * class with no change. The explicit overrides below take priority over the generated delegation
 * but call that same object, so results match either way. The class is open so presenters can
 * extend it. V is bounded by IView<*> to satisfy BasePager<V>.
 */
open class Presentor<V : IView<*>>(private val wantClubService: WantClubService) : BasePager<V>(),
    WantClubService by wantClubService {

    /**
     * The path annotation names the endpoint, but the wrapped service builds and sends the
     * request. The body is passed on untouched, with no validation or copying here.
     */
    @POST("/appapi/root-ceo-commodity/commodityApi/hotSaleCommodity")
    override fun getHotSaleCommodity(@Body requestBody: RequestBody): Flowable<IResponse.GuessYouLiketResult> {
        // The service's Flowable is returned without subscribing, so no network work starts in
        // this method. The caller's subscription decides when the request runs and on which
        // scheduler.
        return wantClubService.getHotSaleCommodity(requestBody)
    }

    /**
     * Suspend variants run inside the caller's coroutine and suspend until the wrapped call
     * returns. Nothing here catches exceptions, so any exception the service throws reaches the
     * caller directly.
     */
    @POST("/appapi/api/root-ceo-content/hpCourse/index")
    override suspend fun getHpCourse(@Body body: RequestBody): ObjectCourseWareInfo {
        return wantClubService.getHpCourse(body)
    }

    /**
     * Unlike most paths in this class, this one has no leading slash. Under Retrofit's URL rules
     * it therefore resolves against the base URL's path instead of replacing that path from the
     * host root.
     */
    @POST("appapi/api/root-ceo-content/hpCourse/examIndex")
    override suspend fun getHpExamInfo(@Body body: RequestBody): ObjectBaseListBean<HpExamIndexBean> {
        return wantClubService.getHpExamInfo(body)
    }

    /**
     * This is another relative path without a leading slash. The reply is an ObjectBaseBean
     * wrapper around ImageConfigBean, passed back as the service produced it.
     */
    @POST("appapi/api/root-ceo-content/pageFunction/getImageConfig")
    override suspend fun getImageConfig(@Body body: RequestBody): ObjectBaseBean<ImageConfigBean> {
        return wantClubService.getImageConfig(body)
    }

    @POST("/appapi/root-ceo-member/member/getIncomeAppealInfo")
    override fun getIncomeAppealInfo(@Body requestBody: RequestBody): Flowable<IResponse.ProfitAppealDetail> {
        return wantClubService.getIncomeAppealInfo(requestBody)
    }

    @POST("/appapi/root-ceo-member/member/getComplaintResult")
    override fun getIncomeAppealResult(@Body requestBody: RequestBody): Flowable<IResponse.ProfitAppealResult> {
        return wantClubService.getIncomeAppealResult(requestBody)
    }

    /**
     * Each map entry becomes one query parameter of the GET request, and an empty map sends none.
     * The non-null String types keep null keys and values out at compile time for Kotlin callers.
     */
    @GET("/appapi/api/root-ceo-content/content/getInfoByContenId")
    override suspend fun getInfoByContentId(@QueryMap params: Map<String, String>): ObjectBaseBeanWithNull<ChildContentBean> {
        return wantClubService.getInfoByContentId(params)
    }

    @POST("/appapi/root-ceo-order/member/cartApi/inventory")
    override fun getInventoryByCodes(@Body requestBody: RequestBody): Flowable<IResponse.InventoryResult> {
        return  wantClubService.getInventoryByCodes(requestBody)
    }

    /**
     * This is the same query-map pattern as getInfoByContentId. The result type is ObjectBaseBean
     * rather than its WithNull counterpart, so callers unwrap a different type here.
     */
    @GET("/appapi/root-ceo-customer/inventoryCheck/getInventoryCheckListInfo")
    override suspend fun getInventoryCheckListInfo(@QueryMap map: Map<String, String>): ObjectBaseBean<InventoryCheckBean> {
        return wantClubService.getInventoryCheckListInfo(map)
    }

    /**
     * The trailing underscore is part of the interface member's name. The override must spell it
     * identically, or it becomes a separate method and delegation answers the interface call
     * instead.
     */
    @POST("/appapi/root-ceo-member/member/invoiceApi/list")
    override fun getInvoiceList_(@Body body: RequestBody): Flowable<IResponse.InvoiceListResult> {
        return wantClubService.getInvoiceList_(body)
    }

    @POST("/appapi/root-ceo-order/smallTargetApi/detail")
    override suspend fun getKSmallInComeDetail(@Body requestBody: RequestBody): ObjectSmallInComeDetail {
        return wantClubService.getKSmallInComeDetail(requestBody)
    }

    /**
     * This call and getLabelTagResult below take the same kind of body but reach different
     * endpoints and return different IResponse types. Callers must pick the one that matches the
     * result they parse.
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/commoditiesByCategory")
    override fun getLabelResult(@Body body: RequestBody): Flowable<IResponse.LabelResult> {
        return wantClubService.getLabelResult(body)
    }

    @POST("/appapi/root-ceo-commodity/tagApi/commoditiesByTag")
    override fun getLabelTagResult(@Body body: RequestBody): Flowable<IResponse.LabelTagResult> {
        return  wantClubService.getLabelTagResult(body)
    }

    /**
     * This path is relative as well. The result nests a CommonBeanList inside an ObjectBaseBean,
     * so callers unwrap two levels to reach the ObjectLearnRecordBean items.
     */
    @POST("appapi/api/root-ceo-content/hpCourse/learnRecord")
    override suspend fun getLearnRecord(@Body body: RequestBody): ObjectBaseBean<CommonBeanList<ObjectLearnRecordBean>> {
        return wantClubService.getLearnRecord(body)
    }

    @POST("/appapi/root-ceo-customer/authorization/getLineList")
    override suspend fun getLineList(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<String> {
        return wantClubService.getLineList(requestBody)
    }

    /**
     * The login body is forwarded exactly as the caller built it. This class neither creates nor
     * reads credentials, so their encoding is entirely the caller's responsibility.
     */
    @POST("/appapi/root-ceo-member/userApi/loginByPassword")
    override fun getLogInData(@Body requestBody: RequestBody): Flowable<IResponse.MemberInfoResult> {
        return wantClubService.getLogInData(requestBody)
    }

    @POST("/appapi/root-ceo-customer/authorization/getLogistics")
    override suspend fun getLogistics(@Body requestBody: RequestBody): ObjectStringBean {
        return wantClubService.getLogistics(requestBody)
    }

    @POST("/appapi/root-ceo-member/member/getSalaryForSalesDetail")
    override suspend fun getMeEarningsDetail(@Body body: RequestBody): ObjectMeEarningDetailBeanInfo {
        return wantClubService.getMeEarningsDetail(body)
    }

    /**
     * This is a relative path again. The list wrapper holds ObjectMedalBean entries and is
     * returned without filtering or sorting.
     */
    @POST("appapi/api/root-ceo-content/medal/getList")
    override suspend fun getMedalList(@Body body: RequestBody): ObjectBaseListBean<ObjectMedalBean> {
        return wantClubService.getMedalList(body)
    }

    /**
     * getMemberBranch and getMemberStructure below both return lists of StructureBean.
     * getMemberOrganization and getMemberSubBranch return PartnerStructureBean instead, so callers
     * cannot swap these calls freely.
     */
    @POST("/appapi/root-ceo-member/organization/getMemberBranch")
    override suspend fun getMemberBranch(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<StructureBean> {
        return wantClubService.getMemberBranch(requestBody)
    }

    @POST("/appapi/root-ceo-marketing/center/couponCentreList")
    override fun getMemberCouponList(@Body body: RequestBody): Flowable<IResponse.MemberCouponListResult> {
        return wantClubService.getMemberCouponList(body)
    }

    @POST("/appapi/root-ceo-marketing/level/signin")
    override fun getMemberDailyCheckin(@Body body: RequestBody): Flowable<IResponse.MemberDailyCheckinResult> {
        return  wantClubService.getMemberDailyCheckin(body)
    }

    /**
     * This shares its endpoint path with getPMemberGoldCoinAmount further down. This suspend form
     * returns ObjectGoldCoinAmount, while that one returns a Flowable of
     * BaseIModel<GoldCoinAmount>, so callers choose by calling style and expected type.
     */
    @POST("/appapi/root-ceo-order/queryMemberGoldCoinAmount")
    override suspend fun getMemberGoldCoinAmount(@Body requestBody: RequestBody): ObjectGoldCoinAmount {
        return wantClubService.getMemberGoldCoinAmount(requestBody)
    }

    @POST("/appapi/root-ceo-member/organization/getMemberOrganization")
    override suspend fun getMemberOrganization(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<PartnerStructureBean> {
        return wantClubService.getMemberOrganization(requestBody)
    }

    @POST("/appapi/root-ceo-member/member/getMemberSalaryInfo")
    override suspend fun getMemberSalaryInfo(@Body requestBody: RequestBody): ObjectMemberProfitInfo {
        return wantClubService.getMemberSalaryInfo(requestBody)
    }

    @POST("/appapi/root-ceo-marketing/level/signinweek")
    override fun getMemberSigninWeek(@Body body: RequestBody): Flowable<IResponse.MemberSigninWeekResult> {
        return wantClubService.getMemberSigninWeek(body)
    }

    @POST("/appapi/root-ceo-member/queryMemberStructure")
    override suspend fun getMemberStructure(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<StructureBean> {
        return wantClubService.getMemberStructure(requestBody)
    }

    @POST("/appapi/root-ceo-member/organization/getMemberSubBranch")
    override suspend fun getMemberSubBranch(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<PartnerStructureBean> {
        return wantClubService.getMemberSubBranch(requestBody)
    }

    /**
     * Like getInfoByContentId, this call builds its GET query entirely from the map. Whatever the
     * caller puts in is exactly what the request carries.
     */
    @GET("/appapi/root-ceo-member/queryMemberVcard")
    override suspend fun getMemberVCardInfo(@QueryMap params: Map<String, String>): ObjectBaseBeanWithNull<MemberVCard> {
        return wantClubService.getMemberVCardInfo(params)
    }

    @POST("/appapi/root-ceo-marketing/message/getMessageCenterInfoList")
    override suspend fun getMessageCenterInfoList(@Body requestBody: RequestBody): ObjectMessageCenterInfo {
        return wantClubService.getMessageCenterInfoList(requestBody)
    }

    @POST("/appapi/root-ceo-marketing/message/getMessageCenterList")
    override suspend fun getMessageCenterList(@Body requestBody: RequestBody): ObjectMessageCenter {
        return wantClubService.getMessageCenterList(requestBody)
    }

    /**
     * The method is marked deprecated, so Kotlin callers get a compiler warning. It still forwards
     * normally and behaves like every other Flowable call here.
     */
    @POST("/appapi/root-ceo-member/member/addressApi/getModificationInfo")
    @Deprecated("废弃")
    override fun getModificationInfo(@Body requestBody: RequestBody): Flowable<IResponse.AddressBeanResult> {
        return wantClubService.getModificationInfo(requestBody)
    }

    /**
     * The result is a generic BaseIModel<TrialBean> rather than an IResponse type. That wrapper
     * type comes straight from the service signature this method overrides.
     */
    @POST("/appapi/root-ceo-order/placeFreeItemCheckOut")
    override fun getMustCartItem(@Body body: RequestBody): Flowable<BaseIModel<TrialBean>> {
        return wantClubService.getMustCartItem(body)
    }

    @POST("/appapi/root-ceo-customer/displayActivity/queryUploadDisplayActivityList")
    override suspend fun getMyArrangeList(@Body body: RequestBody): ObjectBaseBean<CommonBeanList<MyArrangeInfo>> {
        return wantClubService.getMyArrangeList(body)
    }

    /**
     * getMyGroupSalesInfo and getMyPerformanceList below use different endpoints but share the
     * result type ObjectBaseBeanWithNull<MonthPerformanceBean>. Callers can share parsing code
     * between them.
     */
    @POST("/appapi/root-ceo-marketing/workbenchApi/getMyGroupSalesInfo")
    override suspend fun getMyGroupSalesInfo(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<MonthPerformanceBean> {
        return wantClubService.getMyGroupSalesInfo(requestBody)
    }

    @POST("/appapi/root-ceo-marketing/workbenchApi/getMyPerformanceList")
    override suspend fun getMyPerformanceList(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<MonthPerformanceBean> {
        return wantClubService.getMyPerformanceList(requestBody)
    }

    /**
     * This is also marked deprecated. Its body is nullable, and a null is passed to the wrapped
     * service unchanged because nothing here checks it.
     */
    @POST("/appapi/root-ceo-marketing/workbenchApi/getMySalesInfo")
    @Deprecated("废弃")
    override fun getMySalesInfo(@Body requestBody: RequestBody?): Flowable<BaseIModel<SalesInfoBean>> {
        return wantClubService.getMySalesInfo(requestBody)
    }

    @POST("/appapi/root-ceo-marketing/workbenchApi/getMyTopPerformance")
    override suspend fun getMyTopPerformance(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<TopPerformance> {
        return wantClubService.getMyTopPerformance(requestBody)
    }

    /**
     * The payload is a single Boolean wrapped in ObjectBaseBeanWithNull, so callers read it from
     * the wrapper rather than from a list.
     */
    @POST("/appapi/root-ceo-customer/customerManage/getNeedReviewByGroupIdAndOrg")
    override suspend fun getNeedReviewByGroupIdAndOrg(@Body body: RequestBody): ObjectBaseBeanWithNull<Boolean> {
        return wantClubService.getNeedReviewByGroupIdAndOrg(body)
    }

    @POST("/appapi/root-ceo-marketing/subtotalTips")
    override suspend fun getNewBuyAndSendActivityGiftSubtotalResult(@Body body: RequestBody): ObjectSubtotalTipsBean {
        return wantClubService.getNewBuyAndSendActivityGiftSubtotalResult(body)
    }

    @POST("/appapi/root-ceo-commodity/queryActivityProductNew")
    override suspend fun getNewBuyAndSendActivityZonesResult(@Body body: RequestBody): ObjectBuyAndSendActivityBean {
        return wantClubService.getNewBuyAndSendActivityZonesResult(body)
    }

    /**
     * This path is relative and also lacks the api segment that several content paths carry. Both
     * facts affect how it combines with the base URL.
     */
    @POST("appapi/root-ceo-customer/contract/checkContract")
    override suspend fun getNewContract(@Body body: RequestBody): ObjectContractStateBeanResponse {
        return wantClubService.getNewContract(body)
    }

    @POST("/appapi/root-ceo-commodity/categoryApi/queryNotRuleActDisplaySkuCategory")
    override suspend fun getNotActCategoryList(@Body body: RequestBody): ObjectBaseBeanWithNull<CategoryResponse> {
        return wantClubService.getNotActCategoryList(body)
    }

    /**
     * This is a relative path. It returns a list wrapper of CauseList entries for one category,
     * forwarded with no paging or trimming.
     */
    @POST("appapi/api/root-ceo-content/hpCourseCategory/getOneCategoryAllCourse")
    override suspend fun getOneCategoryAllCourse(@Body body: RequestBody): ObjectBaseListBean<CauseList> {
        return wantClubService.getOneCategoryAllCourse(body)
    }

    @POST("/appapi/api/root-ceo-content/storeContent/category/getIndex")
    override fun getOneCategoryData(@Body requestBody: RequestBody): Flowable<BaseIModel<List<OneCategoryBean>>> {
        return wantClubService.getOneCategoryData(requestBody)
    }

    /**
     * This path sits outside the /appapi prefix that most paths in this class share, so it
     * addresses a different route tree on the server.
     */
    @POST("/ceo/coupon/reward")
    override fun getOneCoupon(@Body requestBody: RequestBody): Flowable<IResponse.GetCouponDataResult> {
        return wantClubService.getOneCoupon(requestBody)
    }

    @POST("/appapi/root-ceo-order/orderApi/queryOrderDetail")
    override fun getOrderDetail(@Body requestBody: RequestBody): Flowable<IResponse.OrderDetailResult> {
        return wantClubService.getOrderDetail(requestBody)
    }

    @POST("/appapi/root-ceo-order/orderApi/queryOrderList")
    override fun getOrderList(@Body requestBody: RequestBody): Flowable<IResponse.OrderListResult> {
        return wantClubService.getOrderList(requestBody)
    }

    /**
     * Like getOneCoupon, this path does not start with /appapi. Changing the shared prefix
     * elsewhere would not move this route.
     */
    @POST("/ceo/b/order/getActivityTitle")
    override fun getOrderListTopTip(@Body requestBody: RequestBody): Flowable<IResponse.OrderListTip> {
        return wantClubService.getOrderListTopTip(requestBody)
    }

    @POST("/appapi/root-ceo-marketing/lotterySuccessOrderReminder")
    override fun getOrderReminder(@Body requestBody: RequestBody): Flowable<IResponse.OrderReminderBeanResult> {
        return wantClubService.getOrderReminder(requestBody)
    }

    /**
     * Its body is nullable, unlike the suspend getMemberGoldCoinAmount above, which points at the
     * same path. A null body is forwarded as is.
     */
    @POST("/appapi/root-ceo-order/queryMemberGoldCoinAmount")
    override fun getPMemberGoldCoinAmount(@Body requestBody: RequestBody?): Flowable<BaseIModel<GoldCoinAmount>> {
        return wantClubService.getPMemberGoldCoinAmount(requestBody)
    }

    @POST("/appapi/api/root-ceo-content/HpWorkbench/getParentOrChildInfo")
    override suspend fun getParentOrChildInfo(@Body requestBody: RequestBody): ObjectNewWorkBenchTools {
        return wantClubService.getParentOrChildInfo(requestBody)
    }

    /**
     * The list wrapper of AccountBalanceInfo is returned directly. No totals or other derived
     * values are computed here.
     */
    @POST("/appapi/root-ceo-customer/rechargeManagement/getPartnerBalanceInfo")
    override suspend fun getPartnerBalanceInfo(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<AccountBalanceInfo> {
        return wantClubService.getPartnerBalanceInfo(requestBody)
    }

    @POST("/appapi/root-ceo-marketing/workbenchApi/partnerBenefits")
    override suspend fun getPartnerBenefits(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<PartnerProfitBean> {
        return wantClubService.getPartnerBenefits(requestBody)
    }

    /**
     * This is the last GET in the class, and its query comes only from the map. The result is a
     * specific ObjectUserInfoEditorBeanInfo type rather than a generic wrapper.
     */
    @GET("/appapi/root-ceo-member/businessPartner/queryCompanyPartnerInfo")
    override suspend fun getPartnerInfo(@QueryMap map: Map<String, String>): ObjectUserInfoEditorBeanInfo {
        return wantClubService.getPartnerInfo(map)
    }

}
