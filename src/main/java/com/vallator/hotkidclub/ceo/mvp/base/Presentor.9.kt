/*
 * Lets a presenter call backend queries directly by implementing the service interface and passing
 * every call, unchanged, to a service instance given at construction. Each method takes the
 * caller's request body or query map and returns exactly what the delegate returns, so building,
 * sending, decoding and error handling all happen in the delegate. Two call styles sit side by
 * side: suspend functions that hand back a wrapped result inside a coroutine, and functions that
 * return a Flowable the caller must subscribe to. The delegate reference is the only state kept,
 * so the methods can be called in any order and from any number of callers.
 */
package com.vallator.hotkidclub.ceo.mvp.base

import cn.droidlover.xdroidmvp.mvp.IView

import com.vallator.hotkidclub.ceo.common.bean.ActCombinationGroup
import com.vallator.hotkidclub.ceo.common.bean.ActReserveInfoCommodityBean
import com.vallator.hotkidclub.ceo.cp.bean.ActCombinationDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.ActExhibitionExecuteDayBean
import com.vallator.hotkidclub.ceo.cp.bean.ActExhibitionPerformanceBean
import com.vallator.hotkidclub.ceo.cp.bean.ActInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.ActLongCockInfo
import com.vallator.hotkidclub.ceo.cp.bean.AuthenticationBeanPopUp
import com.vallator.hotkidclub.ceo.cp.bean.BarcodeInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.BrandActBean
import com.vallator.hotkidclub.ceo.cp.bean.BusinessPeopleInfo
import com.vallator.hotkidclub.ceo.cp.bean.CanTransferAllTypeGoldCoin
import com.vallator.hotkidclub.ceo.cp.bean.CategorySkuInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.CombinationTagBean
import com.vallator.hotkidclub.ceo.cp.bean.GroupCarBean
import com.vallator.hotkidclub.ceo.cp.bean.LineInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.MonthActDisplayResponse
import com.vallator.hotkidclub.ceo.cp.bean.NormalActReductionBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerBean
import com.vallator.hotkidclub.ceo.cp.bean.RangAddressBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean.AdventAfterSaleDetailBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean.AdventBatchProductBySkuBean
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressWithReceiptSealList
import com.vallator.hotkidclub.ceo.mvp.model.response.GoldCoinBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ReductionTagBean
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.WantClubService
import com.vallator.hotkidclub.ceo.mvvm.network.AccountingPerformanceBean
import com.vallator.hotkidclub.ceo.mvvm.network.AuthenticationBean
import com.vallator.hotkidclub.ceo.mvvm.network.ChangeActivitiesList
import com.vallator.hotkidclub.ceo.mvvm.network.ExhibitionSkuCountBean
import com.vallator.hotkidclub.ceo.mvvm.network.GuideSkuBean
import com.vallator.hotkidclub.ceo.mvvm.network.InventoryCategoryList
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectActDetailResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectActReserveMonthFlagBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAdventBatchProductResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectApplyProductInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectArrangeActivityDetailResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectArrangeActivityListResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAuthenticationInfoResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBusinessList
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectByCatKeySkuListResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectQueryAllDistrict
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectQueryAllTownshipStreetsByDistrict
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectQueryArea

import io.reactivex.rxjava3.core.Flowable

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Presentor that implements WantClubService by forwarding each endpoint
 * method to the given delegate.
 */
@Deprecated(
    "sometimes when add new presentor files it will make compile error" +
            "i have make extension into [com.vallator.hotkidclub.ceo.mvp.base.BasePager]",
    ReplaceWith("[com.vallator.hotkidclub.ceo.mvp.base.BasePager]"),
)
/**
 * Adds the service methods on top of BasePager's presenter behaviour, so a presenter subclass can
 * run queries on itself. The delegate is private and set once in the constructor, and every
 * override below reads it without reassigning it. The class is open, so a subclass can override a
 * single query while the rest keep forwarding. The deprecation's ReplaceWith points to BasePager,
 * so new endpoints go there rather than into this forwarding list.
 */
