/*
 * Combines the presenter base BasePager with the WantClubService interface by forwarding every
 * service member to one private delegate. A caller passes a RequestBody (or a query map), the
 * matching override hands it unchanged to the delegate, and the delegate's result comes back
 * untouched, with no mapping, caching or error handling. The only state is the lateinit delegate,
 * so it must be assigned before any member is called. Members come in two styles: suspend
 * functions that return wrapper beans, and plain functions that return Flowable<BaseIModel<...>>.
 */
package com.vallator.hotkidclub.ceo.mvp.base

import cn.droidlover.xdroidmvp.mvp.IView
import com.vallator.hotkidclub.ceo.cp.adapter.PostDictBean
import com.vallator.hotkidclub.ceo.cp.bean.ArrangeInventoryBean
import com.vallator.hotkidclub.ceo.cp.bean.BillOrganizationInfo
import com.vallator.hotkidclub.ceo.cp.bean.CheckOrderPlaceInfoResponse
import com.vallator.hotkidclub.ceo.cp.bean.LineInfoListBean
import com.vallator.hotkidclub.ceo.cp.bean.MeManagerBean
import com.vallator.hotkidclub.ceo.cp.bean.MemberUpdateApprovedBean
import com.vallator.hotkidclub.ceo.cp.bean.NewTaskHistoryBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerManagerBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerRegionBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerTerminalOrderBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerTerminalOrderDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.PreShopCarBean
import com.vallator.hotkidclub.ceo.cp.bean.ResignationNoticeBean
import com.vallator.hotkidclub.ceo.cp.bean.ReviewStateBean
import com.vallator.hotkidclub.ceo.cp.bean.TaskNoviceBean
import com.vallator.hotkidclub.ceo.cp.bean.WorkToolsModelBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.MemberGroupVo
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.MemberStructureBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ProductGroupVo
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.MyBenefitsBean
import com.vallator.hotkidclub.ceo.cp.ui.widget.work.WorkCustomerBean
import com.vallator.hotkidclub.ceo.mvp.bean.InvoiceTypeSwitchBean
import com.vallator.hotkidclub.ceo.mvp.bean.NormalCartReductionDetail
import com.vallator.hotkidclub.ceo.mvp.model.response.UpdateFreeCarAmountBean
import com.vallator.hotkidclub.ceo.mvp.net.WantClubService
import com.vallator.hotkidclub.ceo.mvvm.network.BrandChoiceBean
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.InventoryCategoryList
import com.vallator.hotkidclub.ceo.mvvm.network.MenuClickBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectByCatKeySkuListResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMyContract
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectQueryArea
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectStringBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectTargetMonthDetailBeanInfo
import com.vallator.hotkidclub.ceo.mvvm.network.OrderDetailBean
import com.vallator.hotkidclub.ceo.mvvm.network.PriceExamineConfigBean
import com.vallator.hotkidclub.ceo.mvvm.network.SuperiorDetailListResponse
import com.vallator.hotkidclub.ceo.mvvm.network.WorkPerformanceBean
import io.reactivex.rxjava3.core.Flowable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * With no level given, the deprecation is a warning, so every reference to Presentor still
 * compiles but is flagged, and the IDE offers the ReplaceWith text as its quick fix.
 */
@Deprecated("sometimes when add new presentor files it will make compile error"+
        "i have make extension into [com.vallator.hotkidclub.ceo.mvp.base.BasePager]",
    replaceWith = ReplaceWith("[com.vallator.hotkidclub.ceo.mvp.base.BasePager]"))
/**
 * V must be an IView<*> and is passed straight to BasePager, so each subclass picks its own view
 * type. Because WantClubService is implemented here, the presenter can be passed wherever the
 * service interface is expected.
 */
open class Presentor<V : IView<*>> : BasePager<V>(), WantClubService {
    // Every WantClubService call is forwarded to this service instance
    private lateinit var delegate:WantClubService
    /**
     * Retrofit reads HTTP annotations only from the interfaces it proxies, and the body never uses
     * them, so the request actually sent is whatever the delegate does with requestBody.
     */
    @POST("/appapi/root-ceo-commodity/skuInfoApi/queryMemberGroupInfo")
    override suspend fun queryMemberGroupList(
        @Body requestBody: RequestBody
    ): ObjectBaseBeanWithNull<MemberGroupVo> {
        // This is the first read of delegate. An unassigned lateinit property throws
        // UninitializedPropertyAccessException on read, and every forwarding method below fails
        // the same way until delegate is set.
        return delegate.queryMemberGroupList(requestBody)
    }

