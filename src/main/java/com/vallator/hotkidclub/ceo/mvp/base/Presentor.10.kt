/*
 * Exposes the app's network API to presenters by implementing WantClubService and forwarding every
 * call, unchanged, to one service object taken from ApiProvider when the presenter is built. No
 * method adds parameters, caching, retries, threading or error handling. Each one hands its
 * argument straight to the delegate of the same name and returns the delegate's result as it comes
 * back. Two calling styles sit side by side: methods returning Flowable are for RxJava callers,
 * and suspend methods must be called from a coroutine. Subclasses get both the BasePager behaviour
 * and the API methods on the same object.
 */
package com.vallator.hotkidclub.ceo.mvp.base

import cn.droidlover.xdroidmvp.mvp.IView
import com.vallator.hotkidclub.ceo.cp.bean.ActivityReviewInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.CustomerVisitBean
import com.vallator.hotkidclub.ceo.cp.bean.CustomerVisitInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.DisplayAndBarcodeAct
import com.vallator.hotkidclub.ceo.cp.bean.EvaluateBean
import com.vallator.hotkidclub.ceo.cp.bean.ExhibitionBean
import com.vallator.hotkidclub.ceo.cp.bean.FeedbackCategoryBean
import com.vallator.hotkidclub.ceo.cp.bean.FeedbackScoreBean
import com.vallator.hotkidclub.ceo.cp.bean.GuideLongDayWorkBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerBean
import com.vallator.hotkidclub.ceo.cp.bean.ProductDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.SmallMarketBean
import com.vallator.hotkidclub.ceo.cp.bean.TimeSectionList
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.bean.ContractBankBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.bean.ContractUrlBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.CategoryBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.DistributionBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ProductGroupVo
import com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.bean.CompanyContracts
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.WantClubService
import com.vallator.hotkidclub.ceo.mvvm.network.BranchBean
import com.vallator.hotkidclub.ceo.mvvm.network.CartOrderRebateBean
import com.vallator.hotkidclub.ceo.mvvm.network.CartOrderRebateBean2
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerAddBean
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerBean
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerOpenAccountInfoResponse
import com.vallator.hotkidclub.ceo.mvvm.network.DictBean
import com.vallator.hotkidclub.ceo.mvvm.network.DisplayCustomerBean
import com.vallator.hotkidclub.ceo.mvvm.network.DisplayName
import com.vallator.hotkidclub.ceo.mvvm.network.ExpectDeliverBean
import com.vallator.hotkidclub.ceo.mvvm.network.FirstOrderBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectArrangeCustomerDetailResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectComplaintsBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectComplaintsInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectComplaintsItemBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCostType
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerStatusBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerTransactionItem
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectEstimateBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectEstimateListBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectFeedbackCategoryResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectNewCustomerVisitSummaryBean

import io.reactivex.rxjava3.core.Flowable

import okhttp3.RequestBody

/**
 * The annotation only raises a compile-time warning wherever this class is referenced, and
 * existing subclasses keep working. The suggested replacement is BasePager, which this class
 * already extends, so moving a presenter over means changing its superclass and calling the API
 * some other way.
 */
@Deprecated(
    message = "sometimes when add new presentor files it will make compile errori have make extension into [com.vallator.hotkidclub.ceo.mvp.base.BasePager]",
    replaceWith = ReplaceWith("[com.vallator.hotkidclub.ceo.mvp.base.BasePager]")
)
/**
 * V is bounded by IView<*>, the same bound passed on to BasePager. Because the class also
 * implements WantClubService, a presenter that extends it can call any API method on itself, and
 * every such call goes through the delegate field below.
 */
