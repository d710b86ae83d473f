/*
 * Gives every presenter that extends this class the whole WantClubService API as its own methods,
 * so a subclass can call an endpoint such as getTicketList directly instead of holding a service
 * reference. Each override passes its arguments unchanged to one service object, fetched from
 * NetHelper when the presenter is built, and returns that object's result as it is, with no
 * mapping, caching or error handling. Endpoints that return Flowable fit RxJava chains, while the
 * suspend ones must be called from a coroutine or another suspend function. The only state is that
 * one field, so methods may be called in any order once the presenter exists.
 */
package com.vallator.hotkidclub.ceo.mvp.base

import cn.droidlover.xdroidmvp.mvp.IView
import com.vallator.hotkidclub.ceo.common.bean.CollectionListBean
import com.vallator.hotkidclub.ceo.cp.bean.AccountBalanceInfo
import com.vallator.hotkidclub.ceo.cp.bean.AppointmentClassBean
import com.vallator.hotkidclub.ceo.cp.bean.AttendanceManagerBean
import com.vallator.hotkidclub.ceo.cp.bean.CheckSkuInventoryControlBorrowBean
import com.vallator.hotkidclub.ceo.cp.bean.LoginDevice
import com.vallator.hotkidclub.ceo.cp.bean.OrderPasswordBean
import com.vallator.hotkidclub.ceo.cp.bean.OrderPlaceCheckInfo
import com.vallator.hotkidclub.ceo.cp.bean.PartnerCompanyInfoBean
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponList
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.WantClubService
import com.vallator.hotkidclub.ceo.mvvm.network.CartItemList
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectDelFreeCarBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectIntBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectStringBean

import io.reactivex.rxjava3.core.Flowable

import kotlin.ReplaceWith

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

// Every WantClubService endpoint is forwarded to the wrapped service held in the field below.
@Suppress("FunctionName")
@Deprecated(
        "sometimes when add new presentor files it will make compile errori have make extension into [com.vallator.hotkidclub.ceo.mvp.base.BasePager]"
        ,ReplaceWith("[com.vallator.hotkidclub.ceo.mvp.base.BasePager]"))
/**
 * The generic view type V is only handed on to BasePager. The class is open so that presenters can
 * extend it, and the deprecation makes each use of the class name raise a warning that names
 * BasePager.
 */
open class Presentor<V : IView<*>> : BasePager<V>(), WantClubService {

    /**
     * Fetched once per presenter instance during construction and never reassigned, so every
     * forwarding method of one presenter talks to the same service object. Whether different
     * presenters share one object is up to NetHelper.
     */
    private val wantClubService: WantClubService = NetHelper.getWantClubService()

    /**
     * Rx-style forwarders such as this one return the service's Flowable as it is, so subscribing,
     * threading and disposal are all left to the caller.
     */
    override fun getCategoryClass(body: RequestBody): Flowable<IResponse.CategoryClassResult> {
        return wantClubService.getCategoryClass(body)
    }

    /**
     * Nullable bodies in these check calls are passed on as null without any check here, so how a
     * null body is treated depends entirely on the service object.
     */
    override fun requestCheckHasAlbum(body: RequestBody?): Flowable<ObjectBooleanBean> {
        return wantClubService.requestCheckHasAlbum(body)
    }

    override fun requestCheckHasApplicationGifts(body: RequestBody?): Flowable<ObjectBooleanBean> {
        return wantClubService.requestCheckHasApplicationGifts(body)
    }

    /**
     * Unlike the checks around it, this one takes its parameters as a string map rather than a
     * request body, and it answers with a string bean instead of a boolean bean.
     */
    override fun requestCheckHasImage(map: Map<String, String>?): Flowable<ObjectStringBean> {
        return wantClubService.requestCheckHasImage(map)
    }

    /**
     * The parameter is named map but is a RequestBody and is forwarded as the body. The response
     * type is the same TrainCheckBean wrapper that requestCheckHasVideo returns.
     */
    override fun requestCheckHasImageWant(map: RequestBody?): Flowable<ObjectBaseBean<TrainCheckBean>> {
        return wantClubService.requestCheckHasImageWant(map)
    }

    override fun requestCheckHasPDF(body: RequestBody?): Flowable<ObjectBaseBean<List<String>>> {
        return wantClubService.requestCheckHasPDF(body)
    }

    override fun requestCheckHasSalesTask(body: RequestBody?): Flowable<ObjectBooleanBean> {
        return wantClubService.requestCheckHasSalesTask(body)
    }

    override fun requestCheckHasVideo(map: RequestBody?): Flowable<ObjectBaseBean<TrainCheckBean>> {
        return wantClubService.requestCheckHasVideo(map)
    }

