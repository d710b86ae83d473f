/*
 * Wraps one WantClubService instance and overrides each of its endpoint methods so that the
 * RequestBody goes straight to that instance and its result comes back unchanged. Because the
 * class is both a BasePager and a WantClubService, a presenter subclass can make requests by
 * calling these methods on itself instead of holding its own service reference. There are two call
 * styles. The older endpoints return RxJava Flowable streams, which the caller subscribes to. The
 * newer ones are suspend functions, which must be called from a coroutine. The only state is the
 * wrapped service, so the calls have no required order and none depends on another.
 */
package com.vallator.hotkidclub.ceo.mvp.base

import cn.droidlover.xdroidmvp.mvp.IView
import com.vallator.hotkidclub.ceo.common.bean.AfterSaleListBean
import com.vallator.hotkidclub.ceo.common.bean.ReasonBean
import com.vallator.hotkidclub.ceo.common.bean.SearchWordQueryBean
import com.vallator.hotkidclub.ceo.cp.bean.SaveActCockInfo
import com.vallator.hotkidclub.ceo.cp.bean.SignInRewardBean
import com.vallator.hotkidclub.ceo.mvp.model.response.SearchKeywordMatchBean
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.WantClubService
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerResponse
import com.vallator.hotkidclub.ceo.mvvm.network.InventoryReminderBean
import com.vallator.hotkidclub.ceo.mvvm.network.NewInventoryBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAttendanceCalendarMonthlyInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAttendancePeriodInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectContractDetailBeanResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectContractorResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectIntBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMedalWindowBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectStringBean

import io.reactivex.rxjava3.core.Flowable

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

// Forwards every WantClubService endpoint to the wrapped service.
@Deprecated(message = "sometimes when add new presentor files it will make compile errori have make extension into [com.vallator.hotkidclub.ceo.mvp.base.BasePager]", replaceWith = ReplaceWith("[com.vallator.hotkidclub.ceo.mvp.base.BasePager]"))
open class Presentor<V : IView<*>>
/**
 * The constructor is internal, so only code in this module can create or extend the class through
 * it. The service is fixed at construction, so every forwarded call reaches the same instance. The
 * class is open rather than abstract, so every abstract member of WantClubService needs a body
 * here. If one is added to the interface, this class will not compile until a matching forwarder
 * is written.
 */
