/*
 * Declares a Retrofit service interface that binds HTTP verbs and paths to Kotlin methods;
 * Retrofit generates the implementation, so each request's route and parameter binding come only
 * from the annotations. Most methods POST a RequestBody the caller has already built and send it
 * unchanged, while the few GET methods build their query string from a map. Three calling styles
 * coexist: suspend functions that return the decoded wrapper directly, RxJava3 Flowables that send
 * nothing until subscribed, and a single Retrofit Call that the caller must execute or enqueue.
 * The interface holds no state, and the base URL, converters and call adapters all come from the
 * Retrofit instance that creates it.
 */
package com.vallator.hotkidclub.ceo.mvp.net

import com.vallator.hotkidclub.ceo.common.bean.AfterSaleDetailBean
import com.vallator.hotkidclub.ceo.common.bean.AfterSaleListBean
import com.vallator.hotkidclub.ceo.common.bean.ReasonBean
import com.vallator.hotkidclub.ceo.cp.bean.AccountBalanceInfo
import com.vallator.hotkidclub.ceo.cp.bean.ApplyManagementBean
import com.vallator.hotkidclub.ceo.cp.bean.CompanyTargetBean
import com.vallator.hotkidclub.ceo.cp.bean.RealNameForceCheckBean
import com.vallator.hotkidclub.ceo.cp.bean.RechargeDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.RechargeDetailInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.RecognizeBean
import com.vallator.hotkidclub.ceo.cp.bean.SaveActCockInfo
import com.vallator.hotkidclub.ceo.cp.bean.SpuInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.TaskLabelBean
import com.vallator.hotkidclub.ceo.cp.bean.TerminalCustomerBean
import com.vallator.hotkidclub.ceo.cp.bean.TerminalManagerBean
import com.vallator.hotkidclub.ceo.cp.bean.TerminalOrderDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.TerminalReturnOrderBean
import com.vallator.hotkidclub.ceo.cp.bean.TrialShopBean
import com.vallator.hotkidclub.ceo.cp.bean.TrialSubsidyBean
import com.vallator.hotkidclub.ceo.cp.bean.UpdatePartnerInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.UserInfoWarehouse
import com.vallator.hotkidclub.ceo.cp.bean.WorkTargetRebateData
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.bean.ContractBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ControlProvinceAddressBean
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBeanList
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsMultiBean
import com.vallator.hotkidclub.ceo.mvp.model.response.TokenBean
import com.vallator.hotkidclub.ceo.mvvm.network.AccountManagerListBean
import com.vallator.hotkidclub.ceo.mvvm.network.BaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerResponse
import com.vallator.hotkidclub.ceo.mvvm.network.NewInventoryBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAttendanceApplyDestroyVacationInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAttendanceClockBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectIntBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectInventoryCategory
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectStringBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectTaskBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectUserInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.RechargePay
import com.vallator.hotkidclub.ceo.mvvm.network.TaskInvoiceBean
import com.vallator.hotkidclub.ceo.mvvm.network.TaskTargetSettingBean
import com.vallator.hotkidclub.ceo.mvvm.network.WorkBenchTools

import io.reactivex.rxjava3.core.Flowable

import java.util.ArrayList

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Has no fields, so methods share nothing on the client side; any order required between related
 * calls, such as recharge followed by rechargeSubmit, rests with callers and the server.
 */
interface WantClubService {
    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path
     * segment in the base URL, while paths without it, as in the next method, are appended to the
     * base URL's path; with a bare-host base URL both forms reach the same place.
     */
    @POST("/appapi/root-ceo-marketing/target/queryTargetInfo")
    suspend fun queryTargetInfo(
        @Body body: RequestBody
    ): ObjectBaseBean<ObjectTaskBean>