    /**
     * Suspends the calling coroutine until the service call returns, and any exception thrown by
     * the service reaches the caller unchanged. The same holds for every suspend forwarder below.
     */
    override suspend fun getEvaluateSetting(map: Map<String, String>): ObjectBaseBeanWithNull<EvaluateSetting> {
        return wantClubService.getEvaluateSetting(map)
    }

    override fun requestConfirmReceived(body: RequestBody): Flowable<ObjectBaseBeanWithNull<Boolean>> {
        return wantClubService.requestConfirmReceived(body)
    }

    override suspend fun getCheckList(body: RequestBody): ObjectBaseBeanWithNull<CheckMessageListBean> {
        return wantClubService.getCheckList(body)
    }

    override suspend fun getEvaluateNote(map: Map<String, String>): ObjectBaseBeanWithNull<EvaluateNoteBean> {
        return wantClubService.getEvaluateNote(map)
    }

    override suspend fun requestCheckSaleRewardInfo(body: RequestBody): ObjectStringBean {
        return wantClubService.requestCheckSaleRewardInfo(body)
    }

    /**
     * requestDefaultKey and requestSalesManKey both return a wrapper whose String payload may be
     * null. The parameter named main is simply the request body.
     */
    override suspend fun requestDefaultKey(body: RequestBody): ObjectBaseBeanWithNull<String> {
        return wantClubService.requestDefaultKey(body)
    }

    override suspend fun requestSalesManKey(main: RequestBody): ObjectBaseBeanWithNull<String> {
        return wantClubService.requestSalesManKey(main)
    }

    override fun applyCp(main: RequestBody): Flowable<BaseHttpResult> {
        return wantClubService.applyCp(main)
    }

    override fun getCpAuth(body: RequestBody): Flowable<CPAuthBean> {
        return wantClubService.getCpAuth(body)
    }

    override fun requestCancelAuth(body: RequestBody): Flowable<ObjectBaseBean<Boolean>> {
        return wantClubService.requestCancelAuth(body)
    }

    override fun requestChangeAuth(body: RequestBody): Flowable<ObjectBaseBean<Boolean>> {
        return wantClubService.requestChangeAuth(body)
    }

    override suspend fun getCpPartnerInfo(body: RequestBody): ObjectBaseBeanWithNull<CpPartnerInfo> {
        return wantClubService.getCpPartnerInfo(body)
    }

    override fun requestProductHot(body: RequestBody): Flowable<ObjectStringBean> {
        return wantClubService.requestProductHot(body)
    }

    override fun getLeaderList(body: RequestBody): Flowable<ObjectBaseBean<LeaderList>> {
        return wantClubService.getLeaderList(body)
    }

    /**
     * The ticket calls from here on mix request bodies and string maps, and each forwards exactly
     * the argument type its interface method declares. For example, setTicketAsRead takes a body
     * while getTicketList takes a map.
     */
    override fun setTicketAsRead(body: RequestBody): Flowable<ObjectBaseBean<Boolean>> {
        return wantClubService.setTicketAsRead(body)
    }

    override fun replyTicket(body: RequestBody): Flowable<ObjectBaseBean<Boolean>> {
        return wantClubService.replyTicket(body)
    }

    override fun getTicketDetail(body: RequestBody): Flowable<ObjectBaseBean<TicketBean>> {
        return wantClubService.getTicketDetail(body)
    }

    override fun getTicketType(body: RequestBody): Flowable<ObjectBaseBean<List<TicketType>>> {
        return wantClubService.getTicketType(body)
    }

    override fun saveDraftTicket(body: RequestBody): Flowable<ObjectBaseBean<Boolean>> {
        return wantClubService.saveDraftTicket(body)
    }

    override fun saveTicket(body: RequestBody): Flowable<ObjectBaseBean<Boolean>> {
        return wantClubService.saveTicket(body)
    }

    override fun changeTicketState(body: RequestBody): Flowable<ObjectBaseBean<Boolean>> {
        return wantClubService.changeTicketState(body)
    }

    override fun getTicketListNew(body: RequestBody): Flowable<ObjectBaseBean<TicketListNew>> {
        return wantClubService.getTicketListNew(body)
    }

    /**
     * Takes no arguments, so nothing in the request comes from the presenter.
     */
    override fun updateYellowDot(): Flowable<ObjectBaseBean<Boolean>> {
        return wantClubService.updateYellowDot()
    }

    override fun getTicketLisByLabel(params: Map<String, String>): Flowable<ObjectBaseBean<TicketListBean>> {
        return wantClubService.getTicketLisByLabel(params)
    }

    /**
     * The Boolean payload is nullable here, unlike protectedDel and protectedBan below. A caller
     * must treat a null payload as neither true nor false.
     */
    override fun superDelby(params: Map<String, String>): Flowable<ObjectBaseBean<Boolean?>> {
        return wantClubService.superDelby(params)
    }

