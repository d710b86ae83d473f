/*
 * Exposes every WantClubService endpoint as a member of a presenter base class. Each call is
 * forwarded, argument for argument, to a service instance taken from RestClient.createRetrofit().
 * Presenters extend Presentor, inherit BasePager's view handling, and call methods such as
 * getUserInfo or orderPlace on themselves instead of holding their own service. Calls come in two
 * shapes: suspend functions that return a response bean and must run inside a coroutine, and Rx
 * functions that pass the delegate's Flowable back for the caller to subscribe to and schedule. No
 * method keeps state between calls; the only shared state is the delegate field.
 */
package com.vallator.hotkidclub.ceo.mvp.base

import cn.droidlover.xdroidmvp.mvp.IView
import com.vallator.hotkidclub.ceo.common.bean.OrderStatusQuantityBean
import com.vallator.hotkidclub.ceo.common.bean.WelcomeListBean
import com.vallator.hotkidclub.ceo.cp.bean.AccountManagement
import com.vallator.hotkidclub.ceo.cp.bean.AccountResponse
import com.vallator.hotkidclub.ceo.cp.bean.OrderPlaceCheckInfo
import com.vallator.hotkidclub.ceo.cp.bean.OrderQuestionBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerBranchBean
import com.vallator.hotkidclub.ceo.cp.bean.PayAccountBean
import com.vallator.hotkidclub.ceo.cp.bean.RechargeRecordBean
import com.vallator.hotkidclub.ceo.cp.bean.TerminalCustomerClosureDetailBean
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.WantClubService
import com.vallator.hotkidclub.ceo.mvvm.network.BaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.FiscalBean
import com.vallator.hotkidclub.ceo.mvvm.network.InventoryCheckStatusBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAddressBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectFreeCarPlaceBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectIsShowSalary
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectPerformanceBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectPersonalRankInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectSkipFlagBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectSmallPostageInfo
import com.vallator.hotkidclub.ceo.mvvm.network.WorkBench
import com.vallator.hotkidclub.ceo.mvvm.network.YrialAccomplishBean
import io.reactivex.rxjava3.core.Flowable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Delegates the remote service endpoints to the wrapped WantClubService.
 */
@Deprecated(
    "sometimes when add new presentor files it will make compile errori have make extension into [com.vallator.hotkidclub.ceo.mvp.base.BasePager]",
    ReplaceWith(expression = "[com.vallator.hotkidclub.ceo.mvp.base.BasePager]")
)

/**
 * Open and generic over the view type so each screen's presenter can subclass it with its own
 * IView. Because the class implements WantClubService and is not abstract, any abstract endpoint
 * added to that interface needs a matching forwarding override here or the class will not compile.
 */
open class Presentor<V : IView<*>> : BasePager<V>(), WantClubService {

    /**
     * Initialised once, when each Presentor instance is constructed, so it is set before any
     * request method can run. Every override below reads it and nothing reassigns it, so all calls
     * from one presenter go through the same service object.
     */
    private val delegate: WantClubService = RestClient.createRetrofit()

