/*
 * Lets a BasePager-derived presenter call the WantClubService requests as its own members. Every
 * override keeps the interface's HTTP annotation, parameters and return type, and it returns
 * exactly what the private delegate returns, so results, errors and threading all come from that
 * delegate. Two call styles sit side by side. Flowable methods hand back a stream that the caller
 * subscribes to. Suspend methods must run inside a coroutine and give back the decoded wrapper
 * object directly. The only state is the lateinit delegate, which must be assigned before the
 * first call, because Kotlin throws UninitializedPropertyAccessException when an unset lateinit
 * property is read.
 */
package com.vallator.hotkidclub.ceo.mvp.base

import cn.droidlover.xdroidmvp.mvp.IView
import com.vallator.hotkidclub.ceo.cp.bean.BorrowReviewBean
import com.vallator.hotkidclub.ceo.cp.bean.CauseList
import com.vallator.hotkidclub.ceo.cp.bean.PRActivityInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.RechargeActiveBean
import com.vallator.hotkidclub.ceo.cp.bean.ReconcilerManagerBean
import com.vallator.hotkidclub.ceo.cp.bean.RoleTransformConfigBean
import com.vallator.hotkidclub.ceo.cp.bean.SalaryPlanBean
import com.vallator.hotkidclub.ceo.cp.bean.SkuInventoryControlBorrowResponse
import com.vallator.hotkidclub.ceo.cp.bean.SmallMarketBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ChildContentBean
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderListData
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.WantClubService
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAssessmentStandard
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCategoryBeanData
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectInvoiceList
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectPerformanceForSalesDetailBeanInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectSalaryDirection
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectSaleDetailInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectStringBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectStudyDataInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectSysDateTimeBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectTargetDetailInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectTargetMonthBeanInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectTaskBean
import com.vallator.hotkidclub.ceo.mvvm.network.SupervisorRateBean
import com.vallator.hotkidclub.ceo.mvvm.network.WorkSubsidyBean
import com.vallator.hotkidclub.ceo.mvvm.network.WorkSubsidyDetailBean

import io.reactivex.rxjava3.core.Flowable

import kotlin.ReplaceWith

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * The deprecation makes every reference to Presentor raise a compiler warning that points to
 * BasePager, which Presentor already extends, so the request methods are the only thing this class
 * adds.
 */
@Deprecated(
    message = "sometimes when add new presentor files it will make compile error" +
            "i have make extension into [com.vallator.hotkidclub.ceo.mvp.base.BasePager]",
    replaceWith = ReplaceWith("[com.vallator.hotkidclub.ceo.mvp.base.BasePager]")
)
/**
 * V is bounded by IView<*> and passed straight to BasePager. Implementing WantClubService here
 * lets subclasses call request methods without holding a separate service object.
 */
open class Presentor<V : IView<*>> : BasePager<V>(), WantClubService {

    // Every service call below is forwarded to this instance.
    private lateinit var delegate: WantClubService

    /**
     * Returns the delegate's Flowable as is, with no subscribeOn, observeOn or error mapping
     * added, so the caller picks the threads and handles failures when it subscribes.
     */
    @POST("/ceo/pay/completePayment")
    override fun getPayCompleteResult(
        @Body requestBody: RequestBody
    ): Flowable<IResponse.PayCompleteResult> = delegate.getPayCompleteResult(requestBody)

    /**
     * Suspends until the delegate returns. Nothing here catches exceptions, so a failure thrown by
     * the delegate reaches the calling coroutine unchanged.
     */
    @POST("/appapi/root-ceo-marketing/workbenchApi/getPerformanceForSalesDetail")
    override suspend fun getPerformanceSaleDetail(@Body body: RequestBody): ObjectPerformanceForSalesDetailBeanInfo {
        return delegate.getPerformanceSaleDetail(body)
    }

    /**
     * The expression body returns the same value as the block-bodied overrides around it; the two
     * forms differ only in style.
     */
    @POST("/appapi/root-ceo-marketing/workbenchApi/getPerformanceStandard")
    override suspend fun getPerformanceStandard(@Body requestBody: RequestBody): ObjectAssessmentStandard =
        delegate.getPerformanceStandard(requestBody)

    @GET("/appapi/root-ceo-member/commonApi/captchaCode")
    override fun getPicVerifyCode(
        @QueryMap map: Map<String, String>
    ): Flowable<IResponse.PicVerifyCode> = delegate.getPicVerifyCode(map)