    override fun superBanby(params: Map<String, String>): Flowable<ObjectBaseBean<Boolean?>> {
        return wantClubService.superBanby(params)
    }

    /**
     * Both the list and the draft responses declare a nullable payload, so a caller that reads the
     * data must handle null first.
     */
    override fun getTicketList(params: Map<String, String>): Flowable<ObjectBaseBean<TicketListBean?>> {
        return wantClubService.getTicketList(params)
    }

    override fun requestDraftTicket(params: Map<String, String>): Flowable<ObjectBaseBean<DraftBean?>> {
        return wantClubService.requestDraftTicket(params)
    }

    override fun protectedDel(params: Map<String, String>): Flowable<ObjectBaseBean<Boolean>> {
        return wantClubService.protectedDel(params)
    }

    override fun protectedBan(params: Map<String, String>): Flowable<ObjectBaseBean<Boolean>> {
        return wantClubService.protectedBan(params)
    }

    override fun screenByLabel(params: Map<String, String>): Flowable<ObjectBaseBean<TicketListBean?>> {
        return wantClubService.screenByLabel(params)
    }

    override suspend fun getLeaderManager(body: RequestBody): ObjectBaseBeanWithNull<LeaderBean> {
        return wantClubService.getLeaderManager(body)
    }

    override suspend fun getEmployeeByLabel(body: RequestBody): ObjectBaseBeanWithNull<EmployeeBean> {
        return wantClubService.getEmployeeByLabel(body)
    }

    override fun requestMemberExpand(body: RequestBody): Flowable<ObjectBaseBean<Boolean>> {
        return wantClubService.requestMemberExpand(body)
    }

    override fun requestHKCCMessages(body: RequestBody): Flowable<HKCCMessageBean> {
        return wantClubService.requestHKCCMessages(body)
    }

    /**
     * The override repeats the "defunct" deprecation, so calling it through any presenter still
     * raises a warning.
     */
    @Deprecated("defunct") override suspend fun getHKCCInitialData(): ObjectBaseBeanWithNull<HKCCInitialData> {
        return wantClubService.getHKCCInitialData()
    }

    override fun openService(params: Map<String, String>): Flowable<ObjectBooleanBean> {
        return wantClubService.openService(params)
    }

    override fun getResumeInfo(params: Map<String, String>): Flowable<ObjectBaseBean<ResumeInfoBean>> {
        return wantClubService.getResumeInfo(params)
    }

    /**
     * Takes no parameters, so the request depends only on what the service object itself supplies.
     */
    override suspend fun getVIPData(): ObjectBaseBeanWithNull<AccountVIPData> {
        return wantClubService.getVIPData()
    }

    override fun requestSelectShuDaInner(body: RequestBody): Flowable<ObjectBaseBean<CustomerInfoList>> {
        return wantClubService.requestSelectShuDaInner(body)
    }

    /**
     * ObjectAnyBean carries an untyped payload, so the caller must check or cast its type before
     * use.
     */
    override suspend fun getMessageInfo(params: Map<String, String>): ObjectAnyBean {
        return wantClubService.getMessageInfo(params)
    }

    /**
     * Written as an expression body, it behaves exactly like the block-bodied forwarders around
     * it.
     */
    override suspend fun judgment(): ObjectBooleanBean = wantClubService.judgment()
    override fun judgeShowFullScreen(map: RequestBody): Flowable<IResponse.ObjectBean>{
        return wantClubService.judgeShowFullScreen(map)
    }

    override fun getReceivePayByBank(map: Map<String, String>): Flowable<IResponse.ObjectBean> {
        return wantClubService.getReceivePayByBank(map)
    }

    override fun getReceivePayByDate(map: Map<String, String>): Flowable<IResponse.ObjectBean> {
        return wantClubService.getReceivePayByDate(map)
    }

    /**
     * The next two forwarders also use expression bodies and take their query as a string map.
     */
    override suspend fun getClientDelay(map: Map<String, String>): ObjectBooleanBean = wantClubService.getClientDelay(map)

    override suspend fun incentiveSetting(map: Map<String, String>): ObjectBaseBeanWithNull<IncentiveBean> = wantClubService.incentiveSetting(map)


    /**
     * From here on each forwarder repeats its HTTP verb and route as annotations, and the body is
     * handed to the service object unchanged.
     */
    @POST("/appapi/root-ceo-member/memberPay/checkDeviceNumberAndMemberKey")

    override fun checkDeviceNumberAndMemberKey(@Body requestBody: RequestBody): Flowable<IResponse.ObjectBean> {

            return wantClubService.checkDeviceNumberAndMemberKey(requestBody);

    }