    /**
     * This override names its parameter body where other overrides use requestBody. Kotlin takes
     * named arguments from the static type, so a call through Presentor must write body = ...,
     * while a call through WantClubService uses the interface's name.
     */
    @POST("/appapi/root-ceo-member/memberAccountApply/queryMemberInfoDetail")
    override suspend fun queryMemberInfoDetail(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<PartnerInfoBean> {
        return delegate.queryMemberInfoDetail(body)
    }

    @POST("/appapi/root-ceo-member/memberInfoQuery/queryMemberInfoListByMemberKey")
    override suspend fun queryMemberInfoListByMemberKey(
        @Body requestBody: RequestBody
    ): ObjectBaseListBeanWithNull<PartnerBean> {
        // The result is a list wrapper of PartnerBean, the same type that queryPartnersByArea and
        // queryPartnersByBranch return, so screens can share handling of all three.
        return delegate.queryMemberInfoListByMemberKey(requestBody)
    }

    @POST("/appapi/root-ceo-member/member/invoiceApi/queryMemberInvoiceSwitch")
    override suspend fun queryMemberInvoiceSwitch(
        @Body requestBody: RequestBody
    ): ObjectBaseBeanWithNull<InvoiceTypeSwitchBean> {
        return delegate.queryMemberInvoiceSwitch(requestBody)
    }

    @POST("/appapi/root-ceo-member/memberInfoQuery/queryMemberMaterialList")
    override suspend fun queryMemberMaterialList(
        @Body body: RequestBody
    ): ObjectBaseListBeanWithNull<CheckOrderPlaceInfoResponse> {
        return delegate.queryMemberMaterialList(body)
    }

    /**
     * The annotated path is under user/ and not memberInfoQuery/, unlike the neighbouring member
     * queries, so a search by path prefix will not group it with them.
     */
    @POST("/appapi/root-ceo-member/user/queryMemberMenu")
    override suspend fun queryMemberMenu(
        @Body requestBody: RequestBody
    ): ObjectBaseListBeanWithNull<MeManagerBean> {
        return delegate.queryMemberMenu(requestBody)
    }

    @POST("/appapi/root-ceo-member/memberInfoQuery/queryMemberMenuControlByMemberKey")
    override suspend fun queryMemberMenuControlByMemberKey(
        @Body requestBody: RequestBody
    ): ObjectBaseBeanWithNull<MenuClickBean> {
        return delegate.queryMemberMenuControlByMemberKey(requestBody)
    }

    @POST("/appapi/root-ceo-member/memberInfoQuery/queryMemberOrCustomerBrandChoice")
    override suspend fun queryMemberOrCustomerBrandChoice(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<BrandChoiceBean> {
        return delegate.queryMemberOrCustomerBrandChoice(body)
    }

    /**
     * The "2" variant returns BillOrganizationInfo, while queryMemberOrganizationInfoByMemberKey
     * below returns PartnerRegionBean from a sibling path, so callers pick the overload by the
     * element type they need.
     */
    @POST("/appapi/root-ceo-member/organization/queryMemberOrganizationInfo2ByMemberKey")
    override suspend fun queryMemberOrganizationInfo2ByMemberKey(
        @Body requestBody: RequestBody
    ): ObjectBaseListBeanWithNull<BillOrganizationInfo> {
        return delegate.queryMemberOrganizationInfo2ByMemberKey(requestBody)
    }

    @POST("/appapi/root-ceo-member/organization/queryMemberOrganizationInfoByMemberKey")
    override suspend fun queryMemberOrganizationInfoByMemberKey(
        @Body body: RequestBody
    ): ObjectBaseListBeanWithNull<PartnerRegionBean> {
        return delegate.queryMemberOrganizationInfoByMemberKey(body)
    }

    @POST("/appapi/root-ceo-member/memberInfoQuery/queryMemberPriceExamineConfig")
    override suspend fun queryMemberPriceExamineConfig(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<PriceExamineConfigBean> {
        return delegate.queryMemberPriceExamineConfig(body)
    }

    /**
     * The result is an ObjectBooleanBean and not a generic wrapper, matching queryNewCourseware,
     * so callers read a flag instead of a bean.
     */
    @POST("/appapi/root-ceo-member/memberInfoQuery/queryMemberPriceExamineConfigShowFlag")
    override suspend fun queryMemberPriceExamineConfigShowFlag(
        @Body body: RequestBody
    ): ObjectBooleanBean {
        return delegate.queryMemberPriceExamineConfigShowFlag(body)
    }

    @POST("/appapi/root-ceo-member/memberAccountUpdateApply/queryMemberUpdateApplyReviewInfo")
    override suspend fun queryMemberUpdateApplyReviewInfo(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<ReviewStateBean> {
        return delegate.queryMemberUpdateApplyReviewInfo(body)
    }

    @POST("/appapi/root-ceo-member/memberAccountUpdateApply/queryMemberUpdateApprovedList")
    override suspend fun queryMemberUpdateApprovedList(
        @Body requestBody: RequestBody
    ): ObjectBaseBeanWithNull<MemberUpdateApprovedBean> {
        return delegate.queryMemberUpdateApprovedList(requestBody)
    }

    /**
     * The annotated path ends in queryMemberMonthPerformance while the method is named
     * queryMonthPerformance, so a search by endpoint has to use the annotation text.
     */
    @POST("/appapi/root-ceo-marketing/saleTargetInfoApi/queryMemberMonthPerformance")
    override suspend fun queryMonthPerformance(
        @Body body: RequestBody
    ): ObjectTargetMonthDetailBeanInfo {
        return delegate.queryMonthPerformance(body)
    }

    @POST("/appapi/root-ceo-marketing/workbenchApi/myBenefits")
    override suspend fun queryMyBenefitsInfo(
        @Body requestBody: RequestBody
    ): ObjectBaseBeanWithNull<MyBenefitsBean> {
        return delegate.queryMyBenefitsInfo(requestBody)
    }

    /**
     * This path has no leading slash. Retrofit resolves such a relative path against the base
     * URL's path, not the host root, unlike most annotations in this class.
     */
    @POST("appapi/root-ceo-customer/contract/queryMyContract")
    override suspend fun queryMyContract(@Body body: RequestBody): ObjectMyContract {
        return delegate.queryMyContract(body)
    }

    /**
     * This path is relative like the one above, and it sits under appapi/api/ where the others use
     * appapi/root-ceo-..., so the two prefixes must not be merged by a bulk edit.
     */
    @POST("appapi/api/root-ceo-content/hpCourse/haveNewCourseware")
    override suspend fun queryNewCourseware(@Body body: RequestBody): ObjectBooleanBean {
        return delegate.queryNewCourseware(body)
    }

    @POST("appapi/root-ceo-marketing/targetExpand/queryHistoryTarget")
    override suspend fun queryNewHistoryTarget(
        @Body requestBody: RequestBody
    ): ObjectBaseBeanWithNull<NewTaskHistoryBean> {
        return delegate.queryNewHistoryTarget(requestBody)
    }

    @POST("appapi/root-ceo-marketing/target/queryNewTargetInfo")
    override suspend fun queryNewTargetInfo(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<TaskNoviceBean> {
        return delegate.queryNewTargetInfo(body)
    }

    /**
     * This override returns the same TaskNoviceBean wrapper as queryNewTargetInfo, so one result
     * handler can serve both target queries.
     */
    @POST("/appapi/root-ceo-marketing/target/queryNewTargetInfoForPartnerMember")
    override suspend fun queryNewTargetInfoForPartnerMember(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<TaskNoviceBean> {
        return delegate.queryNewTargetInfoForPartnerMember(body)
    }

    /**
     * This is not a suspend function. The delegate's Flowable is returned with no operators added,
     * so the subscribing caller decides the scheduler, error handling and disposal.
     */
    @POST("/appapi/api/root-ceo-content/HpWorkbench/getInfo")
    override fun queryNewWorkTools(
        @Body requestBody: RequestBody
    ): Flowable<BaseIModel<List<WorkToolsModelBean>>> {
        return delegate.queryNewWorkTools(requestBody)
    }

    /**
     * This Flowable variant shares NormalCartReductionDetail with the suspend
     * queryNormalOrderFullReductionDetail below, so the same bean is read both from a callback
     * stream and from a coroutine.
     */
    @POST("/appapi/root-ceo-order/cartApi/queryNormalCartReductionDetail")
    override fun queryNormalCartReductionDetail(
        @Body requestBody: RequestBody
    ): Flowable<BaseIModel<NormalCartReductionDetail>> {
        return delegate.queryNormalCartReductionDetail(requestBody)
    }

    @POST("/appapi/root-ceo-order/order/queryNormalOrderFullReductionDetail")
    override suspend fun queryNormalOrderFullReductionDetail(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<NormalCartReductionDetail> {
        return delegate.queryNormalOrderFullReductionDetail(body)
    }

    /**
     * The method name drops the "Rule" and "ByCategory" parts of the annotated path, so renaming
     * either one needs the other checked by hand.
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/queryNotRuleActDisplaySkuInfoByCategory")
    override suspend fun queryNotActDisplaySkuInfo(
        @Body body: RequestBody
    ): ObjectByCatKeySkuListResponse {
        return delegate.queryNotActDisplaySkuInfo(body)
    }

    @POST("/appapi/root-ceo-member/memberLeaveNotice/queryNoticeInfoByMemberKey")
    override suspend fun queryNoticeInfoByMemberKey(
        @Body requestBody: RequestBody
    ): ObjectBaseBeanWithNull<ResignationNoticeBean> {
        return delegate.queryNoticeInfoByMemberKey(requestBody)
    }

    @POST("/appapi/root-ceo-member/user/queryOpMemberSuperiorInfoList")
    override suspend fun queryOpMemberSuperiorInfoList(
        @Body requestBody: RequestBody
    ): ObjectBaseBeanWithNull<SuperiorDetailListResponse> {
        return delegate.queryOpMemberSuperiorInfoList(requestBody)
    }

    @POST("/appapi/root-ceo-commodity/skuCategory/queryOpenAccountSkuList")
    override suspend fun queryOpenAccountSkuList(
        @Body requestBody: RequestBody
    ): ObjectBaseBeanWithNull<LineInfoListBean> {
        return delegate.queryOpenAccountSkuList(requestBody)
    }

    /**
     * The delivery day arrives as a String inside BaseIModel, and nothing here parses it, so any
     * date handling happens in the subscriber.
     */
    @POST("/appapi/root-ceo-order/orderApi/queryOrderDeliveryDay")
    override fun queryOrderDeliveryDay(
        @Body requestBody: RequestBody
    ): Flowable<BaseIModel<String>> {
        return delegate.queryOrderDeliveryDay(requestBody)
    }

    /**
     * This returns ObjectBaseBean and not the WithNull wrapper used by most members, and
     * queryPartnerTerminalOrderList and queryPerformanceAlert do the same, so callers must not
     * assume a single wrapper type.
     */
    @POST("/appapi/root-ceo-order/smallTargetApi/queryOrderDetailList")
    override suspend fun queryOrderDetailList(
        @Body body: RequestBody
    ): ObjectBaseBean<CommonBeanList<OrderDetailBean>> {
        return delegate.queryOrderDetailList(body)
    }

    @POST("/appapi/root-ceo-member/member/organizationFromAds")
    override suspend fun queryOrganizationFromAds(
        @Body requestBody: RequestBody
    ): ObjectQueryArea {
        return delegate.queryOrganizationFromAds(requestBody)
    }

    /**
     * This and queryOrganizationNameByMemberKey both yield lists of MemberStructureBean from
     * sibling paths, so only the method chosen decides which endpoint's data a screen shows.
     */
    @POST("/appapi/root-ceo-member/organization/queryOrganizationName2ByMemberKey")
    override suspend fun queryOrganizationName2ByMemberKey(
        @Body requestBody: RequestBody
    ): ObjectBaseListBeanWithNull<MemberStructureBean> {
        return delegate.queryOrganizationName2ByMemberKey(requestBody)
    }

    @POST("/appapi/root-ceo-member/organization/queryOrganizationNameByMemberKey")
    override suspend fun queryOrganizationNameByMemberKey(
        @Body requestBody: RequestBody
    ): ObjectBaseListBeanWithNull<MemberStructureBean> {
        return delegate.queryOrganizationNameByMemberKey(requestBody)
    }

    @POST("/appapi/root-ceo-member/memberCustomerInfoApi/queryPartnerMemberAndCustomerInfoCount")
    override suspend fun queryPartnerMemberAndCustomerInfoCount(
        @Body requestBody: RequestBody
    ): ObjectBaseBeanWithNull<WorkCustomerBean> {
        return delegate.queryPartnerMemberAndCustomerInfoCount(requestBody)
    }

    @POST("/appapi/root-ceo-customer/visitInfo/queryPartnerMemberList")
    override suspend fun queryPartnerMemberList(
        @Body requestBody: RequestBody
    ): ObjectBaseBeanWithNull<CommonBeanList<PartnerManagerBean>> {
        return delegate.queryPartnerMemberList(requestBody)
    }

    @POST("/appapi/root-ceo-commodity/categoryApi/queryPartnerMemberSkuInfoList")
    override suspend fun queryPartnerMemberSkuInfoList(
        @Body body: RequestBody
    ): ObjectBaseListBeanWithNull<ArrangeInventoryBean> {
        return delegate.queryPartnerMemberSkuInfoList(body)
    }

    /**
     * The method takes the same body parameter as queryPartnerMemberSkuInfoList above but returns
     * a single InventoryCategoryList wrapper instead of a list of ArrangeInventoryBean.
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/queryPartnerMemberSkuLineList")
    override suspend fun queryPartnerMemberSkuLineList(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<InventoryCategoryList> {
        return delegate.queryPartnerMemberSkuLineList(body)
    }

    @POST("/appapi/root-ceo-order/terminalOrderApi/v2/queryTerminalOrderDetail")
    override suspend fun queryPartnerTerminalOrderDetail(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<PartnerTerminalOrderDetailBean> {
        return delegate.queryPartnerTerminalOrderDetail(body)
    }

    @POST("/appapi/root-ceo-order/terminalOrderApi/v2/queryTerminalOrderList")
    override suspend fun queryPartnerTerminalOrderList(
        @Body body: RequestBody
    ): ObjectBaseBean<CommonBeanList<PartnerTerminalOrderBean>> {
        return delegate.queryPartnerTerminalOrderList(body)
    }

    /**
     * The map is passed by reference, so the delegate gets the caller's own instance. Its
     * String-to-String type keeps null keys and values out on the Kotlin side, which Retrofit's
     * QueryMap would reject.
     */
    @GET("/appapi/root-ceo-member/user/queryPartnersByArea")
    override suspend fun queryPartnersByArea(
        @QueryMap params: MutableMap<String, String>
    ): ObjectBaseListBeanWithNull<PartnerBean> {
        return delegate.queryPartnersByArea(params)
    }

    @GET("/appapi/root-ceo-member/user/queryPartnersByBranch")
    override suspend fun queryPartnersByBranch(
        @QueryMap params: MutableMap<String, String>
    ): ObjectBaseListBeanWithNull<PartnerBean> {
        return delegate.queryPartnersByBranch(params)
    }

    /**
     * This is the only member with no parameters. Its name keeps the spelling "Configration", and
     * the override must match the interface exactly or it stops overriding.
     */
    @GET("/appapi/root-ceo-customer/commonApi/queryPayerPositionDictConfigration")
    override suspend fun queryPayerPositionDictConfigration(): ObjectBaseListBean<PostDictBean> {
        return delegate.queryPayerPositionDictConfigration()
    }

    @POST("appapi/root-ceo-marketing/workbenchApi/performanceAlertQuery")
    override suspend fun queryPerformanceAlert(
        @Body body: RequestBody
    ): ObjectBaseBean<WorkPerformanceBean> {
        return delegate.queryPerformanceAlert(body)
    }

    /**
     * Like the other Flowable members, this adds no threading, so the subscriber decides where the
     * cart list is received.
     */
    @POST("/appapi/root-ceo-order/queryPreCommodityCart")
    override fun queryPreCommodityCart(
        @Body requestBody: RequestBody
    ): Flowable<BaseIModel<List<PreShopCarBean>>> {
        return delegate.queryPreCommodityCart(requestBody)
    }

    @POST("/appapi/root-ceo-order/order/queryPreOrderFullReductionDetail")
    override suspend fun queryPreOrderFullReductionDetail(
        @Body requestBody: RequestBody
    ): ObjectBaseBeanWithNull<UpdateFreeCarAmountBean> {
        return delegate.queryPreOrderFullReductionDetail(requestBody)
    }

    /**
     * The month arrives as an ObjectStringBean. Nothing here validates or parses it, so its format
     * is left to the caller.
     */
    @POST("/appapi/root-ceo-order/orderApi/saleEstimate/queryMonth")
    override suspend fun queryPreSaleMonth(
        @Body requestBody: RequestBody
    ): ObjectStringBean {
        return delegate.queryPreSaleMonth(requestBody)
    }

    /**
     * The price comes back as a Double inside BaseIModel, and nothing here rounds it, so currency
     * formatting and rounding stay with the subscriber.
     */
    @POST("/appapi/root-ceo-order/actCombinationCart/queryPriceByActCombination")
    override fun queryPriceByActCombination(
        @Body requestBody: RequestBody
    ): Flowable<BaseIModel<Double>> {
        return delegate.queryPriceByActCombination(requestBody)
    }

    @POST("/appapi/root-ceo-commodity/skuInfoApi/queryProductGroupList")
    override suspend fun queryProductGroupList(
        @Body requestBody: RequestBody
    ): ObjectBaseListBeanWithNull<ProductGroupVo> {
    // Presentor is open but not abstract, so every abstract member of WantClubService needs a
    // forwarding override like this one, or the class no longer compiles.
    return delegate.queryProductGroupList(requestBody)
    }

}
