/*
 * Implements a presenter base that is also a complete WantClubService. Every interface method
 * passes its arguments unchanged to one private delegate and returns that delegate's result as is.
 * Nothing in between caches, retries, maps or catches errors. The only shared state is the
 * delegate reference, which every method reads; because it is lateinit, a call made before it is
 * assigned throws UninitializedPropertyAccessException. Three calling styles coexist: RxJava
 * Flowable methods, Kotlin suspend functions and one Retrofit Call. Each method keeps the style
 * its interface declares.
 */
package com.vallator.hotkidclub.ceo.mvp.base

import cn.droidlover.xdroidmvp.mvp.IView
import com.vallator.hotkidclub.ceo.common.bean.AfterSaleDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.AccountBalanceInfo
import com.vallator.hotkidclub.ceo.cp.bean.ApplyManagementBean
import com.vallator.hotkidclub.ceo.cp.bean.RealNameForceCheckBean
import com.vallator.hotkidclub.ceo.cp.bean.RechargeDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.RechargeDetailInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.RecognizeBean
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
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.bean.ContractBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ControlProvinceAddressBean
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBeanList
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsMultiBean
import com.vallator.hotkidclub.ceo.mvp.model.response.TokenBean
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.WantClubService
import com.vallator.hotkidclub.ceo.mvvm.network.AccountManagerListBean
import com.vallator.hotkidclub.ceo.mvvm.network.BaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.NewInventoryBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAttendanceApplyDestroyVacationInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAttendanceClockBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectInventoryCategory
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectUserInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.RechargePay
import com.vallator.hotkidclub.ceo.mvvm.network.TaskInvoiceBean
import com.vallator.hotkidclub.ceo.mvvm.network.WorkBenchTools

import io.reactivex.rxjava3.core.Flowable

import kotlin.ReplaceWith

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * The ReplaceWith points at BasePager, so the IDE flags each use of Presentor and offers BasePager
 * in its place. Subclasses still compile, because the class stays open and keeps every forwarding
 * method.
 */
@Deprecated(
    "sometimes when add new presentor files it will make compile errori have make extension into " +
        "[com.vallator.hotkidclub.ceo.mvp.base.BasePager]",
    ReplaceWith("[com.vallator.hotkidclub.ceo.mvp.base.BasePager]")
)
/**
 * V is bound to an IView of any type and handed straight to BasePager. Extending this class gives
 * a subclass BasePager's behaviour, and the subclass can also be passed wherever a WantClubService
 * is expected.
 */
open class Presentor<V : IView<*>> : BasePager<V>(), WantClubService {

    // Every service call below is forwarded to this instance.
    private lateinit var delegate: WantClubService

    /**
     * The body is nullable here, and null is forwarded as given. This method does not subscribe to
     * the returned Flowable, so when the request runs depends on the delegate's Flowable and on
     * the caller's subscription.
     */
    override fun queryWorkTools(requestBody: RequestBody?): Flowable<BaseIModel<List<WorkBenchTools>>> =
        delegate.queryWorkTools(requestBody)

    /**
     * A suspend function must be called from a coroutine or another suspend function. It suspends
     * for as long as the delegate does, and any exception from the delegate reaches the caller,
     * because no try/catch wraps the call.
     */
    override suspend fun queryTastPtListByPt(requestBody: RequestBody): ObjectBaseBeanWithNull<CommodityStandardsMultiBean> =
        delegate.queryTastPtListByPt(requestBody)

    override suspend fun queryTerminalOrderList(requestBody: RequestBody): ObjectBaseBeanWithNull<TerminalManagerBean> =
        delegate.queryTerminalOrderList(requestBody)

    override suspend fun queryTasteSubsidyTarget(requestBody: RequestBody): ObjectBaseBeanWithNull<TrialSubsidyBean> =
        delegate.queryTasteSubsidyTarget(requestBody)