    /**
     * Both the wrapper and its LoginDevice payload are nullable. A caller must null-check the
     * response before reading its data, and then null-check the data as well.
     */
    @POST("/appapi/root-ceo-member/userApi/checkLoginDevice")
    override suspend fun checkLoginDevice(@Body body: RequestBody?): ObjectBaseBeanWithNull<LoginDevice?>? {
       return  wantClubService.checkLoginDevice(body);
    }


    @POST("/appapi/root-ceo-member/transactionPassword/checkTransactionPwdStatus")
    override suspend fun checkTransactionPwdStatus(@Body body: RequestBody?): ObjectBaseBeanWithNull<AccountBalanceInfo?>?{
        return  wantClubService.checkTransactionPwdStatus(body);
    }

    /**
     * Returns a nullable boolean bean, so a caller must handle a null response separately from a
     * false result.
     */
    @POST("/appapi/root-ceo-member/verificationCode/checkVerificationCode")
    override suspend fun checkVerificationCode(@Body body: RequestBody?): ObjectBooleanBean?{
        return  wantClubService.checkVerificationCode(body);
    }



    @POST("/appapi/root-ceo-member/memberAccountApply/checkMemberBusinessLicense")
    override suspend fun checkMemberBusinessLicense(@Body requestBody: RequestBody?): ObjectBaseBeanWithNull<PartnerCompanyInfoBean?>? {
        return wantClubService.checkMemberBusinessLicense(requestBody);
    }

    /**
     * Unlike the member license check above, the wrapper here is non-null while its
     * CustomerResponse payload may be null.
     */
    @POST("/appapi/root-ceo-customer/customerManage/checkCustomerLicense")
    override suspend fun checkCustomerLicense(@Body requestBody: RequestBody?): ObjectBaseBeanWithNull<CustomerResponse?> {
        return wantClubService.checkCustomerLicense(requestBody);
    }

    @POST("/appapi/root-ceo-member/memberAccountApply/checkMemberAccountApply")
    override suspend fun checkMemberAccountApply(@Body requestBody: RequestBody?): ObjectBaseBeanWithNull<PartnerCompanyInfoBean?>? {
        return wantClubService.checkMemberAccountApply(requestBody);
    }


    @POST("/appapi/api/root-ceo-content/hpCourse/appointmentClassSign")
    override suspend fun clickClassLive(@Body body: RequestBody?): ObjectBaseBeanWithNull<AppointmentClassBean?>? {
        return wantClubService.clickClassLive(body);
    }

    /**
     * Query parameters arrive as a nullable string map. The GET forwarders take maps where the
     * POST forwarders take bodies.
     */
    @GET("appapi/root-ceo-member/memberFeedBack/feedbackReminder")
    override suspend fun feedbackReminder(@QueryMap params: Map<String, String>?): ObjectBooleanBean? {
        return wantClubService.feedbackReminder(params);
    }

    @GET("appapi/root-ceo-member/memberFeedBack/feedbackPopupConfig")
    override suspend fun feedbackPopupConfig(): ObjectBooleanBean? {
        return wantClubService.feedbackPopupConfig();
    }

    @POST("appapi/root-ceo-member/memberFeedBack/feedbackReplyScore")
    override suspend fun feedbackReplyScope(@Body requestBody: RequestBody?): ObjectBooleanBean? {
        return wantClubService.feedbackReplyScope(requestBody);
    }

    @POST("/appapi/root-ceo-customer/rechargeManagement/checkMemberSignedFlag")
    override suspend fun checkMemberSignedFlag(@Body requestBody: RequestBody?): ObjectBooleanBean?{
        return  wantClubService.checkMemberSignedFlag(requestBody);
    }

    /**
     * The result nests three nullable levels: the response, the CommonBeanList and each
     * AttendanceManagerBean inside it. Every level needs a null check before it is used.
     */
    @POST("/appapi/root-ceo-member/actExhibitionEvent/attendance/cancel/employee/list")
    override suspend fun employeeAttendanceList(@Body requestBody: RequestBody?): ObjectBaseBean<CommonBeanList<AttendanceManagerBean?>?>?{
        return  wantClubService.employeeAttendanceList(requestBody);
    }

    @POST("/appapi/root-ceo-member/actExhibitionEvent/attendance/cancel/employee/edit")
    override suspend fun employeeAttendanceEdit(@Body requestBody: RequestBody?): ObjectBaseBeanWithNull<Boolean?>?{
        return  wantClubService.employeeAttendanceEdit(requestBody);
    }

    /**
     * Takes a non-null body, so Kotlin callers cannot pass null here, unlike with most of the
     * nullable-body check calls around it.
     */
    @POST("/appapi/root-ceo-order/orderApi/checkout")
    override fun checkoutOrder(@Body requestBody: RequestBody): Flowable<IResponse.CheckoutResult> {
        return wantClubService.checkoutOrder(requestBody)
    }