    /**
     * A non-2xx status makes this suspend call throw HttpException instead of returning a wrapper,
     * so callers need try/catch or runCatching around it; cancelling the calling coroutine cancels
     * the HTTP call.
     */
    @POST("appapi/root-ceo-marketing/targetExpand/queryTargetInfoByTargetId")
    suspend fun queryTargetInfoByTargetId(@Body body: RequestBody): ObjectBaseBeanWithNull<CompanyTargetBean>

    /**
     * Each map entry becomes one URL-encoded query parameter, so mapOf("a" to "1", "b" to "2")
     * yields ...queryTargetRebateData?a=1&b=2, and an empty map sends the bare path.
     */
    @GET("appapi/root-ceo-marketing/targetExpand/queryTargetRebateData")
    suspend fun queryTargetRebateData(@QueryMap params: Map<String, String>): ObjectBaseBeanWithNull<WorkTargetRebateData>

    /**
     * Retrofit only reads the map while building the request, so the mutable type gives no
     * write-back and later edits by the caller do not affect a request already built.
     */
    @GET("appapi/root-ceo-marketing/targetSetting/queryTargetSetting")
    suspend fun queryTargetSetting(@QueryMap map: MutableMap<String, String>): ObjectBaseBean<TaskTargetSettingBean>

    /**
     * Posts the caller's RequestBody as is, with no converter applied, so the content type and
     * encoding are whatever the caller chose when building it.
     */
    @POST("appapi/root-ceo-marketing/target/queryInvoiceInfo")
    suspend fun queryTaskInvoiceInfo(@Body body: RequestBody): ObjectBaseBean<TaskInvoiceBean>

    /**
     * Returns a cold Flowable: no request is sent until subscription, each subscriber triggers its
     * own HTTP request, and the decoded body comes as one item followed by completion, with HTTP
     * or I/O failures delivered through onError.
     */
    @POST("/appapi/root-ceo-commodity/commodityApi/queryTastPtInfoByPt")
    fun queryTastPtInfoByPt(@Body requestBody: RequestBody): Flowable<BaseIModel<List<TrialShopBean>>>