    override suspend fun queryTerminalOrderSkuInfo(requestBody: RequestBody): ObjectBaseListBeanWithNull<SpuInfoBean> =
        delegate.queryTerminalOrderSkuInfo(requestBody)

    override suspend fun queryUserInfo(requestBody: RequestBody): ObjectUserInfoBean {
        return delegate.queryUserInfo(requestBody)
    }

    @POST("appapi/root-ceo-marketing/target/queryUserTargetLabel")
    override suspend fun queryUserTargetLabel(body: RequestBody): ObjectBaseListBeanWithNull<TaskLabelBean> {
        return delegate.queryUserTargetLabel(body)
    }

    override suspend fun queryTaskInvoiceInfo(body: RequestBody): ObjectBaseBean<TaskInvoiceBean> {
        return delegate.queryTaskInvoiceInfo(body)
    }

    /**
     * Like queryWorkTools, this accepts a null body and passes it on unchanged.
     */
    override fun queryTastPtInfoByPt(requestBody: RequestBody?): Flowable<BaseIModel<List<TrialShopBean>>> =
        delegate.queryTastPtInfoByPt(requestBody)

    override suspend fun queryUnChainAreaInfo(requestBody: RequestBody): ObjectBaseListBeanWithNull<ControlProvinceAddressBean> {
        return delegate.queryUnChainAreaInfo(requestBody)
    }

    override fun queryWarehouseList(requestBody: RequestBody): Flowable<BaseIModel<List<UserInfoWarehouse>>> =
        delegate.queryWarehouseList(requestBody)

    /**
     * The BaseIModel wrapper is returned without unwrapping, so callers read the list of strings
     * out of it themselves.
     */
    override fun queryYearMonthList(body: RequestBody): Flowable<BaseIModel<List<String>>> {
        return delegate.queryYearMonthList(body)
    }


    override suspend fun queryYztSignLinkUrl(body: RequestBody): ObjectBaseBeanWithNull<ContractBean> {
        return delegate.queryYztSignLinkUrl(body)
    }

    override suspend fun realNameAndContractForceReCheckFlag(body: RequestBody): ObjectBaseBeanWithNull<RealNameForceCheckBean> {
        return delegate.realNameAndContractForceReCheckFlag(body)
    }

    override suspend fun queryUserAccountManagerList(requestBody: RequestBody): ObjectBaseListBeanWithNull<AccountManagerListBean> {
        return delegate.queryUserAccountManagerList(requestBody)
    }

    override suspend fun queryUpdateApplyDetail(requestBody: RequestBody): ObjectBaseBeanWithNull<UpdatePartnerInfoBean> {
        return delegate.queryUpdateApplyDetail(requestBody)
    }

    /**
     * revokeUpdateApply and reviewUpdateApply are independent calls. Nothing here orders them or
     * links one to the other, so any required sequence is the caller's job.
     */
    override suspend fun revokeUpdateApply(requestBody: RequestBody): ObjectAnyBean {
        return delegate.revokeUpdateApply(requestBody)
    }

    override suspend fun reviewUpdateApply(requestBody: RequestBody): ObjectAnyBean {
        return delegate.reviewUpdateApply(requestBody)
    }

    /**
     * Returns IResponse.OrderReceiveResult instead of a BaseIModel wrapper. The type comes from
     * the interface and is not converted here.
     */
    override fun receivedOrder(requestBody: RequestBody): Flowable<IResponse.OrderReceiveResult> =
        delegate.receivedOrder(requestBody)


    /**
     * Nothing in this class ties the balance read to rechargePay below. Any check that the balance
     * covers a payment has to happen in the caller between the two calls.
     */
    override fun rechargeQueryBalance(body: RequestBody): Flowable<BaseIModel<AccountBalanceInfo>> {
        return delegate.rechargeQueryBalance(body)
    }

    override fun rechargePay(body: RequestBody): Flowable<BaseIModel<RechargePay>> {
        return delegate.rechargePay(body)
    }