    @POST("/appapi/root-ceo-customer/terminalCustomerApply/getTerminalCustomerClosureDetail")
    override suspend fun getTerminalCustomerClosureDetail(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<TerminalCustomerClosureDetailBean> {
        // Suspends until the delegate's call finishes and returns its result untouched. Nothing
        // here catches, so an exception thrown by the delegate reaches the calling coroutine
        // directly.
        return delegate.getTerminalCustomerClosureDetail(requestBody)
    }

    @POST("/appapi/root-ceo-order/orderApi/delivery/get")
    override fun getTracesInfo(@Body requestBody: RequestBody): Flowable<IResponse.TracesInfoResult> {
        // Passes the delegate's Flowable back as it is, with no scheduler, retry or error handling
        // added. The subscriber therefore decides which thread the work runs on and must handle
        // onError itself.
        return delegate.getTracesInfo(requestBody)
    }

    @POST("/appapi/root-ceo-member/member/addressApi/default")
    override suspend fun getTrailDefaultAddress(@Body body: RequestBody): ObjectAddressBean {
        // Takes a raw RequestBody like almost every endpoint here, so the caller builds the
        // request content; this method neither reads nor validates it.
        return delegate.getTrailDefaultAddress(body)
    }
    @POST("/appapi/root-ceo-order/deliveryFee/region/get")
    override suspend fun getTrailPostageInfo(@Body requestBody: RequestBody): ObjectSmallPostageInfo {
        return delegate.getTrailPostageInfo(requestBody)
    }

    /**
     * Unlike most paths in this class, this one has no leading slash. Retrofit resolves such a
     * path against the base URL's path rather than the host root, so the two forms can reach
     * different URLs when the base URL has a path segment.
     */
    @POST("appapi/root-ceo-member/memberFeedBack/getUnread")
    override fun getUnRead(@Body body: RequestBody): Flowable<BaseIModel<Int>> {
        return delegate.getUnRead(body)
    }

    @POST("/appapi/root-ceo-marketing/workbenchApi/userBusinessOffice")
    override suspend fun getUserBusinessOffice(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<PartnerBranchBean> {
        return delegate.getUserBusinessOffice(requestBody)
    }

    @POST("/appapi/root-ceo-member/member/profile")
    override fun getUserInfo(@Body requestBody: RequestBody): Flowable<IResponse.MemberInfoResult> {
        return delegate.getUserInfo(requestBody)
    }

    @POST("/appapi/root-ceo-customer/rechargeManagement/getUserRechargeActivityList")
    override suspend fun getUserRechargeActivityList(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<RechargeRecordBean> {
        return delegate.getUserRechargeActivityList(requestBody)
    }

    //获取充值历史
    @POST("/appapi/root-ceo-customer/rechargeManagement/getUserRechargeListHistory")
    override suspend fun getUserRechargeListHistory(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<RechargeRecordBean>> {
        return delegate.getUserRechargeListHistory(requestBody)
    }

    @POST("/appapi/root-ceo-customer/rechargeManagement/getUserRechargeListInOneMonth")
    override suspend fun getUserRechargeListInOneMonth(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<RechargeRecordBean> {
        return delegate.getUserRechargeListInOneMonth(requestBody)
    }

    /**
     * Paths under /ceo/ and /appapi/ are mixed across this class. The override only forwards the
     * call, so which server answers is decided by how the delegate was built, not by anything
     * here.
     */
    @POST("/ceo/b/user/getSecretCode")
    override fun getVerificationCode(@Body requestBody: RequestBody): Flowable<IResponse.ObjectBean> {
        return delegate.getVerificationCode(requestBody)
    }

    @POST("/appapi/root-ceo-member/commonApi/validationCode")
    override fun getVerifyMsgCode(@Body requestBody: RequestBody): Flowable<IResponse.MsgVerifyCode> {
        return delegate.getVerifyMsgCode(requestBody)
    }

    /**
     * The payment result comes back as IResponse.Payment.WeChat. The body is forwarded unchanged,
     * so every order and payment field the server needs must already be in requestBody.
     */
    @POST("/ceo/pay/order/pay")
    override fun getWeChatPayment(@Body requestBody: RequestBody): Flowable<IResponse.Payment.WeChat> {
        return delegate.getWeChatPayment(requestBody)
    }

    @POST("/appapi/api/root-ceo-content/salutatory/getWelcomePageList")
    override fun getWelcomePageList(@Body requestBody: RequestBody): Flowable<BaseIModel<WelcomeListBean>> {
        return delegate.getWelcomePageList(requestBody)
    }

    @POST("/appapi/root-ceo-order/smallTargetApi/workbench")
    override fun getWorkBench(@Body requestBody: RequestBody): Flowable<BaseIModel<WorkBench>> {
        return delegate.getWorkBench(requestBody)
    }

    /**
     * Another path without a leading slash, like getUnRead and hasAnnualReport, so it resolves
     * relative to the base URL's path.
     */
    @POST("appapi/root-ceo-member/getYrialAccomplish")
    override suspend fun getYrialAccomplish(@Body body: RequestBody): ObjectBaseBeanWithNull<YrialAccomplishBean> {
        return delegate.getYrialAccomplish(body)
    }

    @POST("/appapi/api/root-ceo-content/hpCourse/goToIndex")
    override suspend fun goToIndex(@Body requestBody: RequestBody): BaseBean {
        return delegate.goToIndex(requestBody)
    }

    @POST("appapi/root-ceo-member/hasAnnualReport")
    override suspend fun hasAnnualReport(@Body body: RequestBody): ObjectBaseBeanWithNull<FiscalBean> {
        return delegate.hasAnnualReport(body)
    }

    @POST("/ceo/b/msg/brief")
    override fun homeAnalytic(@Body requestBody: RequestBody): Flowable<IResponse.AnalyTicsResult> {
        return delegate.homeAnalytic(requestBody)
    }

    @POST("/appapi/root-ceo-member/commonApi/idCardCheck")
    override suspend fun idCardCheck(@Body body: RequestBody): ObjectBooleanBean {
        return delegate.idCardCheck(body)
    }

    @POST("/appapi/root-ceo-customer/customerManage/inputVisitInfo")
    override suspend fun inputVisitInfo(@Body requestBody: RequestBody): ObjectBooleanBean {
        return delegate.inputVisitInfo(requestBody)
    }

    @POST("/appapi/root-ceo-customer/inventoryCheck/inventoryCheckSkipFlag")
    override suspend fun inventoryCheckSkipFlag(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<ObjectSkipFlagBean> {
        return delegate.inventoryCheckSkipFlag(requestBody)
    }

    @POST("/appapi/root-ceo-marketing/level/usersIsNew")
    override fun isNewUser(@Body body: RequestBody): Flowable<BaseIModel<Boolean>> {
        return delegate.isNewUser(body)
    }

    /**
     * The only GET in this class. Each map entry becomes one query parameter, and an empty map
     * sends the request with no query string at all.
     */
    @GET("/appapi/root-ceo-member/member/isShowSalaryInfo")
    override suspend fun isShowSalaryInfo(@QueryMap params: Map<String, String>): ObjectIsShowSalary {
        return delegate.isShowSalaryInfo(params)
    }

    @POST("/appapi/root-ceo-member/userApi/liveDetectionBinding")
    override fun liveDetectionBinding(@Body requestBody: RequestBody): Flowable<BaseIModel<Boolean>> {
        return delegate.liveDetectionBinding(requestBody)
    }

    /**
     * Shares IResponse.MemberInfoResult with getUserInfo, so a caller can feed the results of both
     * calls into the same handling code.
     */
    @POST("/appapi/root-ceo-member/userApi/loginBusinessLine")
    override fun loginBusinessLine(@Body requestBody: RequestBody): Flowable<IResponse.MemberInfoResult> {
        return delegate.loginBusinessLine(requestBody)
    }

    @POST("/appapi/root-ceo-member/userApi/logout")
    override suspend fun loginOut(@Body requestBody: RequestBody): ObjectBooleanBean {
        return delegate.loginOut(requestBody)
    }

    @POST("/appapi/root-ceo-member/longPromotionShoppingBDAct/saveLongShoppingGuideBdInventoryInfo")
    override suspend fun longShoppingGuideBDInventoryEntry(@Body body: RequestBody): ObjectBaseBeanWithNull<InventoryCheckStatusBean> {
        return delegate.longShoppingGuideBDInventoryEntry(body)
    }

    @POST("/appapi/root-ceo-member/memberAccountApply/memberAccountApply")
    override suspend fun memberAccountApply(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<AccountResponse> {
        return delegate.memberAccountApply(requestBody)
    }

    @POST("/appapi/root-ceo-member/member/addressApi/modification")
    override fun modificationAddress(@Body requestBody: RequestBody): Flowable<IResponse.AddressChangeResult> {
        return delegate.modificationAddress(requestBody)
    }

    @POST("/ceo/b/msg/unreadCount")
    override fun msgCount(@Body requestBody: RequestBody): Flowable<IResponse.MsgCount> {
        return delegate.msgCount(requestBody)
    }

    @POST("/ceo/b/msg/detail")
    override fun msgDetail(@Body requestBody: RequestBody): Flowable<IResponse.MsgDetail> {
        return delegate.msgDetail(requestBody)
    }

    @POST("/ceo/b/banner/getTeamNotify")
    override fun msgImage(@Body requestBody: RequestBody): Flowable<IResponse.MsgImage> {
        return delegate.msgImage(requestBody)
    }

    /**
     * msgList and msgTypeList hit different paths but both produce IResponse.MsgTypeLists. Code
     * that renders one list can therefore take the result of either call.
     */
    @POST("/ceo/b/msg/listNotifys")
    override fun msgList(@Body requestBody: RequestBody): Flowable<IResponse.MsgTypeLists> {
        return delegate.msgList(requestBody)
    }

    @POST("/ceo/b/msg/listAllNotify")
    override fun msgListAll(@Body requestBody: RequestBody): Flowable<IResponse.MsgListAllResult> {
        return delegate.msgListAll(requestBody)
    }

    @POST("/ceo/b/msg/listByNotifyType")
    override fun msgTypeList(@Body requestBody: RequestBody): Flowable<IResponse.MsgTypeLists> {
        return delegate.msgTypeList(requestBody)
    }

    @POST("/appapi/api/root-ceo-content/hpPageConfigure/pageList")
    override fun newHomeMain(@Body requestBody: RequestBody): Flowable<IResponse.NewHomeMainResult> {
        return delegate.newHomeMain(requestBody)
    }

    /**
     * Returns the Rx form BaseIModel<OrderPlaceCheckInfo>, so callers must subscribe to get a
     * result; nothing here runs a check on its own.
     */
    @POST("/appapi/root-ceo-order/order/checkPlaceInfo")
    override fun oldCheckPlaceInfo(@Body body: RequestBody): Flowable<BaseIModel<OrderPlaceCheckInfo>> {
        return delegate.oldCheckPlaceInfo(body)
    }

    @POST("/appapi/root-ceo-order/invoiceApi/openInvoice")
    override suspend fun openInvoice(@Body body: RequestBody): ObjectAnyBean {
        return delegate.openInvoice(body)
    }

    @POST("/appapi/root-ceo-member/transactionPassword/openTransactionPwd")
    override suspend fun openTransactionPwd(@Body body: RequestBody): ObjectBooleanBean {
        return delegate.openTransactionPwd(body)
    }

    /**
     * Same path as openTransactionPwd, exposed as a Flowable of BaseIModel<Boolean> for Rx callers
     * instead of a suspend call returning ObjectBooleanBean. Both forward the body unchanged, so
     * the request sent depends only on what the caller puts in body.
     */
    @POST("/appapi/root-ceo-member/transactionPassword/openTransactionPwd")
    override fun openTransactionPwdOFF(@Body body: RequestBody): Flowable<BaseIModel<Boolean>> {
        return delegate.openTransactionPwdOFF(body)
    }

    @POST("/appapi/api/root-ceo-content/bannerPayment/configure")
    override fun orderPaySuccessPhoto(@Body requestBody: RequestBody): Flowable<IResponse.OrderPaySuccessPhotoResult> {
        return delegate.orderPaySuccessPhoto(requestBody)
    }

    @POST("/appapi/root-ceo-order/orderApi/place")
    override fun orderPlace(@Body requestBody: RequestBody): Flowable<IResponse.OrderPlaceResult> {
        return delegate.orderPlace(requestBody)
    }

    @POST("/appapi/api/root-ceo-content/order/questionnaire/orderQuestionnaireList")
    override suspend fun orderQuestionnaireList(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<OrderQuestionBean>> {
        return delegate.orderQuestionnaireList(requestBody)
    }

    @POST("/appapi/root-ceo-order/saleAfterApi/orderStatusQuantity")
    override fun orderStatusQuantity(@Body body: RequestBody): Flowable<BaseIModel<OrderStatusQuantityBean>> {
        return delegate.orderStatusQuantity(body)
    }

    @POST("/appapi/root-ceo-customer/rechargeManagement/rechargePayAccountManagement")
    override suspend fun payAccountManagement(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<AccountManagement> {
        return delegate.payAccountManagement(requestBody)
    }

    /**
     * Delete and save below return the untyped ObjectAnyBean, while payAccountManagement and
     * payAccountManagementInfo return typed beans. Callers of delete and save get no typed payload
     * to read fields from.
     */
    @POST("/appapi/root-ceo-customer/rechargeManagement/payAccountManagementDelete")
    override suspend fun payAccountManagementDelete(@Body requestBody: RequestBody): ObjectAnyBean {
        return delegate.payAccountManagementDelete(requestBody)
    }

    @POST("/appapi/root-ceo-customer/rechargeManagement/payAccountManagementInfo")
    override suspend fun payAccountManagementInfo(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<PayAccountBean> {
        return delegate.payAccountManagementInfo(requestBody)
    }

    @POST("/appapi/root-ceo-customer/rechargeManagement/payAccountManagementSave")
    override suspend fun payAccountManagementSave(@Body requestBody: RequestBody): ObjectAnyBean {
        return delegate.payAccountManagementSave(requestBody)
    }

    @POST("/appapi/root-ceo-order/orderApi/performance/listV2")
    override suspend fun performanceList(@Body requestBody: RequestBody): ObjectPerformanceBean {
        return delegate.performanceList(requestBody)
    }

    @POST("/appapi/root-ceo-order/orderApi/performance/personalRankInfo")
    override suspend fun personalRankInfo(@Body requestBody: RequestBody): ObjectPersonalRankInfo {
        return delegate.personalRankInfo(requestBody)
    }

    @POST("/ceo/b/order/placeForApp")
    override fun placeForCeo(@Body requestBody: RequestBody): Flowable<IResponse.BPlaceCeoResult> {
        return delegate.placeForCeo(requestBody)
    }

    @POST("/appapi/root-ceo-order/placeFreeItem")
    override suspend fun placeTrailCarItem(@Body requestBody: RequestBody): ObjectFreeCarPlaceBean {
        return delegate.placeTrailCarItem(requestBody)
    }

    /**
     * productAgentDetail and productDetail post to the same commodityDetail path but declare
     * different result types. The same response is read as IResponse.ProductAgentDetailResult or
     * IResponse.ProductDetailResult depending on which method the caller picks.
     */
    @POST("/appapi/root-ceo-commodity/commodityApi/commodityDetail")
    override fun productAgentDetail(@Body requestBody: RequestBody): Flowable<IResponse.ProductAgentDetailResult> {
        return delegate.productAgentDetail(requestBody)
    }

    @POST("/appapi/root-ceo-commodity/commodityApi/commodityDetail")
    override fun productDetail(@Body requestBody: RequestBody): Flowable<IResponse.ProductDetailResult> {
        return delegate.productDetail(requestBody)
    }

    @POST("/appapi/root-ceo-commodity/secKill/updateReserve")
    override fun productUpdateReserve(@Body requestBody: HashMap<String, Any>): Flowable<IResponse.SeckillUpdateReserveResult> {
        return delegate.productUpdateReserve(requestBody)
    }

    @POST("/ceo/b/user/inviteFriends")
    override fun pullFriendUrl(@Body requestBody: RequestBody): Flowable<IResponse.PullFriendURL> {
        return delegate.pullFriendUrl(requestBody)
    }

    @POST("/appapi/root-ceo-member/orderInvoiceApi/pushInvoice")
    override fun pushInvoice(@Body body: RequestBody): Flowable<BaseIModel<String>> {
        return delegate.pushInvoice(body)
    }

    @POST("/appapi/root-ceo-order/invoiceApi/pushInvoiceV2")
    override suspend fun pushInvoiceEmail(@Body requestBody: RequestBody): ObjectAnyBean {
        // The last forwarding method. As with every override in this class, the result and any
        // thrown error come straight from the delegate with nothing added.
        return delegate.pushInvoiceEmail(requestBody)
    }

}