open class Presentor<V : IView<*>> : BasePager<V>(),
    WantClubService {

    /**
     * The initializer runs once per presenter instance, during construction, before any forwarding
     * method can be called. Every override reads this same reference, so replacing the provider's
     * service afterwards has no effect on presenters that already exist.
     */
    private val wantClubService = (ApiProvider.getInstance().wantClubService)

    /**
     * Rx-style methods such as this one return the delegate's Flowable directly. Nothing is
     * subscribed and no scheduler is applied here, so the caller decides which threads are used,
     * when to subscribe, and how to dispose the result.
     */
    override fun queryCartOrderRebate(map: Map<String, String>): Flowable<BaseIModel<List<CartOrderRebateBean>>> {
        return wantClubService.queryCartOrderRebate(map)
    }

    /**
     * Suspend methods must be called from a coroutine and return whatever the delegate returns.
     * There is no try/catch, so any exception thrown by the delegate reaches the caller unchanged.
     */
    override suspend fun queryCartOrderRebate2(map: Map<String, String>): ObjectBaseBeanWithNull<CartOrderRebateBean2> {
        return wantClubService.queryCartOrderRebate2(map)
    }

    /**
     * The RequestBody is passed through unchanged, so the caller must build it with the content
     * and media type the endpoint expects. This class never reads or rewrites it.
     */
    override fun queryCartTotalAmount(requestBody: RequestBody): Flowable<BaseIModel<Double>> {
        return wantClubService.queryCartTotalAmount(requestBody)
    }

    /**
     * A WithNull list wrapper is returned here, unlike the plain ObjectBaseListBean used further
     * down. The caller should follow whatever null handling that wrapper type requires.
     */
    override suspend fun queryCategoryByCategoryType(body: RequestBody): ObjectBaseListBeanWithNull<CategoryBean> {
        return wantClubService.queryCategoryByCategoryType(body)
    }

    override suspend fun queryCeoConfigDictList(requestBody: RequestBody): ObjectBaseListBeanWithNull<DictBean> {
        return wantClubService.queryCeoConfigDictList(requestBody)
    }

    /**
     * Map-based methods pass the caller's map through as the request parameters. An empty map
     * sends no parameters, and nothing here checks for required keys.
     */
    override suspend fun queryChangeIdentity(params: Map<String, String>): ObjectBooleanBean {
        return wantClubService.queryChangeIdentity(params)
    }

    override suspend fun queryChildFeedbackCategory(params: Map<String, String>): ObjectBaseBeanWithNull<FeedbackCategoryBean> {
        return wantClubService.queryChildFeedbackCategory(params)
    }

    override suspend fun queryCoinMemberInfoListByMemberKey(body: RequestBody): ObjectBaseListBeanWithNull<PartnerBean> {
        return wantClubService.queryCoinMemberInfoListByMemberKey(body)
    }

    override suspend fun queryCommonPoolInfo(body: RequestBody): ObjectBaseListBeanWithNull<ProductDetailBean> {
        return wantClubService.queryCommonPoolInfo(body)
    }

    override suspend fun queryCommonProductGroupList(requestBody: RequestBody): ObjectBaseListBeanWithNull<ProductGroupVo> {
        return wantClubService.queryCommonProductGroupList(requestBody)
    }

    override suspend fun queryContractCompanyBank(body: RequestBody): ObjectBaseBeanWithNull<ContractBankBean> {
        return wantClubService.queryContractCompanyBank(body)
    }

    override suspend fun queryContractCompanyContractList(requestBody: RequestBody): ObjectBaseBeanWithNull<CompanyContracts> {
        return wantClubService.queryContractCompanyContractList(requestBody)
    }

    override suspend fun queryContractCompanyContractUrl(body: RequestBody): ObjectBaseBeanWithNull<ContractUrlBean> {
        return wantClubService.queryContractCompanyContractUrl(body)
    }

    /**
     * Some endpoints return their own response type, such as ObjectCostType, instead of a generic
     * wrapper. Callers read the fields of that type directly.
     */
    override suspend fun queryCostType(requestBody: RequestBody): ObjectCostType {
        return wantClubService.queryCostType(requestBody)
    }

    override suspend fun queryCumulativePerformanceRankingNew(requestBody: RequestBody): ObjectCustomerInfo {
        return wantClubService.queryCumulativePerformanceRankingNew(requestBody)
    }

    override suspend fun queryCustomerAddNum(body: RequestBody): ObjectBaseBean<CustomerAddBean> {
        return wantClubService.queryCustomerAddNum(body)
    }

    override suspend fun queryCustomerAndBranchCustomer(params: Map<String, String>): ObjectBaseListBeanWithNull<CustomerBean> {
        return wantClubService.queryCustomerAndBranchCustomer(params)
    }

    override suspend fun queryCustomerByMap(requestBody: RequestBody): ObjectBaseListBeanWithNull<CustomerBean> {
        return wantClubService.queryCustomerByMap(requestBody)
    }

    override suspend fun queryCustomerDetailById(params: Map<String, String>): ObjectArrangeCustomerDetailResponse {
        return wantClubService.queryCustomerDetailById(params)
    }

    override suspend fun queryCustomerDistrictByCustomerId(body: RequestBody): ObjectBaseListBeanWithNull<DistributionBean> {
        return wantClubService.queryCustomerDistrictByCustomerId(body)
    }

    /**
     * The result is a CommonBeanList nested inside a nullable-object wrapper. Callers therefore
     * unwrap two levels to reach the ExhibitionBean items.
     */
    override suspend fun queryCustomerLeadAllocationList(
        body: RequestBody
    ): ObjectBaseBeanWithNull<CommonBeanList<ExhibitionBean>> {
        return wantClubService.queryCustomerLeadAllocationList(body)
    }

    override suspend fun queryCustomerOpenAccountInfo(requestBody: RequestBody): ObjectBaseBeanWithNull<CustomerOpenAccountInfoResponse> {
        return wantClubService.queryCustomerOpenAccountInfo(requestBody)
    }

    /**
     * This is the only method whose return type is itself nullable, so callers must handle a null
     * response as well as a null payload inside the wrapper.
     */
    override suspend fun queryCustomerStatus(params: Map<String, String>): ObjectBaseBeanWithNull<ObjectCustomerStatusBean>? {
        return wantClubService.queryCustomerStatus(params)
    }

    override suspend fun queryCustomerTransactionItems(requestBody: RequestBody): ObjectCustomerTransactionItem {
        return wantClubService.queryCustomerTransactionItems(requestBody)
    }

    override suspend fun queryCustomerVisitInfo(params: Map<String, String>): ObjectBaseBeanWithNull<CustomerVisitInfoBean> {
        return wantClubService.queryCustomerVisitInfo(params)
    }

    /**
     * This method and the next share the same parameter and return types. They differ only in
     * which delegate endpoint is called, so the caller picks the request shape by choosing the
     * method.
     */
    override suspend fun queryCustomerVisitList(
        requestBody: RequestBody
    ): ObjectBaseBeanWithNull<CommonBeanList<CustomerVisitBean>> {
        return wantClubService.queryCustomerVisitList(requestBody)
    }

    override suspend fun queryCustomerVisitListByDate(
        requestBody: RequestBody
    ): ObjectBaseBeanWithNull<CommonBeanList<CustomerVisitBean>> {
        return wantClubService.queryCustomerVisitListByDate(requestBody)
    }

    /**
     * The payload is a plain String inside the nullable wrapper rather than a bean. Any parsing of
     * that string is up to the caller.
     */
    override suspend fun queryCustomerVisitRule(params: Map<String, String>): ObjectBaseBeanWithNull<String> {
        return wantClubService.queryCustomerVisitRule(params)
    }

    override suspend fun queryCustomerVisitSummary(requestBody: RequestBody): ObjectBaseBeanWithNull<ObjectNewCustomerVisitSummaryBean> {
        return wantClubService.queryCustomerVisitSummary(requestBody)
    }

    override suspend fun queryDailyWorkInfo(body: RequestBody): ObjectBaseBeanWithNull<GuideLongDayWorkBean> {
        return wantClubService.queryDailyWorkInfo(body)
    }

    override suspend fun queryDateSplit(body: RequestBody): ObjectBaseListBeanWithNull<TimeSectionList> {
        return wantClubService.queryDateSplit(body)
    }

    /**
     * The response type comes from IResponse rather than BaseIModel. Subscribers therefore unwrap
     * it differently from the other Flowable methods in this class.
     */
    override fun queryDeliveryAddress(requestBody: RequestBody): Flowable<IResponse.ExceptedAddressListResult> {
        return wantClubService.queryDeliveryAddress(requestBody)
    }

    override suspend fun queryDesignativeSmallMarket(requestBody: RequestBody): ObjectBaseListBeanWithNull<SmallMarketBean> {
        return wantClubService.queryDesignativeSmallMarket(requestBody)
    }

    /**
     * The image list is typed as MutableList<String>, so whoever receives it can change it in
     * place.
     */
    override fun queryDirectlyOrderImage(
        requestBody: RequestBody
    ): Flowable<BaseIModel<MutableList<String>>> {
        return wantClubService.queryDirectlyOrderImage(requestBody)
    }

    override suspend fun queryDisplayActivityReviewInfo(requestBody: RequestBody): ObjectBaseBeanWithNull<ActivityReviewInfoBean> {
        return wantClubService.queryDisplayActivityReviewInfo(requestBody)
    }

    /**
     * The body is nullable here, and a null is forwarded to the delegate as is, with no default
     * built in its place.
     */
    override fun queryDisplayAndBarcodeActByPtKey(requestBody: RequestBody?): Flowable<BaseIModel<DisplayAndBarcodeAct>> {
        return wantClubService.queryDisplayAndBarcodeActByPtKey(requestBody)
    }

    /**
     * The non-null ObjectBaseBean wrapper is used here rather than the WithNull variant, even
     * though the payload is a CommonBeanList like the visit queries above.
     */
    override suspend fun queryDisplayCustomerList(body: RequestBody): ObjectBaseBean<CommonBeanList<DisplayCustomerBean>> {
        return wantClubService.queryDisplayCustomerList(body)
    }

    /**
     * The parameter type is MutableMap, so a caller holding a read-only Map must convert it before
     * calling this method.
     */
    override suspend fun queryDisplayTypeList(params: MutableMap<String, String>): ObjectBaseListBean<DisplayName> {
        return wantClubService.queryDisplayTypeList(params)
    }

    /**
     * The delegate's method name is spelled this way, and the override has to match it exactly to
     * implement the interface.
     */
    override suspend fun queryEstimateDetatil(requestBody: RequestBody): ObjectEstimateBean {
        return wantClubService.queryEstimateDetatil(requestBody)
    }

    override suspend fun queryEstimateList(requestBody: RequestBody): ObjectEstimateListBean {
        return wantClubService.queryEstimateList(requestBody)
    }

    override suspend fun queryEvaluateBySaleNo(body: RequestBody): ObjectBaseBean<EvaluateBean> {
        return wantClubService.queryEvaluateBySaleNo(body)
    }

    override fun queryExDetailList(body: RequestBody): Flowable<BaseIModel<MutableList<BranchBean>>> {
        return wantClubService.queryExDetailList(body)
    }

    /**
     * This is another Rx method that forwards the delegate's Flowable without subscribing, so
     * whoever subscribes must dispose of it.
     */
    override fun queryExpectDeliverDate(
        requestBody: RequestBody
    ): Flowable<BaseIModel<ExpectDeliverBean>> {
        return wantClubService.queryExpectDeliverDate(requestBody)
    }

    override suspend fun queryFeedBackEvaluation(requestBody: RequestBody): ObjectBaseBeanWithNull<FeedbackScoreBean> {
        return wantClubService.queryFeedBackEvaluation(requestBody)
    }

    /**
     * There are no arguments, so the request is fixed and every call asks the delegate for the
     * same category data.
     */
    override suspend fun queryFeedbackCategoryInfo(): ObjectFeedbackCategoryResponse {
        return wantClubService.queryFeedbackCategoryInfo()
    }

    override fun queryFirstOrderRemindInfo(body: RequestBody): Flowable<BaseIModel<FirstOrderBean>> {
        return wantClubService.queryFirstOrderRemindInfo(body)
    }

    /**
     * This list query and the by-id query below are two separate calls. A caller that needs one
     * item's details passes its own parameter map to queryFleeComplaintsById.
     */
    override suspend fun queryFleeComplaints(body: RequestBody): ObjectBaseListBean<ObjectComplaintsItemBean> {
        return wantClubService.queryFleeComplaints(body)
    }

    override suspend fun queryFleeComplaintsById(params: Map<String, String>): ObjectBaseBean<ObjectComplaintsInfoBean> {
        return wantClubService.queryFleeComplaintsById(params)
    }

    /**
     * This method takes no arguments and returns the plain list wrapper, ending the forwarding
     * methods. Any new WantClubService method must get an override like these, or this class fails
     * to compile.
     */
    override suspend fun queryFleeComplaintsSku(): ObjectBaseListBean<ObjectComplaintsBean> {
        return wantClubService.queryFleeComplaintsSku()
    }

}
