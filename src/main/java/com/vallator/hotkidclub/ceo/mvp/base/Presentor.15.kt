/*
 * Exposes the WantClubService API on a presenter. Presentor extends BasePager and implements
 * WantClubService by passing each call, with its arguments unchanged, to the private
 * wantClubService field and returning that field's result as is. Calls come in two shapes: suspend
 * functions that hand back a response bean once the delegate returns, and plain functions that
 * hand back the delegate's RxJava Flowable. No call adds retries, threading, caching or error
 * mapping, so results and exceptions reach callers exactly as the delegate produces them. Because
 * wantClubService is lateinit, it must be assigned before the first forwarded call, or Kotlin
 * throws UninitializedPropertyAccessException.
 */
package com.vallator.hotkidclub.ceo.mvp.base

import cn.droidlover.xdroidmvp.mvp.IView
import com.vallator.hotkidclub.ceo.cp.bean.SalaryBean
import com.vallator.hotkidclub.ceo.cp.bean.UpdateAccountResponse
import com.vallator.hotkidclub.ceo.cp.bean.UpdatePartnerBean
import com.vallator.hotkidclub.ceo.cp.bean.UploadResultBean
import com.vallator.hotkidclub.ceo.cp.bean.WorkSpaceManagerBean
import com.vallator.hotkidclub.ceo.cp.bean.WorkToolOrderBean
import com.vallator.hotkidclub.ceo.cp.bean.WorkTrialTaskBean
import com.vallator.hotkidclub.ceo.mvp.model.response.UpdateFreeCarBean
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.WantClubService
import com.vallator.hotkidclub.ceo.mvvm.network.CartItemList
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectIsSuccess
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectStringBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectUpdateFreeCarBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectUploadFileBean

import io.reactivex.rxjava3.core.Flowable

import okhttp3.RequestBody

/**
 * Presenter base that exposes the WantClubService calls by forwarding them to a delegate instance.
 */
@Deprecated("sometimes when add new presentor files it will make compile error"+ "i have make extension into [com.vallator.hotkidclub.ceo.mvp.base.BasePager]",ReplaceWith("[com.vallator.hotkidclub.ceo.mvp.base.BasePager]"))
open class Presentor<V : IView<*>> : BasePager<V>() , WantClubService{

    // Service instance every WantClubService call below is forwarded to
    private lateinit var wantClubService: WantClubService

    /**
     * Suspend forwarder: the caller's coroutine waits while the delegate runs, and anything the
     * delegate throws propagates unchanged because nothing here catches it.
     */
    override suspend fun syncLocationInfo(requestBody: RequestBody): ObjectAnyBean = wantClubService.syncLocationInfo(requestBody)

    override suspend fun temporaryInventoryCheckData(body: RequestBody): ObjectBooleanBean = wantClubService.temporaryInventoryCheckData(body)

    override suspend fun submitTaskInvoiceInfo(body: RequestBody): ObjectBooleanBean = wantClubService.submitTaskInvoiceInfo(body)

    /**
     * Flowable forwarder: the delegate's Flowable is returned without being subscribed to here, so
     * the caller chooses schedulers, subscribes and disposes.
     */
    override fun topBanner(requestBody: RequestBody): Flowable<IResponse.TopBanner> = wantClubService.topBanner(requestBody)

    /**
     * The params map is nullable and is forwarded as received, so a null map reaches the delegate
     * as null rather than as an empty map.
     */
    override suspend fun updateAccountStatus(params: Map<String, String>?): ObjectBooleanBean = wantClubService.updateAccountStatus(params)

    /**
     * The fully qualified return type is the same ObjectBaseBeanWithNull that is imported above.
     * The CommonBeanList of UpdatePartnerBean comes straight from the delegate and is not built or
     * filtered here.
     */
    override suspend fun updateApplyReviewList(requestBody: RequestBody): com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull<CommonBeanList<UpdatePartnerBean>> = wantClubService.updateApplyReviewList(requestBody)

    override suspend fun updateBankInfo(body: RequestBody): ObjectBooleanBean = wantClubService.updateBankInfo(body)

    /**
     * Account binding calls such as this one and userBindWx return IResponse.ObjectBean streams.
     * The presenter keeps no copy of their outcome.
     */
    override fun unbindUserInfoWechat(requestBody: RequestBody): Flowable<IResponse.ObjectBean> = wantClubService.unbindUserInfoWechat(requestBody)

    override fun unBindingEmp(requestBody: RequestBody): Flowable<IResponse.PtIsExits> = wantClubService.unBindingEmp(requestBody)

    override fun updateAddress(requestBody: RequestBody): Flowable<IResponse.AddressChangeResult> = wantClubService.updateAddress(requestBody)

    override fun updateNickName(requestBody: RequestBody): Flowable<IResponse.ObjectBean> = wantClubService.updateNickName(requestBody)

    /**
     * requestBody is nullable here, and a null body is passed to the delegate unchanged;
     * updateCarItem and updateTrailCarItem accept null in the same way.
     */
    override fun updateNTrailCarItem(requestBody: RequestBody?): Flowable<BaseIModel<CartItemList>> = wantClubService.updateNTrailCarItem(requestBody)