    /**
     * The whole return value is nullable and carries an Int bean, so a caller must tell a null
     * result apart from any number.
     */
    @POST("/appapi/root-ceo-order/orderApi/saleEstimate/checkSaleEstimate")
    override suspend fun checkEstimate(@Body requestBody: RequestBody?): ObjectIntBean? {
        return wantClubService.checkEstimate(requestBody);
    }

    /**
     * Returns a non-null wrapper whose Int payload may be null.
     */
    @POST("/appapi/root-ceo-order/order/checkGoldOrder")
    override suspend fun checkGoldOrder(@Body requestBody: RequestBody?): ObjectBaseBeanWithNull<Int?> {
        return wantClubService.checkGoldOrder(requestBody);
    }

    @POST("appapi/root-ceo-order/orderApi/checkFirstOrderMemberKeyNoticeToSFA")
    override fun checkFirstOrderMemberKeyNoticeToSFA(@Body body: RequestBody): Flowable<BaseIModel<Any>> {
        return wantClubService.checkFirstOrderMemberKeyNoticeToSFA(body)
    }

    /**
     * The caller supplies the complete address as a String, and it is passed on as is. No base
     * route is added in this class.
     */
    @GET
    override fun configServer(@Url url: String): Flowable<IResponse.ConfigServerResult> {
        return wantClubService.configServer(url);
    }

    @POST("/appapi/root-ceo-member/member/invoiceApi/checkMemberInvoiceInfo")
    override suspend fun checkMemberInvoiceInfo(@Body requestBody: RequestBody?): ObjectAnyBean {
        return wantClubService.checkMemberInvoiceInfo(requestBody)
    }

    @POST("/appapi/root-ceo-order/order/checkOrderPassword")
    override fun checkOrderPassword(@Body body: RequestBody): Flowable<BaseIModel<OrderPasswordBean>> {
        return wantClubService.checkOrderPassword(body)
    }

    @POST("/appapi/root-ceo-order/order/checkPlaceInfo")
    override suspend fun checkPlaceInfo(@Body body: RequestBody?): ObjectBaseBeanWithNull<OrderPlaceCheckInfo> {
        return wantClubService.checkPlaceInfo(body)
    }

    @POST("appapi/root-ceo-marketing/actBarcodeCostApplyApi/checkReimbursementBefore")
    override suspend fun checkReimbursementBefore(@Body body: RequestBody?): ObjectStringBean {
        return wantClubService.checkReimbursementBefore(body)
    }

    /**
     * Forwards to the service method of the same name, and the result carries an Int payload.
     */
    @POST("/appapi/root-ceo-order/saleAfterApi/checkSaleAfterStatus")
    override fun checkSaleAfterCount(@Body body: RequestBody): Flowable<BaseIModel<Int>> {
        return wantClubService.checkSaleAfterCount(body)
    }

    @POST("/appapi/root-ceo-member/skuSaleInventoryControl/checkSkuInventoryControlBorrowInfos")
    override suspend fun checkSkuInventoryControlBorrowInfos(@Body requestBody: RequestBody?): ObjectBaseBeanWithNull<CheckSkuInventoryControlBorrowBean> {
        return wantClubService.checkSkuInventoryControlBorrowInfos(requestBody)
    }

    @POST("/appapi/root-ceo-member/member/checkSmsCodeForSalary")
    override suspend fun checkSmsCodeForSalary(@Body body: RequestBody?): ObjectBooleanBean {
        return wantClubService.checkSmsCodeForSalary(body)
    }

    @GET("appapi/root-ceo-marketing/targetSetting/checkTargetSetting")
    override suspend fun checkTargetSetting(@QueryMap map: Map<String, String>?): ObjectBooleanBean {
        return wantClubService.checkTargetSetting(map)
    }

    @POST("/appapi/root-ceo-member/member/choiceDeliveryAddress")
    override fun choiceDeliveryAddress(@Body requestBody: RequestBody): Flowable<IResponse.UserInfoMemberResult> {
        return wantClubService.choiceDeliveryAddress(requestBody)
    }

    /**
     * The two clearSnapshotInfo routes differ only in their prefix, and each forwarder calls its
     * own service method with a nullable body.
     */
    @POST("/appapi/root-ceo-customer/inventoryCheck/clearSnapshotInfo")
    override suspend fun clearInventorySnapshotInfo(@Body requestBody: RequestBody?): ObjectBooleanBean {
        return wantClubService.clearInventorySnapshotInfo(requestBody)
    }

    @POST("/appapi/root-ceo-customer/customerManage/clearSnapshotInfo")
    override suspend fun clearSnapshotInfo(@Body requestBody: RequestBody?): ObjectBooleanBean {
        return wantClubService.clearSnapshotInfo(requestBody)
    }