    /**
     * Uses the cart discount path, but the result is typed as postage info; both come from the
     * delegate's declaration.
     */
    @POST("/appapi/root-ceo-order/member/cartApi/discountInfo")
    override fun getPostageInfo(
        @Body requestBody: RequestBody
    ): Flowable<IResponse.PostageInfoResult> = delegate.getPostageInfo(requestBody)

    @POST("/appapi/root-ceo-marketing/commodity/list")
    override fun getProductDetailCoupons(
        @Body requestBody: RequestBody
    ): Flowable<IResponse.ProductCouponsBeanResult> = delegate.getProductDetailCoupons(requestBody)

    @POST("/appapi/root-ceo-member/getProvincesCities")
    override fun getProvincesCities(
        @Body requestBody: RequestBody
    ): Flowable<IResponse.AddressDetailBeanResult> = delegate.getProvincesCities(requestBody)

    /**
     * The result type is PtIsExits, the same type getSmsCode returns further down, so both calls
     * produce the same response shape.
     */
    @POST("/appapi/root-ceo-order/member/cartApi/queryPtIsExist")
    override fun getPtIsExist(
        @Body requestBody: RequestBody
    ): Flowable<IResponse.PtIsExits> = delegate.getPtIsExist(requestBody)

    /**
     * Both the path and the result type tie this to the home page dialog window; the request body
     * is forwarded without changes.
     */
    @POST("/appapi/api/root-ceo-content/order/questionnaire/hpPopWindow/getWindow")
    override fun getQuestionnaireWindow(
        @Body requestBody: RequestBody
    ): Flowable<IResponse.HomePageDialogResult> = delegate.getQuestionnaireWindow(requestBody)