    /**
     * Cart calls in the Flowable style wrap their payload in BaseIModel, while suspend calls such
     * as updateGiftCart return their own bean types, so callers unwrap each style differently.
     */
    override fun updateCartSelectStatus(requestBody: RequestBody): Flowable<BaseIModel<Boolean>> = wantClubService.updateCartSelectStatus(requestBody)

    override suspend fun updateContractCompanyBank(body: RequestBody): ObjectAnyBean = wantClubService.updateContractCompanyBank(body)

    override suspend fun updateContractState(body: RequestBody): ObjectAnyBean = wantClubService.updateContractState(body)

    override suspend fun updateCoursewareRecord(body: RequestBody): ObjectAnyBean = wantClubService.updateCoursewareRecord(body)

    override fun updateCustomerAddress(requestBody: RequestBody): Flowable<IResponse.AddressChangeResult> = wantClubService.updateCustomerAddress(requestBody)

    /**
     * The payload is typed as Int inside ObjectBaseBeanWithNull. Any checking of that value is
     * left to the caller.
     */
    override suspend fun updateCustomerDistrict(body: RequestBody): ObjectBaseBeanWithNull<Int> = wantClubService.updateCustomerDistrict(body)

    override fun updateDefaultAddress(requestBody: RequestBody): Flowable<IResponse.AddressChangeResult> = wantClubService.updateDefaultAddress(requestBody)

    override suspend fun updateGiftCart(requestBody: RequestBody): ObjectIsSuccess = wantClubService.updateGiftCart(requestBody)

    override suspend fun updateHead(requestBody: RequestBody): ObjectStringBean = wantClubService.updateHead(requestBody)

    override fun updateInvalidItems(requestBody: RequestBody): Flowable<BaseIModel<Boolean>> = wantClubService.updateInvalidItems(requestBody)

    override suspend fun updateInvoiceApi(body: RequestBody): ObjectBooleanBean = wantClubService.updateInvoiceApi(body)

    /**
     * The trailing underscore is part of the interface method name, and the override must match it
     * exactly. updateInvoiceApi is a separate suspend call with its own bean type.
     */
    override fun updateInvoice_(body: RequestBody): Flowable<BaseIModel<Boolean>> = wantClubService.updateInvoice_(body)

    override suspend fun updateMemberChannelId(requestBody: RequestBody): com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull<Any> = wantClubService.updateMemberChannelId(requestBody)

    override suspend fun updateMemberImageName(body: RequestBody): ObjectBooleanBean = wantClubService.updateMemberImageName(body)

    override suspend fun updateMemberInfoApply(requestBody: RequestBody): com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull<UpdateAccountResponse> = wantClubService.updateMemberInfoApply(requestBody)

    /**
     * This Flowable call yields BaseIModel of UpdateFreeCarBean. updateTrailCarItem, just below,
     * is a suspend call returning ObjectUpdateFreeCarBean, so the two reach different delegate
     * methods.
     */
    override fun updateCarItem(requestBody: RequestBody?): Flowable<BaseIModel<UpdateFreeCarBean>> = wantClubService.updateCarItem(requestBody)

    override suspend fun updateTrailCarItem(requestBody: RequestBody?): ObjectUpdateFreeCarBean = wantClubService.updateTrailCarItem(requestBody)

    override suspend fun updateOperateState(body: RequestBody): ObjectBooleanBean = wantClubService.updateOperateState(body)

    override suspend fun updatePartnerReview(body: RequestBody): ObjectBooleanBean = wantClubService.updatePartnerReview(body)

    override suspend fun updatePotentialCustomerInfo(requestBody: RequestBody): com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull<CustomerResponse> = wantClubService.updatePotentialCustomerInfo(requestBody)

    /**
     * The payload type is Any, so callers get back whatever the delegate parsed and must cast it
     * themselves.
     */
    override fun updateSaleAfter(body: RequestBody): Flowable<BaseIModel<Any>> = wantClubService.updateSaleAfter(body)

    override suspend fun updateSkuInventoryControlLendInfos(requestBody: RequestBody): ObjectBooleanBean = wantClubService.updateSkuInventoryControlLendInfos(requestBody)

    override suspend fun updateTargetSetting(body: RequestBody): ObjectBooleanBean = wantClubService.updateTargetSetting(body)

    override suspend fun updateTerminalOrder(requestBody: RequestBody): com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull<Any> = wantClubService.updateTerminalOrder(requestBody)

    /**
     * The four profile edits for date of birth, gender, image and name each return a
     * UserInfoMemberResult Flowable, and each is a separate delegate call with its own body.
     */
    override fun updateUserDob(requestBody: RequestBody): Flowable<IResponse.UserInfoMemberResult> = wantClubService.updateUserDob(requestBody)

    override fun updateUserGender(requestBody: RequestBody): Flowable<IResponse.UserInfoMemberResult> = wantClubService.updateUserGender(requestBody)

    override fun updateUserImage(requestBody: RequestBody): Flowable<IResponse.UserInfoMemberResult> = wantClubService.updateUserImage(requestBody)