    /**
     * Batch and single after-sale close both return BaseIModel<Any>. A caller that reads the
     * payload must check or cast its type.
     */
    @POST("/appapi/root-ceo-order/saleAfterApi/batchCloseSaleAfter")
    override fun closeBatchSaleAfter(@Body body: RequestBody): Flowable<BaseIModel<Any>> {
        return wantClubService.closeBatchSaleAfter(body)
    }

    @POST("/appapi/root-ceo-customer/contract/closeContract")
    override suspend fun closeContract(@Body requestBody: RequestBody?): ObjectAnyBean {
        return wantClubService.closeContract(requestBody)
    }

    @POST("/appapi/root-ceo-order/saleAfterApi/closeSaleAfter")
    override fun closeSaleAfter(@Body body: RequestBody): Flowable<BaseIModel<Any>> {
        return wantClubService.closeSaleAfter(body)
    }

    @POST("/appapi/root-ceo-commodity/member/commodityApi/collectionCommodity")
    override fun collectionCommodity(@Body body: RequestBody): Flowable<BaseIModel<CollectionListBean>> {
        return wantClubService.collectionCommodity(body)
    }

    @POST("/appapi/root-ceo-commodity/member/commodityApi/collectionCommodityList")
    override fun collectionList(@Body body: RequestBody): Flowable<BaseIModel<CollectionListBean>> {
        return wantClubService.collectionList(body)
    }

    @POST("/appapi/root-ceo-marketing/fullUpdGifr")
    override fun commitGiftChange(@Body body: RequestBody): Flowable<IResponse.StringResult> {
        return wantClubService.commitGiftChange(body)
    }

    @POST("appapi/root-ceo-marketing/workbenchApi/commitPerformanceAlert")
    override suspend fun commitPerformanceAlert(@Body body: RequestBody?): ObjectAnyBean {
        return wantClubService.commitPerformanceAlert(body)
    }

    @POST("/appapi/root-ceo-order/member/cartApi/updateCartActivity")
    override fun commitProductActivityId(@Body body: RequestBody): Flowable<IResponse.HashMapResult> {
        return wantClubService.commitProductActivityId(body)
    }

    @POST("appapi/root-ceo-member/memberClock/userCheck")
    override suspend fun confirmAttendance(@Body body: RequestBody?): ObjectAnyBean {
        return wantClubService.confirmAttendance(body)
    }

    @POST("/appapi/root-ceo-member/memberLeaveNotice/confirmRead")
    override suspend fun confirmRead(@Body requestBody: RequestBody?): ObjectBooleanBean {
        return wantClubService.confirmRead(requestBody)
    }

    @POST("/ceo/b/user/countStoreSpread")
    override fun countSpreadStore(@Body requestBody: RequestBody): Flowable<IResponse.CountSpreadStoreResult> {
        return wantClubService.countSpreadStore(requestBody)
    }

    @POST("/appapi/root-ceo-order/member/cartApi/cartCouponList")
    override fun couponList(@Body body: RequestBody): Flowable<BaseIModel<CouponList>> {
        return wantClubService.couponList(body)
    }

    @POST("/ceo/coupon/club/reward")
    override fun couponReward(@Body body: RequestBody): Flowable<IResponse.MemberCouponRewardResult> {
        return wantClubService.couponReward(body)
    }

    @POST("/appapi/root-ceo-customer/customerWarehouse/deleteWarehouse")
    override suspend fun delCustomerWarehouse(@Body requestBody: RequestBody?): ObjectBooleanBean {
        return wantClubService.delCustomerWarehouse(requestBody)
    }

    /**
     * delNTrailCarItem and delTrailCarItem carry the same route. The first gives RxJava callers a
     * Flowable of cart item lists, and the second gives coroutine callers an ObjectDelFreeCarBean.
     */
    @POST("/appapi/root-ceo-order/removeFreeCartItem")
    override fun delNTrailCarItem(@Body requestBody: RequestBody?): Flowable<BaseIModel<List<CartItemList>>> {
        return wantClubService.delNTrailCarItem(requestBody)
    }

    @POST("/appapi/root-ceo-order/removeFreeCartItem")
    override suspend fun delTrailCarItem(@Body requestBody: RequestBody?): ObjectDelFreeCarBean {
        return wantClubService.delTrailCarItem(requestBody)
    }

    @POST("/appapi/root-ceo-order/actCombinationCart/deleteActCombinationCart")
    override fun deleteActCombinationCart(@Body requestBody: RequestBody): Flowable<BaseIModel<Boolean>> {
        return wantClubService.deleteActCombinationCart(requestBody)
    }

    @POST("/appapi/root-ceo-member/member/addressApi/remove")
    override fun deleteAddress(@Body requestBody: RequestBody): Flowable<IResponse.AddressChangeResult> {
        return wantClubService.deleteAddress(requestBody)
    }