    /**
     * Returns a Retrofit Call instead of a Flowable or a suspend result. The caller chooses
     * between execute, which blocks the current thread, and enqueue, which reports through a
     * callback.
     */
    @FormUrlEncoded
    @POST("/ceo/oauth/token")
    override fun refreshToken(
        @Header("Authorization") authorization: String,
        @Field("grant_type") grant_type: String, @Field("refresh_token") refresh_token: String
    ): Call<BaseIModel<TokenBean>> {
        // All three arguments are Strings, so swapping grant_type and refresh_token would still
        // compile. The order here must match the delegate's parameter order.
        return delegate.refreshToken(authorization, grant_type, refresh_token)
    }

    override fun reportExceptionLogin(body: RequestBody): Flowable<BaseIModel<Boolean>> {
        return delegate.reportExceptionLogin(body)
    }

    /**
     * Each req* Flowable method returns its own IResponse result type. The types differ, so a
     * wrong pairing of caller and method shows up at compile time.
     */
    override fun reqOpenShop(requestBody: RequestBody): Flowable<IResponse.UserInfoMemberResult> {
        return delegate.reqOpenShop(requestBody)
    }

    override fun reqAddressList(requestBody: RequestBody): Flowable<IResponse.AddressBeanListResult> {
        return delegate.reqAddressList(requestBody)
    }

    /**
     * The suspend counterpart among the address calls. It returns AddressBeanList inside
     * ObjectBaseBeanWithNull, while reqAddressList and reqCustomerAddressList return Flowable
     * results.
     */
    override suspend fun reqAppointAddressList(requestBody: RequestBody): ObjectBaseBeanWithNull<AddressBeanList> {
        return delegate.reqAppointAddressList(requestBody)
    }

    override fun reqCustomerAddressList(requestBody: RequestBody): Flowable<IResponse.AddressBeanListResult> {
        return delegate.reqCustomerAddressList(requestBody)
    }

    /**
     * The body is nullable, as in queryWorkTools, and null is forwarded unchanged.
     */
    override fun reportReminder(requestBody: RequestBody?): Flowable<BaseIModel<Boolean>> {
        return delegate.reportReminder(requestBody)
    }

    override fun reqLevelAchv(requestBody: RequestBody): Flowable<IResponse.CeoAchvBeanResult> {
        return delegate.reqLevelAchv(requestBody)
    }

    override fun reqUserLoginByWx(requestBody: RequestBody): Flowable<IResponse.MemberInfoResult> {
        return delegate.reqUserLoginByWx(requestBody)
    }

    override suspend fun rechargeDetailInfo(requestBody: RequestBody): ObjectBaseBeanWithNull<RechargeDetailInfoBean> {
        return delegate.rechargeDetailInfo(requestBody)
    }