    override fun updateUserName(requestBody: RequestBody): Flowable<IResponse.UserInfoMemberResult> = wantClubService.updateUserName(requestBody)

    override suspend fun updateViewFlagMessage(requestBody: RequestBody): ObjectAnyBean = wantClubService.updateViewFlagMessage(requestBody)

    override suspend fun uploadArrangeActivity(body: RequestBody): ObjectBooleanBean = wantClubService.uploadArrangeActivity(body)

    /**
     * The body goes out exactly as the caller built it, so any multipart encoding must already be
     * in the RequestBody because nothing here changes it.
     */
    override suspend fun uploadFiles(requestBody: RequestBody): ObjectUploadFileBean = wantClubService.uploadFiles(requestBody)

    override suspend fun uploadOrderStatement(body: RequestBody): com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull<UploadResultBean> = wantClubService.uploadOrderStatement(body)

    /**
     * The two upload calls here return Flowables of their own result types, unlike uploadFiles and
     * uploadOrderStatement, which are suspend calls.
     */
    override fun uploadServicedPic(requestBody: RequestBody): Flowable<IResponse.ServicedUploadPicResult> = wantClubService.uploadServicedPic(requestBody)

    override fun uploadShopCarContent(requestBody: RequestBody): Flowable<IResponse.UpLoadShopCarResult> = wantClubService.uploadShopCarContent(requestBody)

    override suspend fun urgeReviewMemberAccountCheck(requestBody: RequestBody): ObjectAnyBean = wantClubService.urgeReviewMemberAccountCheck(requestBody)

    override suspend fun urgentReview(requestBody: RequestBody): ObjectAnyBean = wantClubService.urgentReview(requestBody)

    /**
     * The password check returns ObjectBooleanBean directly from the delegate. Callers read the
     * flag from the bean, since this method does not interpret it.
     */
    override suspend fun verifyTransactionPwdByUserId(body: RequestBody): ObjectBooleanBean = wantClubService.verifyTransactionPwdByUserId(body)

    override fun userBindWx(requestBody: RequestBody): Flowable<IResponse.ObjectBean> = wantClubService.userBindWx(requestBody)

    /**
     * Cached login, registration and SMS code checks all yield MemberInfoResult Flowables. This
     * class stores nothing from them, so any session state must be kept by the subscriber.
     */
    override fun userLoginByCache(requestBody: RequestBody): Flowable<IResponse.MemberInfoResult> = wantClubService.userLoginByCache(requestBody)

    override fun userLoginOut(requestBody: RequestBody): Flowable<IResponse.UserInfoMemberResult> = wantClubService.userLoginOut(requestBody)

    override fun userRealAuthentication(requestBody: RequestBody): Flowable<IResponse.RealAuthenticationResponseBean> = wantClubService.userRealAuthentication(requestBody)

    /**
     * The forget and reset password calls share the MsgVerifyCode result type but are separate
     * delegate methods taking separate bodies.
     */
    override fun userforgetPassword(requestBody: RequestBody): Flowable<IResponse.MsgVerifyCode> = wantClubService.userforgetPassword(requestBody)

    override fun userRegister(requestBody: RequestBody): Flowable<IResponse.MemberInfoResult> = wantClubService.userRegister(requestBody)

    override fun userResetPassword(requestBody: RequestBody): Flowable<IResponse.MsgVerifyCode> = wantClubService.userResetPassword(requestBody)

    override fun verifySmsCode(requestBody: RequestBody): Flowable<IResponse.MemberInfoResult> = wantClubService.verifySmsCode(requestBody)

    /**
     * Real-name submission and its verification both return RealAuthenticationResponseBean, so
     * subscribers must tell them apart by which call they made, not by the type.
     */
    override fun verifyUserRealAuthentication(requestBody: RequestBody): Flowable<IResponse.RealAuthenticationResponseBean> = wantClubService.verifyUserRealAuthentication(requestBody)

    override fun verifyVerificationCode(requestBody: RequestBody): Flowable<IResponse.ObjectBean> = wantClubService.verifyVerificationCode(requestBody)

    /**
     * The work* calls at the end are suspend forwarders whose payload bean comes wrapped in
     * ObjectBaseBeanWithNull. Callers unwrap the bean themselves.
     */
    override suspend fun workMonthlySummary(requestBody: RequestBody): com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull<WorkToolOrderBean> = wantClubService.workMonthlySummary(requestBody)

    override suspend fun workSpaceIncomeDetail(body: RequestBody): com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull<SalaryBean> = wantClubService.workSpaceIncomeDetail(body)

    /**
     * The income overview and income detail calls take the same kind of body but return different
     * payload types, WorkSpaceManagerBean and SalaryBean.
     */
    override suspend fun workSpaceIncomeOverview(body: RequestBody): com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull<WorkSpaceManagerBean> = wantClubService.workSpaceIncomeOverview(body)

    /**
     * The last forwarder follows the same rule as the rest: the delegate's result or exception
     * comes back unchanged.
     */
    override suspend fun workSpaceTrialJobTask(requestBody: RequestBody): com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull<WorkTrialTaskBean> = wantClubService.workSpaceTrialJobTask(requestBody)
}