    /**
     * Returns a list wrapper of RechargeActiveBean, while getRechargeActivityInfo below returns a
     * single-object wrapper of the same bean.
     */
    @POST("/appapi/root-ceo-customer/rechargeManagement/getRechargeActivity")
    override suspend fun getRechargeActivity(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<RechargeActiveBean> =
        delegate.getRechargeActivity(requestBody)

    @POST("/appapi/root-ceo-customer/rechargeManagement/getRechargeActivityInfo")
    override suspend fun getRechargeActivityInfo(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<RechargeActiveBean> =
        delegate.getRechargeActivityInfo(requestBody)


    /**
     * Returns the same ObjectStringBean as the next method, but this one sends a POST body and the
     * next sends GET query parameters built from a map.
     */
    @POST("/appapi/root-ceo-customer/rechargeManagement/getRechargeActivityRuleDesc")
    override suspend fun getRechargeActivityRuleDesc(@Body requestBody: RequestBody): ObjectStringBean =
        delegate.getRechargeActivityRuleDesc(requestBody)

    @GET("/appapi/root-ceo-customer/rechargeManagement/getRechargeActivityRuleDescByConfig")
    override suspend fun getRechargeActivityRuleDescByConfig(@QueryMap params: Map<String, String>): ObjectStringBean =
        delegate.getRechargeActivityRuleDescByConfig(params)

    /**
     * Returns the same SmallMarketBean list wrapper as getSmallMarket, but from the authorization
     * path instead of the distribution-range path.
     */
    @POST("/appapi/root-ceo-customer/authorization/getRegionScope")
    override suspend fun getRegionScope(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<SmallMarketBean> =
        delegate.getRegionScope(requestBody)

    /**
     * BaseIModel is declared in this package, so it needs no import. The Int payload comes back
     * inside it as the delegate delivers it.
     */
    @POST("/appapi/root-ceo-commodity/reserveUserDrawGift")
    override fun getRightAwayBuyThreshold(
        @Body requestBody: RequestBody
    ): Flowable<BaseIModel<Int>> = delegate.getRightAwayBuyThreshold(requestBody)

    /**
     * Wraps RoleTransformConfigBean in BaseIModel rather than an IResponse type, like
     * getSearchData below.
     */
    @POST("appapi/api/root-ceo-content/pageFunction/getRoleTransformConfig")
    override fun getRoleTransFromConfig(
        @Body requestBody: RequestBody
    ): Flowable<BaseIModel<RoleTransformConfigBean>> = delegate.getRoleTransFromConfig(requestBody)

    /**
     * Takes no arguments, so the GET carries only the path, and the delegate call is made with no
     * parameters.
     */
    @GET("/appapi/root-ceo-member/member/getSalaryDirection")
    override suspend fun getSalaryDirection(): ObjectSalaryDirection {
        return delegate.getSalaryDirection()
    }

    @POST("/appapi/api/root-ceo-content/realTimePage/getSalaryRemark")
    override suspend fun getSalaryRemark(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<SalaryPlanBean> =
        delegate.getSalaryRemark(requestBody)

    @POST("/ceo/order/service/get")
    override fun getSaleAfterDetail(
        @Body requestBody: RequestBody
    ): Flowable<IResponse.SaleAfterResult> = delegate.getSaleAfterDetail(requestBody)

    /**
     * A suspend counterpart to the Flowable smallTargetApi methods further down; it posts to
     * saleDetail and returns ObjectSaleDetailInfo.
     */
    @POST("/appapi/root-ceo-order/smallTargetApi/saleDetail")
    override suspend fun getSaleDetail(@Body body: RequestBody): ObjectSaleDetailInfo {
        return delegate.getSaleDetail(body)
    }

    /**
     * A parameterless GET. The returned Flowable comes straight from the delegate.
     */
    @GET("/ceo/order/showChart")
    override fun getScoreChart(): Flowable<IResponse.ScoreChartResult> = delegate.getScoreChart()

    /**
     * The course search result comes back as a CommonBeanList of CauseList inside a WithNull
     * wrapper, so callers unwrap two layers to reach the items.
     */
    @POST("appapi/api/root-ceo-content/hpCourse/searchCourse")
    override suspend fun getSearchCourse(@Body body: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<CauseList>> {
        return delegate.getSearchCourse(body)
    }

    @POST("/appapi/api/root-ceo-content/storeContent/search")
    override fun getSearchData(
        @Body requestBody: RequestBody
    ): Flowable<BaseIModel<List<ChildContentBean>>> = delegate.getSearchData(requestBody)

    @POST("/appapi/root-ceo-commodity/commodityApi/commoditySearch")
    override fun getSearchList(
        @Body requestBody: RequestBody
    ): Flowable<IResponse.SearchBoxResult> = delegate.getSearchList(requestBody)

    /**
     * Declared as a POST but takes no parameters, so there is no request body to forward.
     */
    @POST("appapi/api/root-ceo-content/hpCourse/getSearchTagList")
    override suspend fun getSearchTagList(): ObjectBaseListBeanWithNull<String> {
        return delegate.getSearchTagList()
    }

    @POST("/appapi/root-ceo-commodity/secKill/productList")
    override fun getSeckillZoneProductResult(
        @Body body: RequestBody
    ): Flowable<IResponse.SeckillZoneProductResult> = delegate.getSeckillZoneProductResult(body)

    /**
     * Shares its path with getShareOrderList below. The two differ only in call style and in the
     * type the delegate decodes, ObjectBaseBean<OrderListData> here and IResponse.OrderListResult
     * there.
     */
    @POST("/appapi/root-ceo-order/orderApi/queryOrderList")
    override suspend fun getSelectionOrderList(@Body requestBody: RequestBody): ObjectBaseBean<OrderListData> {
        return delegate.getSelectionOrderList(requestBody)
    }

    /**
     * A parameterless GET that returns the delegate's Flowable of service reasons.
     */
    @GET("/ceo/order/serviceReason")
    override fun getServicedReason(): Flowable<IResponse.ServicedReasonResult> =
        delegate.getServicedReason()

    @POST("/appapi/root-ceo-commodity/share/shareByType")
    override fun getShareData(
        @Body requestBody: RequestBody
    ): Flowable<IResponse.ShareDetailBeanResult> = delegate.getShareData(requestBody)

    @POST("/appapi/root-ceo-order/orderApi/queryOrderList")
    override fun getShareOrderList(
        @Body requestBody: RequestBody
    ): Flowable<IResponse.OrderListResult> = delegate.getShareOrderList(requestBody)

    /**
     * Shares the cartApi/get path with getSmallShopCarInfo. The method chosen decides whether
     * ShopCarResult or SmallShopCarResult is produced.
     */
    @POST("/appapi/root-ceo-order/member/cartApi/get")
    override fun getShopCarInfo(
        @Body requestBody: RequestBody
    ): Flowable<IResponse.ShopCarResult> = delegate.getShopCarInfo(requestBody)

    /**
     * Despite the name, it posts to getShowFlagWithActivity and returns PRActivityInfoBean, not a
     * plain flag.
     */
    @POST("/appapi/root-ceo-customer/rechargeManagement/getShowFlagWithActivity")
    override suspend fun getShowFlag(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<PRActivityInfoBean> =
        delegate.getShowFlag(requestBody)

    @POST("/appapi/root-ceo-commodity/categoryApi/skuLineCategoryList")
    override suspend fun getSkuCategoryList(@Body body: RequestBody): ObjectCategoryBeanData {
        return delegate.getSkuCategoryList(body)
    }

    /**
     * Returns a single borrow response, while the next method returns a CommonBeanList of
     * BorrowReviewBean.
     */
    @POST("/appapi/root-ceo-member/skuSaleInventoryControl/getSkuInventoryControlBorrowDetail")
    override suspend fun getSkuInventoryControlBorrowDetail(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<SkuInventoryControlBorrowResponse> =
        delegate.getSkuInventoryControlBorrowDetail(requestBody)

    @POST("/appapi/root-ceo-member/skuSaleInventoryControl/getSkuInventoryControlBorrowInfos")
    override suspend fun getSkuInventoryControlBorrowInfos(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<BorrowReviewBean>> =
        delegate.getSkuInventoryControlBorrowInfos(requestBody)

    /**
     * A GET whose query parameters come from the map. The Int payload is held inside
     * ObjectBaseBeanWithNull.
     */
    @GET("/appapi/root-ceo-customer/customerManage/getSkuInventoryQuantity")
    override suspend fun getSkuInventoryQuantity(@QueryMap params: Map<String, String>): ObjectBaseBeanWithNull<Int> =
        delegate.getSkuInventoryQuantity(params)

    /**
     * Three Flowable methods share the smallTargetApi prefix: detail, list, and history below.
     * Each forwards its body unchanged and returns its own result type.
     */
    @POST("/appapi/root-ceo-order/smallTargetApi/detail")
    override fun getSmallInComeDetail(
        @Body requestBody: RequestBody
    ): Flowable<IResponse.SmallInComeDetailResult> = delegate.getSmallInComeDetail(requestBody)

    @POST("/appapi/root-ceo-order/smallTargetApi/list")
    override fun getSmallInComeList(
        @Body requestBody: RequestBody
    ): Flowable<IResponse.SmallInComeListResult> = delegate.getSmallInComeList(requestBody)

    @POST("/appapi/root-ceo-member/member/invoiceApi/list")
    override suspend fun getSmallInvoiceList(@Body body: RequestBody): ObjectInvoiceList {
        return delegate.getSmallInvoiceList(body)
    }

    @POST("/appapi/root-ceo-customer/distributionRange/querySmallMarket")
    override suspend fun getSmallMarket(@Body body: RequestBody): ObjectBaseListBeanWithNull<SmallMarketBean> {
        return delegate.getSmallMarket(body)
    }

    @POST("/appapi/root-ceo-order/smallTargetApi/history")
    override fun getSmallOrderHistory(
        @Body requestBody: RequestBody
    ): Flowable<IResponse.SmallOrderHistoryResult> = delegate.getSmallOrderHistory(requestBody)

    /**
     * Uses the deliveryFee region path, which differs from getPostageInfo's cart discount path;
     * the results are SmallPostageInfoResult and PostageInfoResult.
     */
    @POST("/appapi/root-ceo-order/deliveryFee/region/get")
    override fun getSmallPostageInfo(
        @Body requestBody: RequestBody
    ): Flowable<IResponse.SmallPostageInfoResult> = delegate.getSmallPostageInfo(requestBody)

    @POST("/appapi/root-ceo-order/member/cartApi/get")
    override fun getSmallShopCarInfo(
        @Body requestBody: RequestBody
    ): Flowable<IResponse.SmallShopCarResult> = delegate.getSmallShopCarInfo(requestBody)

    /**
     * Shares the smsCode path with getSmsCodeForBank. This Flowable form returns PtIsExits, and
     * the suspend form returns ObjectBooleanBean.
     */
    @POST("/appapi/root-ceo-member/commonApi/smsCode")
    override fun getSmsCode(
        @Body requestBody: RequestBody
    ): Flowable<IResponse.PtIsExits> = delegate.getSmsCode(requestBody)

    @POST("/appapi/root-ceo-member/commonApi/smsCode")
    override suspend fun getSmsCodeForBank(@Body body: RequestBody): ObjectBooleanBean {
        return delegate.getSmsCodeForBank(body)
    }

    /**
     * Uses a separate member path for salary SMS codes and returns the same ObjectBooleanBean as
     * getSmsCodeForBank.
     */
    @POST("/appapi/root-ceo-member/member/getSmsCodeForSalary")
    override suspend fun getSmsCodeForSalary(@Body body: RequestBody): ObjectBooleanBean {
        return delegate.getSmsCodeForSalary(body)
    }

    /**
     * Reconciler statements come back as a CommonBeanList inside a WithNull wrapper, the same
     * nesting as getSearchCourse.
     */
    @POST("/appapi/root-ceo-order/ceoOrderStatementApi/pageList")
    override suspend fun getStatementPageList(@Body body: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<ReconcilerManagerBean>> {
        return delegate.getStatementPageList(body)
    }

    /**
     * Flowable result typed as IResponse.OtherBeanResult; the body is forwarded unchanged.
     */
    @POST("/ceo/b/user/getStoreSpread")
    override fun getStoreSpread(
        @Body requestBody: RequestBody
    ): Flowable<IResponse.OtherBeanResult> = delegate.getStoreSpread(requestBody)

    /**
     * The study data bean is returned inside ObjectBaseBean rather than a WithNull wrapper.
     */
    @POST("appapi/api/root-ceo-content/hpCourse/studyDataInfo")
    override suspend fun getStudyDataInfo(
        @Body body: RequestBody
    ): ObjectBaseBean<ObjectStudyDataInfoBean> {
        return delegate.getStudyDataInfo(body)
    }

    /**
     * Returns a single WorkSubsidyDetailBean inside ObjectBaseBean, while getSubsidyList returns
     * WorkSubsidyBean items inside ObjectBaseListBean.
     */
    @POST("appapi/root-ceo-marketing/companySubsidyApi/getSubsidyDetail")
    override suspend fun getSubsidyDetail(@Body body: RequestBody): ObjectBaseBean<WorkSubsidyDetailBean> {
        return delegate.getSubsidyDetail(body)
    }

    @POST("appapi/root-ceo-marketing/companySubsidyApi/getSubsidyList")
    override suspend fun getSubsidyList(@Body body: RequestBody): ObjectBaseListBean<WorkSubsidyBean> {
        return delegate.getSubsidyList(body)
    }

    /**
     * Both supervisorRateApi calls take a body. The list call returns SupervisorRateBean items,
     * and getReward returns ObjectAnyBean.
     */
    @POST("appapi/root-ceo-marketing/supervisorRateApi/list")
    override suspend fun getSupervisorRateList(@Body body: RequestBody): ObjectBaseListBean<SupervisorRateBean> {
        return delegate.getSupervisorRateList(body)
    }

    @POST("appapi/root-ceo-marketing/supervisorRateApi/getReward")
    override suspend fun getSupervisorRateReward(@Body body: RequestBody): ObjectAnyBean{
        return delegate.getSupervisorRateReward(body)
    }

    /**
     * Declared as a POST with no parameters, so the delegate call carries no body.
     */
    @POST("/appapi/root-ceo-member/memberClock/getSysDateTime")
    override suspend fun getSysDateTime(): ObjectSysDateTimeBean {
        return delegate.getSysDateTime()
    }

    /**
     * Shares the saleTargetApi prefix with getTargetMonthDetail. queryTargetInfo returns
     * ObjectTargetDetailInfo and queryTargetDetail returns ObjectTargetMonthBeanInfo.
     */
    @POST("/appapi/root-ceo-order/saleTargetApi/queryTargetInfo")
    override suspend fun getTargetInfo(@Body body: RequestBody): ObjectTargetDetailInfo {
        return delegate.getTargetInfo(body)
    }

    @POST("/appapi/root-ceo-order/saleTargetApi/queryTargetDetail")
    override suspend fun getTargetMonthDetail(@Body body: RequestBody): ObjectTargetMonthBeanInfo {
        return delegate.getTargetMonthDetail(body)
    }

    /**
     * The last pass-through. It returns ObjectTaskBean inside ObjectBaseBean from the marketing
     * target path.
     */
    @POST("/appapi/root-ceo-marketing/target/getTargetRewards")
    override suspend fun getTargetRewards(@Body body: RequestBody): ObjectBaseBean<ObjectTaskBean> {
        return delegate.getTargetRewards(body)
    }

}