internal constructor(private val wantClubService: WantClubService) : BasePager<V>(), WantClubService {

    /**
     * The body only delegates, so the path and body handling of the request come from
     * wantClubService and not from this annotation. Editing only this path does not change where
     * the request goes.
     */
    @POST("/appapi/root-ceo-commodity/commodityApi/commodityNotice")
    override fun setProductNotify(@Body requestBody: RequestBody): Flowable<BaseIModel<Any>> {
        // The Flowable is returned exactly as received. Nothing here subscribes to it, chooses
        // schedulers or handles errors, so threading, error handling and disposal are left to the
        // caller.
        return wantClubService.setProductNotify(requestBody)
    }

    @POST("/appapi/root-ceo-commodity/esApi/suggestion")
    override fun searchKeyWordsMatch(@Body requestBody: RequestBody): Flowable<BaseIModel<SearchKeywordMatchBean>> {
        return wantClubService.searchKeyWordsMatch(requestBody)
    }

    @POST("/appapi/root-ceo-commodity/commodityApi/searchWords")
    override fun searchHotKeyWords(@Body requestBody: RequestBody): Flowable<IResponse.SearchHotResult> {
        return wantClubService.searchHotKeyWords(requestBody)
    }

    @POST("/appapi/root-ceo-commodity/skuInfoApi/searchWordQuery")
    override fun searchWordQuery(@Body requestBody: RequestBody): Flowable<BaseIModel<List<SearchWordQueryBean>>> {
        // Nothing here inspects the payload, so an empty or absent list inside BaseIModel reaches
        // the subscriber however the service delivered it.
        return wantClubService.searchWordQuery(requestBody)
    }

    @POST("/appapi/root-ceo-order/cartApi/selectAllCartItem")
    override fun selectAllCartItem(@Body requestBody: RequestBody): Flowable<BaseIModel<Boolean>> {
        // The Boolean comes back inside BaseIModel, so the caller reads it from the wrapper and
        // not from the Flowable item itself.
        return wantClubService.selectAllCartItem(requestBody)
    }

    @POST("/ceo/b/user/acctBalance")
    override fun sellerAcctBalance(@Body requestBody: RequestBody): Flowable<IResponse.ObjectBean> {
        // This method and sellerWiWithdraw both emit IResponse.ObjectBean, so one subscriber type
        // can handle either response.
        return wantClubService.sellerAcctBalance(requestBody)
    }

    @POST("/appapi/root-ceo-order/fundsManage/commissionList")
    override fun sellerCommissionList(@Body requestBody: RequestBody): Flowable<IResponse.CommissionListResult> {
        return wantClubService.sellerCommissionList(requestBody)
    }

    @POST("/ceo/b/user/withdraw")
    override fun sellerWiWithdraw(@Body requestBody: RequestBody): Flowable<IResponse.ObjectBean> {
        return wantClubService.sellerWiWithdraw(requestBody)
    }

    @POST("/ceo/order/showDetail")
    override fun scoreDeatilList(@Body body: RequestBody): Flowable<IResponse.ScoreDetailListResult> {
        return wantClubService.scoreDeatilList(body)
    }

    @POST("/ceo/c/home/shareInfo")
    override fun shareStoreCover(@Body requestBody: RequestBody): Flowable<IResponse.ShareWWStoreCover> {
        return wantClubService.shareStoreCover(requestBody)
    }

    @POST("/appapi/root-ceo-order/orderApi/small/place")
    override fun smallOrderPlace(@Body requestBody: RequestBody): Flowable<IResponse.SmallOrderPlaceResult> {
        return wantClubService.smallOrderPlace(requestBody)
    }

    @POST("/appapi/root-ceo-order/member/cartApi/update")
    override fun smallUploadShopCarContent(@Body requestBody: RequestBody): Flowable<IResponse.SmallUpLoadShopCarResult> {
        // The body is forwarded as given and is not copied or rebuilt, so whatever the caller
        // encoded is exactly what the service receives.
        return wantClubService.smallUploadShopCarContent(requestBody)
    }

    @POST("/appapi/root-ceo-order/orderApi/small/preOrderPlace")
    override fun smallPreOrderPlace(@Body requestBody: RequestBody): Flowable<IResponse.SmallOrderPlaceResult> {
        return wantClubService.smallPreOrderPlace(requestBody)
    }

    @POST("/appapi/api/root-ceo-content/hpSparkleScreen/getSparkleScreen")
    override fun splashRequest(@Body requestBody: RequestBody): Flowable<IResponse.SplashListResult> {
        // Like the other Flowable forwarders, this adds no retry or timeout. Any such behaviour
        // comes from the wrapped service or from the caller's chain.
        return wantClubService.splashRequest(requestBody)
    }

    @POST("/appapi/root-ceo-member/exhibitionCustomerLeadAllocationApi/submitFollowUpResult")
    override suspend fun submitFollowUpResult(@Body body: RequestBody): ObjectIntBean {
        return wantClubService.submitFollowUpResult(body)
    }

    @POST("/appapi/root-ceo-member/businessPartner/submitCompanyPartnerInfo")
    override suspend fun submitPartnerInfo(@Body body: RequestBody): ObjectBooleanBean {
        return wantClubService.submitPartnerInfo(body)
    }

    @POST("/appapi/root-ceo-member/member/submitIncomeAppeal")
    override suspend fun submitIncomeAppeal(@Body body: RequestBody): ObjectBooleanBean {
        return wantClubService.submitIncomeAppeal(body)
    }

    @POST("/appapi/root-ceo-commodity/reportApi/submitPriceReport")
    override suspend fun submitPriceReport(@Body requestBody: RequestBody): ObjectBooleanBean {
        return wantClubService.submitPriceReport(requestBody)
    }

    @POST("/appapi/root-ceo-member/memberFeedBack/submitFeedBackReconsideration")
    override suspend fun submitFeedBackReconsideration(@Body requestBody: RequestBody): ObjectBooleanBean {
        return wantClubService.submitFeedBackReconsideration(requestBody)
    }

    @POST("/appapi/root-ceo-member/shoppingBDAct/shoppingGuideBDInventoryEntry")
    override suspend fun shoppingGuideBDInventoryEntry(@Body body: RequestBody): ObjectBaseBeanWithNull<Boolean> {
        return wantClubService.shoppingGuideBDInventoryEntry(body)
    }

    @POST("/appapi/root-ceo-member/shoppingBDAct/shoppingGuideBdInventoryReminder")
    override suspend fun shoppingGuideBdInventoryReminder(@Body body: RequestBody): ObjectBaseBeanWithNull<InventoryReminderBean> {
        return wantClubService.shoppingGuideBdInventoryReminder(body)
    }

    @POST("/appapi/root-ceo-member/memberClock/goToLookOrCheck")
    override suspend fun showAttendanceMonthlyLook(@Body body: RequestBody): ObjectAttendanceCalendarMonthlyInfo {
        return wantClubService.showAttendanceMonthlyLook(body)
    }

    @POST("/appapi/root-ceo-member/memberClock/showClockPageAttendancePeriod")
    override suspend fun showAttendancePeriod(@Body body: RequestBody): ObjectAttendancePeriodInfo {
        return wantClubService.showAttendancePeriod(body)
    }

    @POST("appapi/api/root-ceo-content/hpMedal/showMedalPopWindow")
    override suspend fun showMedalPopWindow(@Body body: RequestBody): ObjectBaseBean<ObjectMedalWindowBean> {
        return wantClubService.showMedalPopWindow(body)
    }

    @POST("/appapi/root-ceo-member/memberClock/signInFlag")
    override suspend fun signInFlag(@Body requestBody: RequestBody): ObjectBooleanBean {
        return wantClubService.signInFlag(requestBody)
    }

    @POST("appapi/root-ceo-member/memberClock/signInRewardList")
    override suspend fun signInRewardList(@Body body: RequestBody): ObjectBaseBean<SignInRewardBean> {
        return wantClubService.signInRewardList(body)
    }

    @POST("/appapi/root-ceo-commodity/categoryApi/skuInvInfoSearch")
    override suspend fun skuInvInfoSearch(@Body body: RequestBody): ObjectBaseListBeanWithNull<NewInventoryBean> {
        return wantClubService.skuInvInfoSearch(body)
    }

    @POST("/ceo/order/service/apply")
    override fun submitServicedApply(@Body requestBody: RequestBody): Flowable<IResponse.ServicedApplyResult> {
        return wantClubService.submitServicedApply(requestBody)
    }

    @POST("/appapi/root-ceo-order/saleAfterApi/querySaleAfterList")
    override fun saleAfterList(@Body body: RequestBody): Flowable<BaseIModel<AfterSaleListBean>> {
        return wantClubService.saleAfterList(body)
    }

    @POST("/appapi/root-ceo-order/saleAfterApi/querySaleReasonsByStatus")
    override fun saleAfterReason(@Body body: RequestBody): Flowable<BaseIModel<ArrayList<ReasonBean>>> {
        return wantClubService.saleAfterReason(body)
    }

    @POST("/appapi/root-ceo-member/shoppingBDAct/saveActCockInfo")
    override suspend fun saveActCockInfo(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<SaveActCockInfo> {
        return wantClubService.saveActCockInfo(requestBody)
    }

    @POST("/appapi/root-ceo-member/actExhibitionEvent/saveActExhibitionExecuteDayInfo")
    override suspend fun saveActExhibitionExecutionInfo(@Body body: RequestBody): ObjectBooleanBean {
        return wantClubService.saveActExhibitionExecutionInfo(body)
    }

    @POST("/appapi/root-ceo-member/actExhibitionEvent/saveActExhibitionInventoryInfo")
    override suspend fun saveActExhibitionInventoryInfo(@Body body: RequestBody): ObjectBooleanBean {
        return wantClubService.saveActExhibitionInventoryInfo(body)
    }

    @POST("/appapi/root-ceo-member/actExhibitionEvent/saveActExhibitionPerformanceInfo")
    override suspend fun saveActExhibitionPerformanceInfo(@Body body: RequestBody): ObjectBooleanBean {
        return wantClubService.saveActExhibitionPerformanceInfo(body)
    }

    @POST("/appapi/root-ceo-member/skuSaleInventoryControl/saveAppBorrowCompanyInventory")
    override suspend fun saveAppBorrowCompanyInventory(@Body requestBody: RequestBody): ObjectIntBean {
        return wantClubService.saveAppBorrowCompanyInventory(requestBody)
    }

    @POST("/appapi/root-ceo-customer/authorization/saveAuthorization")
    override suspend fun saveAuthorization(@Body requestBody: RequestBody): ObjectStringBean {
        return wantClubService.saveAuthorization(requestBody)
    }

    @POST("/appapi/root-ceo-customer/businessManagement/save")
    override suspend fun saveBusinessInfo(@Body requestBody: RequestBody): ObjectStringBean {
        return wantClubService.saveBusinessInfo(requestBody)
    }

    @POST("/appapi/root-ceo-member/BusinessPeople/saveBusinessPeople")
    override suspend fun saveBusinessPeople(@Body requestBody: RequestBody): ObjectBooleanBean {
        return wantClubService.saveBusinessPeople(requestBody)
    }

    @POST("/appapi/root-ceo-customer/distributionRange/saveCustomerDistrict")
    override suspend fun saveCustomerDistrict(@Body body: RequestBody): ObjectBaseBeanWithNull<Int> {
        return wantClubService.saveCustomerDistrict(body)
    }

    @POST("/appapi/root-ceo-customer/customerManage/saveOrUpdateCustomerInfo")
    override suspend fun saveCustomerInfo(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<CustomerResponse> {
        return wantClubService.saveCustomerInfo(requestBody)
    }

    @POST("/appapi/root-ceo-member/longPromotionShoppingBDAct/saveDailyWorkInfo")
    override suspend fun saveDailyWorkInfo(@Body body: RequestBody): ObjectAnyBean {
        return wantClubService.saveDailyWorkInfo(body)
    }

    @POST("/appapi/root-ceo-customer/customerManage/saveDraftCustomerInfo")
    override suspend fun saveDraftCustomerInfo(@Body requestBody: RequestBody): ObjectStringBean {
        return wantClubService.saveDraftCustomerInfo(requestBody)
    }

    @POST("/appapi/root-ceo-member/goldCoinTransferApplyRecord/saveGoldCoinTransferApplyRecord")
    override suspend fun saveGoldCoinTransferApplyRecord(@Body body: RequestBody): ObjectBooleanBean {
        return wantClubService.saveGoldCoinTransferApplyRecord(body)
    }

    @POST("/appapi/root-ceo-member/goldCoinTransferApplyRecord/saveGoldCoinTransferApplyRecordFaceImage")
    override suspend fun saveGoldCoinTransferApplyRecordFaceImage(@Body body: RequestBody): ObjectBooleanBean {
        return wantClubService.saveGoldCoinTransferApplyRecordFaceImage(body)
    }

    @POST("/appapi/root-ceo-member/shoppingBDAct/saveActPosInfo")
    override suspend fun saveGuideActPossInfo(@Body requestBody: RequestBody): ObjectAnyBean {
        return wantClubService.saveGuideActPossInfo(requestBody)
    }

    @POST("/appapi/root-ceo-customer/inventoryCheck/saveInventoryCheckInfo")
    override suspend fun saveInventoryCheckInfo(@Body body: RequestBody): ObjectBooleanBean {
        return wantClubService.saveInventoryCheckInfo(body)
    }

    @POST("/appapi/root-ceo-customer/inventoryCheck/saveSnapshotInfo")
    override suspend fun saveInventorySnapshotInfo(@Body requestBody: RequestBody): ObjectBooleanBean {
        return wantClubService.saveInventorySnapshotInfo(requestBody)
    }

    @POST("/appapi/root-ceo-member/longPromotionShoppingBDAct/saveLongActShoppingMonthlyInfo")
    override suspend fun saveLongActShoppingMonthlyInfo(@Body requestBody: RequestBody): ObjectBooleanBean {
        return wantClubService.saveLongActShoppingMonthlyInfo(requestBody)
    }

    @POST("/appapi/root-ceo-member/memberInfoQuery/saveMemberPriceExamineConfig")
    override suspend fun saveMemberPriceExamineConfig(@Body body: RequestBody): ObjectBooleanBean {
        return wantClubService.saveMemberPriceExamineConfig(body)
    }

    @POST("/appapi/root-ceo-customer/remoteInventoryCheck/saveRemoteInventoryCheckInfo")
    override suspend fun saveRemoteInventoryCheckInfo(@Body body: RequestBody): ObjectBooleanBean {
        return wantClubService.saveRemoteInventoryCheckInfo(body)
    }

    @POST("/appapi/root-ceo-member/skuSaleInventoryControl/saveSkuInventoryControlBorrowInfos")
    override suspend fun saveSkuInventoryControlBorrowInfos(@Body requestBody: RequestBody): ObjectIntBean {
        return wantClubService.saveSkuInventoryControlBorrowInfos(requestBody)
    }

    @POST("/appapi/root-ceo-customer/customerManage/saveSnapshotInfo")
    override suspend fun saveSnapshotInfo(@Body requestBody: RequestBody): ObjectBooleanBean {
        return wantClubService.saveSnapshotInfo(requestBody)
    }

    @POST("appapi/root-ceo-customer/contract/saveThirdContract")
    override suspend fun saveThirdContract(@Body body: RequestBody): ObjectContractorResponse {
        return wantClubService.saveThirdContract(body)
    }

    @POST("/appapi/root-ceo-customer/displayCustomer/saveOrUpdate")
    override suspend fun saveUpdateArrange(@Body body: RequestBody): ObjectBooleanBean {
        return wantClubService.saveUpdateArrange(body)
    }

    @POST("appapi/root-ceo-customer/contract/saveOrUpdateContract")
    override suspend fun saveUpdateContract(@Body body: RequestBody): ObjectContractDetailBeanResponse {
        return wantClubService.saveUpdateContract(body)
    }

    @POST("/appapi/api/root-ceo-content/hpCourse/courseware/comment")
    override suspend fun sendCoursewareComment(@Body body: RequestBody): ObjectStringBean {
        return wantClubService.sendCoursewareComment(body)
    }

    @POST("/appapi/root-ceo-member/verificationCode/sendVerificationCode")
    override suspend fun sendVerificationCode(@Body body: RequestBody): ObjectBooleanBean {
        return wantClubService.sendVerificationCode(body)
    }

    @POST("/appapi/api/root-ceo-content/hpCourse/courseware/finishExam")
    override suspend fun setExamInfo(@Body body: RequestBody): ObjectAnyBean {
        return wantClubService.setExamInfo(body)
    }

    @POST("/appapi/root-ceo-marketing/message/messageConfirm")
    override suspend fun setMessageConform(@Body requestBody: RequestBody): ObjectAnyBean {
        return wantClubService.setMessageConform(requestBody)
    }

    @POST("/appapi/root-ceo-customer/businessManagement/assignCustomer")
    override suspend fun setAssignCustomerList(@Body requestBody: RequestBody): ObjectAnyBean {
        return wantClubService.setAssignCustomerList(requestBody)
    }
}