open class Presentor<V : IView<*>>(private val delegate: WantClubService) : BasePager<V>(),
    WantClubService {

    /**
     * The HTTP annotations on these overrides are not used by the forwarding, because each body
     * just calls the delegate. Keep them identical to the interface's. In Retrofit, a path with no
     * leading slash, as here, resolves against the base URL's path, while one starting with a
     * slash resolves against the host root.
     */
    @POST("appapi/root-ceo-marketing/target/userTargetAchievementData")
    override suspend fun queryAccountingPerformance(@Body body: RequestBody): ObjectBaseBeanWithNull<AccountingPerformanceBean> {
        // Suspends until the delegate returns. Nothing here catches exceptions, so a failure
        // thrown by the delegate reaches the calling coroutine untouched.
        return delegate.queryAccountingPerformance(body)
    }

    /**
     * Ends in queryActCockInfo, like queryActLongCockInfo below, but sits under a different route
     * prefix and returns a different bean type, so the two are not interchangeable.
     */
    @POST("/appapi/root-ceo-member/actExhibitionEvent/queryActCockInfo")
    override suspend fun queryActBrandCockInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<BrandActBean> {
        return delegate.queryActBrandCockInfo(body)
    }

    /**
     * The Flowable comes straight from the delegate, so when the request runs depends on when and
     * how the caller subscribes. The body is nullable here and is forwarded with no null check,
     * leaving the null case to the delegate.
     */
    @POST("/appapi/root-ceo-commodity/actBuyApi/queryActByPt")
    override fun queryActByPtKey(@Body requestBody: RequestBody?): Flowable<BaseIModel<ChangeActivitiesList>> {
        return delegate.queryActByPtKey(requestBody)
    }

    @POST("/appapi/root-ceo-commodity/categoryApi/queryActCombinationByCategory")
    override fun queryActCombinationByCategory(@Body body: RequestBody): Flowable<BaseIModel<ActCombinationGroup>> {
        return delegate.queryActCombinationByCategory(body)
    }

    /**
     * Same Flowable style as the combination queries above. The caller owns the subscription and
     * must dispose of it, because this class keeps no reference to it.
     */
    @POST("/appapi/root-ceo-order/actCombinationCart/queryActCombinationCart")
    override fun queryActCombinationCart(@Body requestBody: RequestBody): Flowable<BaseIModel<GroupCarBean>> {
        return delegate.queryActCombinationCart(requestBody)
    }

    @POST("/appapi/root-ceo-commodity/actCombinationApi/qreryActCombinationInfo")
    override suspend fun queryActCombinationInfo(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<ActCombinationDetailBean> {
        return delegate.queryActCombinationInfo(requestBody)
    }

    @POST("/appapi/root-ceo-commodity/actCombinationApi/queryActCombinationTagByPt")
    override fun queryActCombinationTagByPt(@Body body: RequestBody): Flowable<BaseIModel<CombinationTagBean>> {
        return delegate.queryActCombinationTagByPt(body)
    }

    /**
     * Returns a dedicated response type rather than the generic nullable wrapper, so callers read
     * its fields through that class and not through ObjectBaseBeanWithNull.
     */
    @POST("appapi/root-ceo-customer/displayActivity/getDisplayActivityDetailResponse")
    override suspend fun queryActDetailInfo(@Body body: RequestBody): ObjectActDetailResponse {
        return delegate.queryActDetailInfo(body)
    }

    @POST("/appapi/root-ceo-customer/displayActivity/queryActDisplayByCustomerId")
    override suspend fun queryActDisplayByCustomerId(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<MonthActDisplayResponse> {
        return delegate.queryActDisplayByCustomerId(requestBody)
    }

    /**
     * Also returns a dedicated response class instead of a generic wrapper. It sits under the
     * commodity category routes, not under the customer display routes of its neighbours.
     */
    @POST("appapi/root-ceo-commodity/categoryApi/queryActDisplaySkuInfo")
    override suspend fun queryActDisplaySkuInfo(@Body body: RequestBody): ObjectByCatKeySkuListResponse {
        return delegate.queryActDisplaySkuInfo(body)
    }

    @POST("/appapi/root-ceo-member/actExhibitionEvent/queryActExhibitionExecuteDayInfo")
    override suspend fun queryActExhibitionExecutionInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<ActExhibitionExecuteDayBean> {
        return delegate.queryActExhibitionExecutionInfo(body)
    }

    @POST("/appapi/root-ceo-member/actExhibitionEvent/queryActExhibitionPerformanceInfo")
    override suspend fun queryActExhibitionPerformanceInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<ActExhibitionPerformanceBean> {
        return delegate.queryActExhibitionPerformanceInfo(body)
    }

    @POST("/appapi/root-ceo-commodity/categoryApi/actExhibitionSkuCategoryList")
    override suspend fun queryActExhibitionSkuCategoryList(@Body body: RequestBody): ObjectBaseBeanWithNull<InventoryCategoryList> {
        return delegate.queryActExhibitionSkuCategoryList(body)
    }

    /**
     * List endpoints return ObjectBaseListBeanWithNull, so callers must handle both an empty list
     * and a null payload.
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/actExhibitionSkuCategorySkuInfoList")
    override suspend fun queryActExhibitionSkuCategorySkuInfoList(@Body body: RequestBody): ObjectBaseListBeanWithNull<CategorySkuInfoBean> {
        return delegate.queryActExhibitionSkuCategorySkuInfoList(body)
    }

    /**
     * Returns a single count bean, not a list, even though it shares the category route with the
     * list queries around it.
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/queryActExhibitionSkuCount")
    override suspend fun queryActExhibitionSkuCount(@Body body: RequestBody): ObjectBaseBeanWithNull<ExhibitionSkuCountBean> {
        return delegate.queryActExhibitionSkuCount(body)
    }

    @POST("/appapi/root-ceo-commodity/categoryApi/queryActExhibitionSkuList")
    override suspend fun queryActExhibitionSkuList(@Body body: RequestBody): ObjectBaseListBeanWithNull<LineInfoBean> {
        return delegate.queryActExhibitionSkuList(body)
    }

    @POST("/appapi/root-ceo-commodity/categoryApi/queryActGuideCategoryList")
    override suspend fun queryActGuideCategoryList(@Body body: RequestBody): ObjectBaseBeanWithNull<InventoryCategoryList> {
        return delegate.queryActGuideCategoryList(body)
    }

    /**
     * This method and the search method below return the same GuideSkuBean list wrapper, so one
     * result handler can serve both the category listing and the search results.
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/queryActGuideCategorySkuList")
    override suspend fun queryActGuideCategorySkuList(@Body body: RequestBody): ObjectBaseListBeanWithNull<GuideSkuBean> {
        return delegate.queryActGuideCategorySkuList(body)
    }

    @POST("/appapi/root-ceo-commodity/categoryApi/queryActGuideCategorySkuSearch")
    override suspend fun queryActGuideCategorySkuSearch(@Body body: RequestBody): ObjectBaseListBeanWithNull<GuideSkuBean> {
        return delegate.queryActGuideCategorySkuSearch(body)
    }

    /**
     * Nullable body forwarded unchecked, like queryActByPtKey. The payload is ActInfoBean wrapped
     * in BaseIModel.
     */
    @POST("/appapi/root-ceo-commodity/actBuyApi/queryActInfoByPt")
    override fun queryActInfoByPtKey(@Body requestBody: RequestBody?): Flowable<BaseIModel<ActInfoBean>> {
        return delegate.queryActInfoByPtKey(requestBody)
    }

    /**
     * Shares its final path segment with queryActBrandCockInfo but uses a different route prefix
     * and returns ActLongCockInfo.
     */
    @POST("/appapi/root-ceo-member/longPromotionShoppingBDAct/queryActCockInfo")
    override suspend fun queryActLongCockInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<ActLongCockInfo> {
        return delegate.queryActLongCockInfo(body)
    }

    @POST("/appapi/root-ceo-commodity/actProductReductionActivityApi/queryActProductReductionInfoByActId")
    override suspend fun queryActProductReductionInfoByActId(@Body body: RequestBody): ObjectBaseBeanWithNull<NormalActReductionBean> {
        return delegate.queryActProductReductionInfoByActId(body)
    }

    /**
     * One of the nullable-body Flowable methods. Its payload is a List inside BaseIModel, so an
     * empty result and a missing result may reach the subscriber as different cases.
     */
    @POST("/appapi/root-ceo-commodity/actProductReductionActivityApi/queryActReductionTagByReserve")
    override fun queryActReductionTagByReserve(@Body requestBody: RequestBody?): Flowable<BaseIModel<List<ReductionTagBean>>> {
        return delegate.queryActReductionTagByReserve(requestBody)
    }

    @POST("/appapi/root-ceo-commodity/actReserveActivityApi/queryActReserveInfoByNormalCommodity")
    override fun queryActReserveInfoByNormalCommodity(@Body body: RequestBody): Flowable<BaseIModel<ActReserveInfoCommodityBean>> {
        return delegate.queryActReserveInfoByNormalCommodity(body)
    }

    /**
     * Suspend form with a dedicated flag bean inside the nullable wrapper. Check for null before
     * reading the flag.
     */
    @POST("/appapi/root-ceo-commodity/actReserveActivityApi/queryActReserveMonthFlag")
    override suspend fun queryActReserveMonthFlag(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<ObjectActReserveMonthFlagBean> {
        return delegate.queryActReserveMonthFlag(requestBody)
    }

    /**
     * This method and queryActivityList below return dedicated response classes, not the generic
     * wrappers.
     */
    @POST("/appapi/root-ceo-customer/displayActivity/queryDisplayActivityInfo")
    override suspend fun queryActivityDetailInfo(@Body body: RequestBody): ObjectArrangeActivityDetailResponse {
        return delegate.queryActivityDetailInfo(body)
    }

    @POST("/appapi/root-ceo-customer/displayActivity/queryDisplayActivityList")
    override suspend fun queryActivityList(@Body body: RequestBody): ObjectArrangeActivityListResponse {
        return delegate.queryActivityList(body)
    }

    /**
     * Relative path with no leading slash, so it resolves under the base URL's path. The result is
     * a nullable list of range addresses.
     */
    @POST("appapi/root-ceo-customer/distributionRange/queryAddressByCode")
    override suspend fun queryAddressByCode(@Body body: RequestBody): ObjectBaseListBeanWithNull<RangAddressBean> {
        return delegate.queryAddressByCode(body)
    }

    @POST("/appapi/root-ceo-member/member/addressApi/addressWithReceiptSeal")
    override suspend fun queryAddressWithReceiptSeal(@Body body: RequestBody): ObjectBaseBeanWithNull<AddressWithReceiptSealList> {
        return delegate.queryAddressWithReceiptSeal(body)
    }

    /**
     * The Kotlin name is shorter than the path's last segment. Search by either one when tracing a
     * call. The result is a dedicated response class.
     */
    @POST("/appapi/root-ceo-customer/distributionRange/queryAllTownshipStreetsByDistrict")
    override suspend fun queryAllByDistrict(@Body requestBody: RequestBody): ObjectQueryAllTownshipStreetsByDistrict {
        return delegate.queryAllByDistrict(requestBody)
    }

    @GET("/appapi/root-ceo-customer/distributionRange/queryAllDistrict")
    override suspend fun queryAllDistrict(@QueryMap params: Map<String, String>): ObjectQueryAllDistrict {
        return delegate.queryAllDistrict(params)
    }

    /**
     * Flowable with a nullable body. Compare queryCanTransferAllTypeGoldCoin at the end, which is
     * a suspend function under the same freeCost route.
     */
    @POST("/appapi/root-ceo-member/freeCost/queryAllTypeGoldCoin")
    override fun queryAllGoldCoin(@Body requestBody: RequestBody?): Flowable<BaseIModel<GoldCoinBean>> {
        return delegate.queryAllGoldCoin(requestBody)
    }

    @POST("appapi/root-ceo-marketing/actBarcodeCostApplyApi/queryApplyInfoDetail")
    override suspend fun queryApplyInfoDetail(@Body body: RequestBody): ObjectBaseBeanWithNull<BarcodeInfoBean> {
        return delegate.queryApplyInfoDetail(body)
    }

    /**
     * List of apply product info in the nullable list wrapper. The caller builds the body, and it
     * is passed on as is.
     */
    @POST("/appapi/root-ceo-member/memberGroupApplyApi/queryApplyList")
    override suspend fun queryApplyList(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<ObjectApplyProductInfo> {
        return delegate.queryApplyList(requestBody)
    }

    /**
     * This method and queryAreaInfo2 below target the same path but return different types: a
     * suspend ObjectQueryArea here, and a Flowable of IResponse.AddressInfoBeanResult there. Pick
     * the one that matches the caller's async style.
     */
    @POST("/appapi/root-ceo-customer/areaInfo/queryAreaInfo")
    override suspend fun queryAreaInfo(@Body requestBody: RequestBody): ObjectQueryArea {
        return delegate.queryAreaInfo(requestBody)
    }

    /**
     * Same endpoint as queryAreaInfo, but in Flowable form with a result type from IResponse, so
     * the two methods' results cannot be swapped.
     */
    @POST("/appapi/root-ceo-customer/areaInfo/queryAreaInfo")
    override fun queryAreaInfo2(@Body requestBody: RequestBody): Flowable<IResponse.AddressInfoBeanResult> {
        return delegate.queryAreaInfo2(requestBody)
    }

    /**
     * Returns ObjectBooleanBean, a wrapped flag, so callers must read the boolean out of the
     * wrapper.
     */
    @POST("/appapi/root-ceo-member/memberInfoQuery/queryAssistantEntranceShowFlag")
    override suspend fun queryAssistantEntranceShowFlag(@Body body: RequestBody): ObjectBooleanBean {
        return delegate.queryAssistantEntranceShowFlag(body)
    }

    /**
     * GET with a query map under the member authentication route. This is a different endpoint and
     * payload from queryAuthenticationInfo below, which POSTs to a customer contract route.
     */
    @GET("appapi/root-ceo-member/authentication/query")
    override suspend fun queryAuthentication(@QueryMap params: Map<String, String>): ObjectBaseBeanWithNull<AuthenticationBean> {
        return delegate.queryAuthentication(params)
    }

    @POST("appapi/root-ceo-customer/contract/queryAuthenticationInfo")
    override suspend fun queryAuthenticationInfo(@Body body: RequestBody): ObjectAuthenticationInfoResponse {
        return delegate.queryAuthenticationInfo(body)
    }

    /**
     * The parameter is named map rather than params, but it works the same way: each entry becomes
     * a query parameter. The pop-up bean arrives inside BaseIModel through a Flowable.
     */
    @GET("appapi/root-ceo-member/authentication/authenticationPopUp")
    override fun queryAuthenticationPopUp(@QueryMap map: Map<String, String>): Flowable<BaseIModel<AuthenticationBeanPopUp>> {
        return delegate.queryAuthenticationPopUp(map)
    }

    /**
     * After-sale batch queries mix styles. This one and the SKU lookup below return Flowables,
     * while queryBatchProductInfo between them is a suspend function.
     */
    @POST("appapi/root-ceo-order/saleAfterApi/querySaleBatchDetail")
    override fun queryBatchAfterSaleDetail(@Body body: RequestBody): Flowable<BaseIModel<AdventAfterSaleDetailBean>> {
        return delegate.queryBatchAfterSaleDetail(body)
    }

    /**
     * Suspend batch product list with a dedicated response class. The call has no retry or
     * fallback; a failure propagates to the caller.
     */
    @POST("/appapi/root-ceo-order/saleAfterApi/queryBatchProductList")
    override suspend fun queryBatchProductInfo(@Body body: RequestBody): ObjectAdventBatchProductResponse {
        return delegate.queryBatchProductInfo(body)
    }

    @POST("/appapi/root-ceo-order/saleAfterApi/queryBatchProductBySku")
    override fun queryBatchProductSkuInfo(@Body body: RequestBody): Flowable<BaseIModel<AdventBatchProductBySkuBean>> {
        return delegate.queryBatchProductSkuInfo(body)
    }

    /**
     * This method and the ByBranch variant below return the same PartnerBean list wrapper. Only
     * the route and whatever the body carries differ.
     */
    @POST("/appapi/root-ceo-member/user/queryBusinessBDServicePersonnel")
    override suspend fun queryBusinessBDServicePersonnel(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<PartnerBean> {
        return delegate.queryBusinessBDServicePersonnel(requestBody)
    }

    @POST("/appapi/root-ceo-member/user/queryBusinessBDServicePersonnelByBranch")
    override suspend fun queryBusinessBDServicePersonnelByBranch(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<PartnerBean> {
        return delegate.queryBusinessBDServicePersonnelByBranch(requestBody)
    }

    /**
     * Returns the dedicated ObjectBusinessList type, while queryBusinessListInfo below returns a
     * generic list wrapper of BusinessPeopleInfo, so their results are handled differently.
     */
    @POST("/appapi/root-ceo-customer/businessManagement/getList")
    override suspend fun queryBusinessList(@Body requestBody: RequestBody): ObjectBusinessList {
        return delegate.queryBusinessList(requestBody)
    }

    @POST("/appapi/root-ceo-member/BusinessPeople/queryList")
    override suspend fun queryBusinessListInfo(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<BusinessPeopleInfo> {
        return delegate.queryBusinessListInfo(requestBody)
    }

    /**
     * The only method here that returns ObjectBaseBean rather than the WithNull variant. It looks
     * one person up by query map parameters.
     */
    @GET("/appapi/root-ceo-member/BusinessPeople/queryBusinessPeopleById")
    override suspend fun queryBusinessPeopleById(@QueryMap params: Map<String, String>): ObjectBaseBean<BusinessPeopleInfo> {
        return delegate.queryBusinessPeopleById(params)
    }

    /**
     * The last forwarder. It is a suspend query of the transferable coin amounts, in contrast to
     * the Flowable all-type query at queryAllGoldCoin.
     */
    @POST("/appapi/root-ceo-member/freeCost/queryCanTransferAllTypeGoldCoin")
    override suspend fun queryCanTransferAllTypeGoldCoin(@Body body: RequestBody): ObjectBaseBeanWithNull<CanTransferAllTypeGoldCoin> {
        return delegate.queryCanTransferAllTypeGoldCoin(body)
    }

}