    @POST("/appapi/root-ceo-customer/customerManage/deleteCustomer")
    override suspend fun deleteCustomer(@Body requestBody: RequestBody?): ObjectBooleanBean {
        return wantClubService.deleteCustomer(requestBody)
    }

    @POST("/appapi/root-ceo-customer/customer/addressApi/remove")
    override fun deleteCustomerAddress(@Body requestBody: RequestBody): Flowable<IResponse.AddressChangeResult> {
        return wantClubService.deleteCustomerAddress(requestBody)
    }

    @GET("/appapi/root-ceo-order/gift/deleteGiftCart")
    override suspend fun deleteGiftCart(@QueryMap map: Map<String, String>?): ObjectBooleanBean {
        return wantClubService.deleteGiftCart(map)
    }

    /**
     * deleteInvoice_ and deleteSmallInvoice carry the same route. The first is Rx-based with a
     * non-null body, and the second suspends and accepts a null body. The trailing underscore in
     * the name is covered by the FunctionName suppression on the class.
     */
    @POST("/appapi/root-ceo-member/member/invoiceApi/remove")
    override fun deleteInvoice_(@Body body: RequestBody): Flowable<BaseIModel<Any>> {
        return wantClubService.deleteInvoice_(body)
    }

    @POST("/appapi/root-ceo-member/memberAccountApply/deleteDraft")
    override suspend fun deleteMemberAccountApply(@Body requestBody: RequestBody?): ObjectAnyBean {
        return wantClubService.deleteMemberAccountApply(requestBody)
    }

    @POST("/appapi/root-ceo-order/orderApi/deleteOrder")
    override fun deleteOrder(@Body requestBody: RequestBody): Flowable<IResponse.OrderDeleteResult> {
        return wantClubService.deleteOrder(requestBody)
    }

    @POST("/appapi/root-ceo-member/member/invoiceApi/remove")
    override suspend fun deleteSmallInvoice(@Body body: RequestBody?): ObjectAnyBean {
        return wantClubService.deleteSmallInvoice(body)
    }

    @POST("/appapi/root-ceo-order/directlyOrderApi/directlyOrderImageUpload")
    override fun directlyOrderImageUpload(@Body requestBody: RequestBody): Flowable<BaseIModel<Any>> {
        return wantClubService.directlyOrderImageUpload(requestBody)
    }

    @POST("/appapi/root-ceo-member/user/evaluate")
    override suspend fun evaluateManager(@Body requestBody: RequestBody?): ObjectAnyBean {
        return wantClubService.evaluateManager(requestBody)
    }

    @POST("/appapi/root-ceo-marketing/redemption/exchangeCode")
    override fun exchangeCouponCode(@Body body: RequestBody): Flowable<BaseIModel<Any>> {
        return wantClubService.exchangeCouponCode(body)
    }

    /**
     * Has no route annotation and no arguments, so the service object alone determines the
     * request.
     */
    override fun requestDefaultChannel(): Flowable<IResponse.StringBean> {
        return wantClubService.requestDefaultChannel()
    }

    @POST("appapi/root-ceo-member/user/addUserDevice")
    override fun addUserDevice(@Body params: RequestBody): Flowable<BaseIModel<Boolean>> {
        return wantClubService.addUserDevice(params)
    }

    @POST("/appapi/root-ceo-customer/customerManage/checkCustomerMobileExists")
    @Throws(Exception::class)
    override fun requestRegisteredPhoneNumber(@Body body: RequestBody): Flowable<CheckRegisteredBean> {
        return wantClubService.requestRegisteredPhoneNumber(body)
    }

    @POST("/ceo/product/category/list")
    override fun classifySecondaryPage(@Body requestBody: RequestBody): Flowable<IResponse.ClassifySecondaryPageResult> {
        return wantClubService.classifySecondaryPage(requestBody)
    }

    @POST("/appapi/root-ceo-commodity/commodityApi/commodityDiscount")
    override fun collectBills(@Body requestBody: RequestBody): Flowable<IResponse.CollectBillsResult> {
        return wantClubService.collectBills(requestBody)
    }

    @POST("appapi/root-ceo-commodity/complaints/commitComplaints")
    override suspend fun commitFleeComplaints(@Body body: RequestBody?): ObjectBooleanBean {
        return wantClubService.commitFleeComplaints(body)
    }

    /**
     * The body is nullable even though the result is a Flowable, and a null body is passed
     * through.
     */
    @POST("/appapi/root-ceo-member/member/delivery_addressApi/getDeliveryAddress")
    override fun getDeliveryAddress(@Body requestBody: RequestBody?): Flowable<IResponse.DeliveryAddressResult> {
        return wantClubService.getDeliveryAddress(requestBody)
    }