    /**
     * The records arrive as CommonBeanList nested inside ObjectBaseBeanWithNull, and both layers
     * are passed through untouched.
     */
    override suspend fun rechargeDetailList(requestBody: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<RechargeDetailBean>> {
        return delegate.rechargeDetailList(requestBody)
    }

    override suspend fun rechargeManagement(requestBody: RequestBody): ObjectBaseBeanWithNull<ApplyManagementBean> {
        return delegate.rechargeManagement(requestBody)
    }

    /**
     * rechargeSubmit returns ObjectAnyBean, so this layer types no payload. The caller reads
     * whatever the delegate's response holds.
     */
    override suspend fun rechargeSubmit(requestBody: RequestBody): ObjectAnyBean {
        return delegate.rechargeSubmit(requestBody)
    }

    override suspend fun recognizeStatement(requestBody: RequestBody): ObjectBaseBeanWithNull<RecognizeBean> {
        return delegate.recognizeStatement(requestBody)
    }

    override suspend fun repeatCustomerAddProductGroup(requestBody: RequestBody): ObjectBooleanBean {
        return delegate.repeatCustomerAddProductGroup(requestBody)
    }

    /**
     * The attendance methods below each forward to their namesake on the delegate. The leave,
     * destroy-vacation and clock calls share no state here, so calling them in any order has no
     * effect on this class.
     */
    override suspend fun requestAttendanceClockInfo(body: RequestBody): ObjectAttendanceClockBean {
        return delegate.requestAttendanceClockInfo(body)
    }

    override suspend fun receiveReward(body: RequestBody): ObjectAnyBean {
        return delegate.receiveReward(body)
    }

    override suspend fun requestClockRang(body: RequestBody): ObjectBooleanBean {
        return delegate.requestClockRang(body)
    }

    override suspend fun requestAttendanceApplyLeave(body: RequestBody): ObjectAnyBean {
        return delegate.requestAttendanceApplyLeave(body)
    }

    override suspend fun requestAttendanceApplyDestroyVacation(body: RequestBody): ObjectAttendanceApplyDestroyVacationInfo {
        return delegate.requestAttendanceApplyDestroyVacation(body)
    }

    override suspend fun requestAttendanceDestroyVacation(body: RequestBody): ObjectAnyBean {
        return delegate.requestAttendanceDestroyVacation(body)
    }

    /**
     * Both inventory category methods return ObjectInventoryCategory. If the delegate calls in
     * these two bodies were swapped, the code would still compile but silently return the other
     * list.
     */
    override suspend fun request3MonthInventoryCategoryList(body: RequestBody): ObjectInventoryCategory {
        return delegate.request3MonthInventoryCategoryList(body)
    }

    override suspend fun requestInventoryCategoryList(body: RequestBody): ObjectInventoryCategory {
        return delegate.requestInventoryCategoryList(body)
    }

    /**
     * This is the only method that takes a map instead of a RequestBody. The map reference is
     * handed to the delegate; this class does not copy it.
     */
    override suspend fun requestPraiseOperate(@QueryMap params: Map<String, String>): BaseBean {
        return delegate.requestPraiseOperate(params)
    }

    override suspend fun realNameAuthentication(body: RequestBody): ObjectBooleanBean {
        return delegate.realNameAuthentication(body)
    }

    /**
     * Returns ObjectBaseListBean, not the WithNull list wrapper used by the query methods above,
     * so callers handle the two wrapper types separately.
     */
    override suspend fun requestInventoryInfo(body: RequestBody): ObjectBaseListBean<NewInventoryBean> {
        return delegate.requestInventoryInfo(body)
    }

    override suspend fun receiveTargetRewards(requestBody: RequestBody): ObjectBooleanBean {
        return delegate.receiveTargetRewards(requestBody)
    }

    override suspend fun reviewMemberAccountApply(requestBody: RequestBody): ObjectAnyBean {
        return delegate.reviewMemberAccountApply(requestBody)
    }

    /**
     * Uses the Flowable style among mostly suspend methods. A caller must subscribe to it, not
     * call it from a coroutine.
     */
    override fun saleAfterDetail(body: RequestBody): Flowable<BaseIModel<AfterSaleDetailBean>> {
        return delegate.saleAfterDetail(body)
    }

    override suspend fun reviewOrderStatement(body: RequestBody): ObjectBooleanBean {
        return delegate.reviewOrderStatement(body)
    }

    /**
     * The terminal order methods below pair with queryTerminalOrderList and
     * queryTerminalOrderSkuInfo above. Each forwards independently, and none reuses another's
     * result.
     */
    override suspend fun queryTerminalOrderDetail(requestBody: RequestBody): ObjectBaseBeanWithNull<TerminalOrderDetailBean> {
        return delegate.queryTerminalOrderDetail(requestBody)
    }

    override suspend fun queryTerminalCustomerClosureList(requestBody: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<TerminalCustomerBean>> {
        return delegate.queryTerminalCustomerClosureList(requestBody)
    }

    override suspend fun queryTerminalReturnOrder(requestBody: RequestBody): ObjectBaseListBeanWithNull<TerminalReturnOrderBean> {
        return delegate.queryTerminalReturnOrder(requestBody)
    }
}