    @POST("/appapi/root-ceo-commodity/commodityApi/queryTastPtListByPt")
    suspend fun queryTastPtListByPt(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<CommodityStandardsMultiBean>

    @POST("/appapi/root-ceo-marketing/target/queryTasteSubsidyTarget")
    suspend fun queryTasteSubsidyTarget(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<TrialSubsidyBean>

    /**
     * The list is wrapped in CommonBeanList inside the nullable-style wrapper, so callers unwrap
     * two levels to reach TerminalCustomerBean items.
     */
    @POST("/appapi/root-ceo-customer/terminalCustomerApply/queryTerminalCustomerClosureList")
    suspend fun queryTerminalCustomerClosureList(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<TerminalCustomerBean>>

    @POST("/appapi/root-ceo-order/terminalOrderApi/queryTerminalOrderDetail")
    suspend fun queryTerminalOrderDetail(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<TerminalOrderDetailBean>

    @POST("/appapi/root-ceo-order/terminalOrderApi/queryTerminalOrderList")
    suspend fun queryTerminalOrderList(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<TerminalManagerBean>

    /**
     * Returns a list wrapper rather than a single-object wrapper; the converter must find a JSON
     * shape matching ObjectBaseListBeanWithNull or decoding fails with an exception.
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/queryTerminalOrderSkuInfo")
    suspend fun queryTerminalOrderSkuInfo(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<SpuInfoBean>

    @POST("/appapi/root-ceo-order/terminalOrderApi/queryTerminalReturnOrder")
    suspend fun queryTerminalReturnOrder(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<TerminalReturnOrderBean>

    @POST("/appapi/root-ceo-customer/distributionRange/queryUnChainAreaInfo")
    suspend fun queryUnChainAreaInfo(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<ControlProvinceAddressBean>

    @POST("/appapi/root-ceo-member/memberAccountUpdateApply/queryUpdateApplyDetail")
    suspend fun queryUpdateApplyDetail(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<UpdatePartnerInfoBean>

    @POST("/appapi/root-ceo-member/user/queryUserAccountManagerList")
    suspend fun queryUserAccountManagerList(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<AccountManagerListBean>

    /**
     * Unlike its neighbours, this decodes into a dedicated ObjectUserInfoBean instead of a generic
     * wrapper, so its payload type is fixed by that class.
     */
    @POST("/appapi/root-ceo-member/member/profile")
    suspend fun queryUserInfo(@Body requestBody: RequestBody): ObjectUserInfoBean

    @POST("appapi/root-ceo-marketing/target/queryUserTargetLabel")
    suspend fun queryUserTargetLabel(@Body body: RequestBody): ObjectBaseListBeanWithNull<TaskLabelBean>

    /**
     * Rx-style call that yields a list inside BaseIModel; the path is sent exactly as written, so
     * any change here must match the server route character for character.
     */
    @POST("/appapi/root-ceo-member/memberAddress/quereyWarehouseList")
    fun queryWarehouseList(@Body requestBody: RequestBody): Flowable<BaseIModel<List<UserInfoWarehouse>>>

    /**
     * Routed under /appapi/api/ rather than /appapi/, as is requestPraiseOperate further down.
     */
    @POST("/appapi/api/root-ceo-content/HpWorkbench/getInfo")
    fun queryWorkTools(@Body requestBody: RequestBody): Flowable<BaseIModel<List<WorkBenchTools>>>

    @POST("/appapi/root-ceo-member/goodsRequire/queryYearMonthList")
    fun queryYearMonthList(@Body body: RequestBody): Flowable<BaseIModel<List<String>>>

    @POST("/appapi/root-ceo-customer/contractCompanyApi/getYztSignLinkUrl")
    suspend fun queryYztSignLinkUrl(@Body body: RequestBody): ObjectBaseBeanWithNull<ContractBean>

    @POST("/appapi/root-ceo-member/memberInfoQuery/queryMemberRealNameAndContractForceCheck")
    suspend fun realNameAndContractForceReCheckFlag(@Body body: RequestBody): ObjectBaseBeanWithNull<RealNameForceCheckBean>

    @POST("appapi/root-ceo-member/authentication/saveOrUpdate")
    suspend fun realNameAuthentication(@Body body: RequestBody): ObjectBooleanBean

    @POST("appapi/root-ceo-member/memberClock/receiveReward")
    suspend fun receiveReward(@Body body: RequestBody): ObjectAnyBean

    @POST("appapi/root-ceo-marketing/targetExpand/receiveTargetRewards")
    suspend fun receiveTargetRewards(@Body requestBody: RequestBody): ObjectBooleanBean

    /**
     * Decodes into the nested type IResponse.OrderReceiveResult rather than BaseIModel, so its
     * envelope follows that class's fields.
     */
    @POST("/appapi/root-ceo-order/orderApi/manualReceive")
    fun receivedOrder(@Body requestBody: RequestBody): Flowable<IResponse.OrderReceiveResult>

    @POST("/appapi/root-ceo-customer/rechargeManagement/rechargeDetailInfo")
    suspend fun rechargeDetailInfo(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<RechargeDetailInfoBean>

    @POST("/appapi/root-ceo-customer/rechargeManagement/rechargeDetailList")
    suspend fun rechargeDetailList(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<RechargeDetailBean>>

    @POST("/appapi/root-ceo-customer/rechargeManagement/recharge")
    suspend fun rechargeManagement(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<ApplyManagementBean>

    /**
     * This and rechargeQueryBalance resolve under /backend on the base URL's host; reaching a
     * different host would need another Retrofit instance or an absolute URL.
     */
    @POST("/backend/root-ceo-centre/payApi/rechargePayEncrypt")
    fun rechargePay(@Body body: RequestBody): Flowable<BaseIModel<RechargePay>>

    @POST("/backend/root-ceo-centre/payApi/rechargeQueryBalance")
    fun rechargeQueryBalance(@Body body: RequestBody): Flowable<BaseIModel<AccountBalanceInfo>>

    @POST("/appapi/root-ceo-customer/rechargeManagement/rechargeSubmit")
    suspend fun rechargeSubmit(@Body requestBody: RequestBody): ObjectAnyBean

    @POST("/appapi/root-ceo-order/ceoOrderStatementApi/recognizeAccountantPhoto")
    suspend fun recognizeStatement(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<RecognizeBean>

    @FormUrlEncoded
    @POST("/ceo/oauth/token")
    fun refreshToken(@Header("Authorization") authorization: String,
                     @Field("grant_type") grant_type: String,
                     @Field("refresh_token") refresh_token: String): Call<BaseIModel<TokenBean>>?

    @POST("/appapi/root-ceo-customer/customerManage/repeatCustomerAddProductGroup")
    suspend fun repeatCustomerAddProductGroup(@Body requestBody: RequestBody): ObjectBooleanBean

    /**
     * Emits one Boolean wrapped in BaseIModel when subscribed; resubscribing sends the report
     * again.
     */
    @POST("/appapi/root-ceo-member/userApi/reportExceptionLogin")
    fun reportExceptionLogin(@Body body: RequestBody): Flowable<BaseIModel<Boolean>>

    @POST("/appapi/root-ceo-commodity/reportApi/reportReminder")
    fun reportReminder(@Body requestBody: RequestBody): Flowable<BaseIModel<Boolean>>

    /**
     * Shares its path with reqAppointAddressList; this variant is Rx-based and decodes into
     * IResponse.AddressBeanListResult, while the other suspends and decodes into
     * ObjectBaseBeanWithNull<AddressBeanList>. Which one a caller picks sets the response type and
     * threading model.
     */
    @POST("/appapi/root-ceo-member/member/addressApi/list")
    fun reqAddressList(@Body requestBody: RequestBody): Flowable<IResponse.AddressBeanListResult>

    @POST("/appapi/root-ceo-member/member/addressApi/list")
    suspend fun reqAppointAddressList(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<AddressBeanList>

    /**
     * Decodes into the same IResponse.AddressBeanListResult as reqAddressList, so code reading one
     * address list can read this one.
     */
    @POST("/appapi/root-ceo-customer/customer/addressApi/list")
    fun reqCustomerAddressList(@Body requestBody: RequestBody): Flowable<IResponse.AddressBeanListResult>

    /**
     * Routed under /ceo/b/user, a root separate from the /appapi and /backend paths, and like them
     * it is resolved from the host root.
     */
    @POST("/ceo/b/user/levelAchv2")
    fun reqLevelAchv(@Body requestBody: RequestBody): Flowable<IResponse.CeoAchvBeanResult>

    @POST("/ceo/b/user/updateStoreName")
    fun reqOpenShop(@Body requestBody: RequestBody): Flowable<IResponse.UserInfoMemberResult>

    @POST("/appapi/root-ceo-member/weixinApi/app/auth")
    fun reqUserLoginByWx(@Body requestBody: RequestBody): Flowable<IResponse.MemberInfoResult>

    /**
     * Decodes into the same ObjectInventoryCategory type as requestInventoryCategoryList, so both
     * paths must answer with the same JSON shape.
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/queryLineThreeMonthList")
    suspend fun request3MonthInventoryCategoryList(@Body body: RequestBody): ObjectInventoryCategory

    /**
     * The leave, clock and cancelLeave calls below are independent requests; the interface
     * enforces no sequence between listing, applying and cancelling.
     */
    @POST("/appapi/root-ceo-member/memberClock/showUserCanCancelLeaveList")
    suspend fun requestAttendanceApplyDestroyVacation(@Body body: RequestBody): ObjectAttendanceApplyDestroyVacationInfo

    @POST("/appapi/root-ceo-member/memberClock/leave")
    suspend fun requestAttendanceApplyLeave(@Body body: RequestBody): ObjectAnyBean

    @POST("/appapi/root-ceo-member/memberClock/clock")
    suspend fun requestAttendanceClockInfo(@Body body: RequestBody): ObjectAttendanceClockBean

    @POST("/appapi/root-ceo-member/memberClock/cancelLeave")
    suspend fun requestAttendanceDestroyVacation(@Body body: RequestBody): ObjectAnyBean

    /**
     * Returns only a Boolean wrapper; any location data must be in the caller's body, since no
     * query or header parameters are declared.
     */
    @POST("/appapi/root-ceo-member/memberClock/checkGeographicInfo")
    suspend fun requestClockRang(@Body body: RequestBody): ObjectBooleanBean

    @POST("/appapi/root-ceo-commodity/categoryApi/skuLineCategoryList")
    suspend fun requestInventoryCategoryList(@Body body: RequestBody): ObjectInventoryCategory

    /**
     * Decodes a list of NewInventoryBean inside ObjectBaseListBean, a different list wrapper from
     * the WithNull variants used elsewhere.
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/skuInvInfoByLineId")
    suspend fun requestInventoryInfo(@Body body: RequestBody): ObjectBaseListBean<NewInventoryBean>

    /**
     * GET whose query string comes entirely from the map; the reply decodes into a plain BaseBean
     * with no payload type.
     */
    @GET("/appapi/api/root-ceo-content/heroBenchmark/praiseOperate")
    suspend fun requestPraiseOperate(@QueryMap params: Map<String, String>): BaseBean

    @POST("/appapi/root-ceo-member/memberAccountApply/reviewMemberAccountApply")
    suspend fun reviewMemberAccountApply(@Body requestBody: RequestBody): ObjectAnyBean

    @POST("/appapi/root-ceo-order/ceoOrderStatementApi/reviewOrderStatement")
    suspend fun reviewOrderStatement(@Body body: RequestBody): ObjectBooleanBean

    @POST("/appapi/root-ceo-member/memberAccountUpdateApply/reviewUpdateApply")
    suspend fun reviewUpdateApply(@Body requestBody: RequestBody): ObjectAnyBean

    @POST("/appapi/root-ceo-member/memberAccountUpdateApply/revokeUpdateApply")
    suspend fun revokeUpdateApply(@Body requestBody: RequestBody): ObjectAnyBean

    /**
     * Note the space before the colon; the return type is still
     * Flowable<BaseIModel<AfterSaleDetailBean>>.
     */
    @POST("/appapi/root-ceo-order/saleAfterApi/querySaleAfterDetail")
    fun saleAfterDetail(@Body body: RequestBody) : Flowable<BaseIModel<AfterSaleDetailBean>>

    @POST("/appapi/root-ceo-order/saleAfterApi/querySaleAfterList")
    fun saleAfterList(@Body body: RequestBody): Flowable<BaseIModel<AfterSaleListBean>>

    /**
     * The payload is declared as ArrayList<ReasonBean>, so the converter builds a mutable list the
     * caller may change.
     */
    @POST("/appapi/root-ceo-order/saleAfterApi/querySaleReasonsByStatus")
    fun saleAfterReason(@Body body: RequestBody): Flowable<BaseIModel<ArrayList<ReasonBean>>>

    @POST("/appapi/root-ceo-member/shoppingBDAct/saveActCockInfo")
    suspend fun saveActCockInfo(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<SaveActCockInfo>

    @POST("/appapi/root-ceo-member/actExhibitionEvent/saveActExhibitionExecuteDayInfo")
    suspend fun saveActExhibitionExecutionInfo(@Body body: RequestBody): ObjectBooleanBean

    @POST("/appapi/root-ceo-member/actExhibitionEvent/saveActExhibitionInventoryInfo")
    suspend fun saveActExhibitionInventoryInfo(@Body body: RequestBody): ObjectBooleanBean

    @POST("/appapi/root-ceo-member/actExhibitionEvent/saveActExhibitionPerformanceInfo")
    suspend fun saveActExhibitionPerformanceInfo(@Body body: RequestBody): ObjectBooleanBean

    /**
     * This and saveSkuInventoryControlBorrowInfos return an Int wrapper instead of the Boolean
     * wrapper most save calls use.
     */
    @POST("/appapi/root-ceo-member/skuSaleInventoryControl/saveAppBorrowCompanyInventory")
    suspend fun saveAppBorrowCompanyInventory(@Body requestBody: RequestBody): ObjectIntBean

    @POST("/appapi/root-ceo-customer/authorization/saveAuthorization")
    suspend fun saveAuthorization(@Body requestBody: RequestBody): ObjectStringBean

    @POST("/appapi/root-ceo-customer/businessManagement/save")
    suspend fun saveBusinessInfo(@Body requestBody: RequestBody): ObjectStringBean

    @POST("/appapi/root-ceo-member/BusinessPeople/saveBusinessPeople")
    suspend fun saveBusinessPeople(@Body requestBody: RequestBody): ObjectBooleanBean

    /**
     * The Int payload sits inside the nullable-style wrapper, so callers must handle it being
     * absent.
     */
    @POST("/appapi/root-ceo-customer/distributionRange/saveCustomerDistrict")
    suspend fun saveCustomerDistrict(@Body body: RequestBody): ObjectBaseBeanWithNull<Int>

    @POST("/appapi/root-ceo-customer/customerManage/saveOrUpdateCustomerInfo")
    suspend fun saveCustomerInfo(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<CustomerResponse>

    @POST("/appapi/root-ceo-member/longPromotionShoppingBDAct/saveDailyWorkInfo")
    suspend fun saveDailyWorkInfo(@Body body: RequestBody): ObjectAnyBean

    @POST("/appapi/root-ceo-customer/customerManage/saveDraftCustomerInfo")
    suspend fun saveDraftCustomerInfo(@Body requestBody: RequestBody): ObjectStringBean

    @POST("/appapi/root-ceo-member/goldCoinTransferApplyRecord/saveGoldCoinTransferApplyRecord")
    suspend fun saveGoldCoinTransferApplyRecord(@Body body: RequestBody): ObjectBooleanBean

    @POST("/appapi/root-ceo-member/goldCoinTransferApplyRecord/saveGoldCoinTransferApplyRecordFaceImage")
    suspend fun saveGoldCoinTransferApplyRecordFaceImage(@Body body: RequestBody): ObjectBooleanBean

    @POST("/appapi/root-ceo-member/shoppingBDAct/saveActPosInfo")
    suspend fun saveGuideActPossInfo(@Body requestBody: RequestBody): ObjectAnyBean

    @POST("/appapi/root-ceo-customer/inventoryCheck/saveInventoryCheckInfo")
    suspend fun saveInventoryCheckInfo(@Body body: RequestBody): ObjectBooleanBean

    @POST("/appapi/root-ceo-customer/inventoryCheck/saveSnapshotInfo")
    suspend fun saveInventorySnapshotInfo(@Body requestBody: RequestBody): ObjectBooleanBean

    @POST("/appapi/root-ceo-member/longPromotionShoppingBDAct/saveLongActShoppingMonthlyInfo")
    suspend fun saveLongActShoppingMonthlyInfo(@Body requestBody: RequestBody): ObjectBooleanBean

    @POST("/appapi/root-ceo-member/memberInfoQuery/saveMemberPriceExamineConfig")
    suspend fun saveMemberPriceExamineConfig(@Body body: RequestBody): ObjectBooleanBean

    @POST("/appapi/root-ceo-customer/remoteInventoryCheck/saveRemoteInventoryCheckInfo")
    suspend fun saveRemoteInventoryCheckInfo(@Body body: RequestBody): ObjectBooleanBean

    /**
     * Shares its response type, ObjectIntBean, with saveAppBorrowCompanyInventory, and posts to
     * the same skuSaleInventoryControl route prefix.
     */
    @POST("/appapi/root-ceo-member/skuSaleInventoryControl/saveSkuInventoryControlBorrowInfos")
    suspend fun saveSkuInventoryControlBorrowInfos(@Body requestBody: RequestBody): ObjectIntBean

}