    /**
     * Several content and interaction lookups below return IResponse.StringResult, and parsing
     * that string is left to the caller.
     */
    @POST("/appapi/root-ceo-commodity/interactive/findCountPraiseEach")
    override fun getDiscountCategoryList(@Body requestBody: RequestBody?): Flowable<IResponse.StringResult> {
        return wantClubService.getDiscountCategoryList(requestBody)
    }

    @POST("/appapi/root-ceo-content/hpPage/findHpPageList")
    override fun getHpPageList(@Body requestBody: RequestBody?): Flowable<IResponse.StringResult> {
        return wantClubService.getHpPageList(requestBody)
    }

    @POST("/appapi/root-ceo-content/comm/getCityDeploy")
    override fun getCityDeploy(@Body requestBody: RequestBody?): Flowable<IResponse.GetCityDeployResult> {
        return wantClubService.getCityDeploy(requestBody)
    }

    @POST("/appapi/root-ceo-content/comm/getComPosterInfo")
    override fun getComPosterInfo(@Body requestBody: RequestBody?): Flowable<IResponse.StringResult> {
        return wantClubService.getComPosterInfo(requestBody)
    }

    @POST("/appapi/root-ceo-commodity/interactive/getDotPraiseEach")
    override fun getDotPraiseEach(@Body requestBody: RequestBody?): Flowable<IResponse.StringResult> {
        return wantClubService.getDotPraiseEach(requestBody)
    }

    @POST("/appapi/root-ceo-member/actExhibitionEvent/getStoreActTime")
    override fun getStoreActTime(@Body requestBody: RequestBody?): Flowable<IResponse.StringResult> {
        return wantClubService.getStoreActTime(requestBody)
    }

    @POST("/appapi/root-ceo-marketing/actExhibitionEvent/getAllExhibition")
    override fun getAllExhibition(@Body requestBody: RequestBody?): Flowable<IResponse.StringResult> {
        return wantClubService.getAllExhibition(requestBody)
    }

    @POST("/appapi/root-ceo-member/actExhibitionEvent/lottery/confirm")
    override fun lotteryConfirm(@Body requestBody: RequestBody?): Flowable<BaseIModel<Any>> {
        return wantClubService.lotteryConfirm(requestBody)
    }

    @POST("/appapi/root-ceo-member/memberLeaveNotice/all")
    override suspend fun allLeaveNotice(@Body requestBody: RequestBody?): ObjectBaseBeanWithNull<AllLeaveNoticeBean?>?{
        return wantClubService.allLeaveNotice(requestBody);
    }

    @POST("/appapi/root-ceo-member/userApi/beforeCheckUserPermission")
    override suspend fun beforeCheckUserPermission(@Body body: RequestBody?): ObjectBaseBeanWithNull<BeforeCheckUserPermissionBean?>? {
        return wantClubService.beforeCheckUserPermission(body);
    }

    /**
     * The BankDetatilList payload may be null while the wrapper itself is not.
     */
    @POST("/appapi/root-ceo-member/memberPay/payListByChanel")
    override suspend fun payListByChanel(@Body requestBody: RequestBody?): ObjectBaseBeanWithNull<BankDetatilList?> {
        return wantClubService.payListByChanel(requestBody);
    }

    @POST("/appapi/root-ceo-order/ceoOrderStatementApi/downloadOrderStatement")
    override suspend fun downloadOrderStatement(@Body body: RequestBody?): ObjectStringBean {
        return wantClubService.downloadOrderStatement(body)
    }

    @POST("/appapi/root-ceo-customer/contract/saveContractInfo")
    override suspend fun saveContractInfo(@Body requestBody: RequestBody?): ObjectBooleanBean {
       return wantClubService.saveContractInfo(requestBody)
    }

    /**
     * The body is non-null here, unlike most of the suspend forwarders around it.
     */
    @POST("/appapi/root-ceo-order/orderApi/calculatePrice")
    override suspend fun calculateGiftPrice(@Body body: RequestBody): ObjectBaseBeanWithNull<GiftPriceBean> {
        return wantClubService.calculateGiftPrice(body)
    }

    /**
     * All three exhibitionReport forwarders return ObjectAnyBean, so callers get an untyped
     * payload and must check its type before use.
     */
    @POST("/appapi/root-ceo-marketing/exhibitionReport/drop")
    override suspend fun modifyAttendance(@Body body: RequestBody?): ObjectAnyBean {
        return wantClubService.modifyAttendance(body)
    }

    @POST("/appapi/root-ceo-marketing/exhibitionReport/userCate")
    override suspend fun modifyStoreName(@Body body: RequestBody?): ObjectAnyBean {
        return wantClubService.modifyStoreName(body)
    }

    @POST("/appapi/root-ceo-marketing/exhibitionReport/removeSwitch")
    override suspend fun modifyAttendanceSwitch(@Body body: RequestBody?): ObjectAnyBean {
        return wantClubService.modifyAttendanceSwitch(body)
    }


}
