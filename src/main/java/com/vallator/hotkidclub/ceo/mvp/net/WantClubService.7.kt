/*
 * Declares the Retrofit endpoint contract for the app's backend, mapping each method to one server
 * path and a typed response; Retrofit generates the implementation when this interface is passed
 * to a Retrofit instance's create. Most methods take an okhttp RequestBody that the caller builds,
 * so the caller, not this interface, fixes the JSON shape and content type; the two GET methods
 * instead turn a string map into query parameters. Suspend methods return the decoded body
 * directly and must run inside a coroutine. Methods returning Flowable send nothing until
 * subscribed and need an RxJava3 call adapter registered on the Retrofit instance. Decoding into
 * the wrapper types depends on the converter configured there, and no state is shared between
 * calls.
 */
package com.vallator.hotkidclub.ceo.mvp.net

import com.vallator.hotkidclub.ceo.common.bean.InterlockSystemInfo
import com.vallator.hotkidclub.ceo.common.bean.SystemRegion
import com.vallator.hotkidclub.ceo.cp.bean.ActLongMonthInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.AreaBranchCompanyInfo
import com.vallator.hotkidclub.ceo.cp.bean.BillOrganizationInfo
import com.vallator.hotkidclub.ceo.cp.bean.BusinessPeopleInfo
import com.vallator.hotkidclub.ceo.cp.bean.CanTransferRecordBean
import com.vallator.hotkidclub.ceo.cp.bean.CheckOrderPlaceInfoResponse
import com.vallator.hotkidclub.ceo.cp.bean.GoodsActInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.GuideActBean
import com.vallator.hotkidclub.ceo.cp.bean.GuideActPosBean
import com.vallator.hotkidclub.ceo.cp.bean.LongGuideBdSalaryInfo
import com.vallator.hotkidclub.ceo.cp.bean.MeManagerBean
import com.vallator.hotkidclub.ceo.cp.bean.MemberAccountAmountBean
import com.vallator.hotkidclub.ceo.cp.bean.MemberChoiceCompanyInfo
import com.vallator.hotkidclub.ceo.cp.bean.MemberExpenseDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.MemberUpdateApprovedBean
import com.vallator.hotkidclub.ceo.cp.bean.MonthPartnerTargetInfo
import com.vallator.hotkidclub.ceo.cp.bean.NewTaskHistoryBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerManagerBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerRegionBean
import com.vallator.hotkidclub.ceo.cp.bean.PendingReviewBean
import com.vallator.hotkidclub.ceo.cp.bean.ProductDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.ReviewStateBean
import com.vallator.hotkidclub.ceo.cp.bean.ShoppingActSalaryInfoVos
import com.vallator.hotkidclub.ceo.cp.bean.TargetInfo
import com.vallator.hotkidclub.ceo.cp.bean.TargetOrderInfo
import com.vallator.hotkidclub.ceo.cp.bean.TaskNoviceBean
import com.vallator.hotkidclub.ceo.cp.bean.WorkToolsModelBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.MemberGroupVo
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StoreStructureBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.MyBenefitsBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.userinfo.bean.MemberGroupCompanyChannelBean
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvp.bean.InvoiceTypeSwitchBean
import com.vallator.hotkidclub.ceo.mvp.bean.NormalCartReductionDetail
import com.vallator.hotkidclub.ceo.mvvm.network.ActDisplayQuotaBean
import com.vallator.hotkidclub.ceo.mvvm.network.BrandChoiceBean
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.GuideBdSkuMonthInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.InvoiceOrderBean
import com.vallator.hotkidclub.ceo.mvvm.network.ItemProfitBean
import com.vallator.hotkidclub.ceo.mvvm.network.MenuClickBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBusinessOrderBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectLineList
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMemberChannelDetailList
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMyContract
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectQueryGiftThreshold
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectStringBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectTargetMonthDetailBeanInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectWantCoin
import com.vallator.hotkidclub.ceo.mvvm.network.PriceExamineConfigBean
import com.vallator.hotkidclub.ceo.mvvm.network.SmallInvoiceBean
import com.vallator.hotkidclub.ceo.mvvm.network.WantReceiptSealBean

import io.reactivex.rxjava3.core.Flowable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Retrofit resolves each path against the base URL, and a leading slash changes the result: with a
 * base URL path of /gw/, "/appapi/x" becomes host/appapi/x, while "appapi/x" becomes
 * host/gw/appapi/x. Paths in this interface are written both ways, so they reach the same server
 * only while the base URL has no path of its own.
 */
interface WantClubService {

    /**
     * A suspend method with a plain body type returns only on a successful HTTP status. A non-2xx
     * reply throws HttpException, and a network failure throws IOException, so callers need
     * try/catch or a coroutine exception handler rather than checking the return value.
     */
    @POST("/appapi/root-ceo-order/gift/queryGiftThreshold")
    suspend fun queryGiftThreshold(@Body body: RequestBody): ObjectQueryGiftThreshold

    /**
     * The records arrive two wrapper levels deep, CanTransferRecordBean items inside
     * CommonBeanList inside ObjectBaseBeanWithNull, so callers unwrap both levels before reading
     * the list.
     */
    @POST("/appapi/root-ceo-member/goldCoinTransferApplyRecord/queryGoldCoinTransferApplyRecordList")
    suspend fun queryGoldCoinTransferApplyRecordList(@Body body: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<CanTransferRecordBean>>

    /**
     * Uses the same two-level wrapping as the transfer records above, here holding
     * ObjectBusinessOrderBean items.
     */
    @POST("/appapi/root-ceo-order/order/queryGoldOrderList")
    suspend fun queryGoldOrderList(@Body body: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<ObjectBusinessOrderBean>>

    /**
     * The server path ends in queryTargetInfoByPtKey under actBuyApi even though the method name
     * says GoodsActInfo. The returned Flowable is cold: each subscription issues a fresh HTTP
     * call, which emits one BaseIModel and completes, or signals an error on a failed status.
     */
    @POST("/appapi/root-ceo-commodity/actBuyApi/queryTargetInfoByPtKey")
    fun queryGoodsActInfoByPtKey(@Body body: RequestBody): Flowable<BaseIModel<GoodsActInfoBean>>

    /**
     * Same cold Flowable behaviour as above; the payload is a whole List of ProductDetailBean
     * inside BaseIModel rather than a single object.
     */
    @POST("/appapi/root-ceo-member/goodsRequire/queryGoodsRequiredInfo")
    fun queryGoodsRequiredInfo(@Body body: RequestBody): Flowable<BaseIModel<List<ProductDetailBean>>>

    /**
     * Returns GuideActBean, the same element type as queryLongGuideActList but from the
     * shoppingBDAct service path, so any change to GuideActBean's fields must fit both responses.
     */
    @POST("/appapi/root-ceo-member/shoppingBDAct/queryActList")
    suspend fun queryGuideActList(@Body body: RequestBody): ObjectBaseListBeanWithNull<GuideActBean>

    /**
     * Single-object reply from the same shoppingBDAct service as the act list above.
     */
    @POST("/appapi/root-ceo-member/shoppingBDAct/queryActPossInfo")
    suspend fun queryGuideActPossInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<GuideActPosBean>

    /**
     * The salary info comes back as one ShoppingActSalaryInfoVos object, not a list.
     */
    @POST("/appapi/root-ceo-member/shoppingBDAct/queryGuideBdShoppingActSalaryInfo")
    suspend fun queryGuideBdShoppingActSalaryInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<ShoppingActSalaryInfoVos>

    /**
     * Has no leading slash, so it is resolved under the base URL's path. It differs from
     * queryNewHistoryTarget, which uses the targetExpand/queryHistoryTarget path and returns
     * NewTaskHistoryBean.
     */
    @POST("appapi/root-ceo-marketing/target/queryHistoryTarget")
    suspend fun queryHistoryTarget(@Body body: RequestBody): ObjectBaseListBeanWithNull<TargetInfo>

    //查询历史任务
    @POST("/appapi/root-ceo-marketing/target/queryHistoryTargetFromManager")
    suspend fun queryHistoryTargetFromManager(@Body body: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<MonthPartnerTargetInfo>>

    /**
     * Also relative to the base URL path; the TargetOrderInfo items are wrapped in CommonBeanList
     * inside the nullable-data wrapper.
     */
    @POST("appapi/root-ceo-marketing/targetExpand/queryHistoryVehicleTarget")
    suspend fun queryHistoryVehicleTarget(@Body body: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<TargetOrderInfo>>

    /**
     * The path is under smallTargetApi in the order service, and the reply decodes straight into
     * ObjectWantCoin with no generic wrapper.
     */
    @POST("/appapi/root-ceo-order/smallTargetApi/queryIncomeList")
    suspend fun queryIncomeList(@Body body: RequestBody): ObjectWantCoin

    @GET("/appapi/root-ceo-member/BusinessPeople/member/queryInfoByBusinessId")
    suspend fun queryInfoByBusinessId(@QueryMap params: MutableMap<String, String>): ObjectBaseBeanWithNull<BusinessPeopleInfo>

    // 根据团队id，查询当前团队下的客户/合伙人信息(满减门槛的员工/客户信息查询接口)
    @POST("/appapi/root-ceo-member/memberInfoQuery/queryInterlockSystemInfoByGroupId")
    suspend fun queryInterlockSystemInfoByGroupId(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<InterlockSystemInfo>

    // 根据客户/合伙人信息，查询当前条件的员工信息（满减门槛、客户信息查询接口）
    @POST("/appapi/root-ceo-member/memberInfoQuery/queryInterlockSystemInfoForMemberOrCustomer")
    suspend fun queryInterlockSystemInfoForMemberOrCustomer(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<InterlockSystemInfo>

    /**
     * Posts to orderInvoiceApi in the member service, unlike the invoiceApi paths in the order
     * service below. The payload is read as a plain String inside BaseIModel and emitted once per
     * subscription.
     */
    @POST("/appapi/root-ceo-member/orderInvoiceApi/queryInvoice")
    fun queryInvoice(@Body body: RequestBody): Flowable<BaseIModel<String>>

    /**
     * Fetches a single SmallInvoiceBean by order code, using the WithNull wrapper. The list calls
     * that follow use ObjectBaseBean instead, so wrapper changes do not carry across them.
     */
    @POST("/appapi/root-ceo-order/invoiceApi/queryInvoiceByOrderCode")
    suspend fun queryInvoiceByOrderCode(@Body body: RequestBody): ObjectBaseBeanWithNull<SmallInvoiceBean>

    /**
     * Returns a CommonBeanList of SmallInvoiceBean, the same item type as the by-order-code lookup
     * above.
     */
    @POST("/appapi/root-ceo-order/invoiceApi/queryInvoiceList")
    suspend fun queryInvoiceList(@Body body: RequestBody): ObjectBaseBean<CommonBeanList<SmallInvoiceBean>>

    /**
     * Lists InvoiceOrderBean items with the same ObjectBaseBean-over-CommonBeanList wrapping as
     * the invoice list.
     */
    @POST("/appapi/root-ceo-order/invoiceApi/queryInvoiceOrderList")
    suspend fun queryInvoiceOrderList(@Body body: RequestBody): ObjectBaseBean<CommonBeanList<InvoiceOrderBean>>

    /**
     * Relative path under the customer service; the answer is a yes/no wrapped in
     * ObjectBooleanBean.
     */
    @POST("appapi/root-ceo-customer/displayActivity/isAbnormal")
    suspend fun queryIsAbnormal(@Body body: RequestBody): ObjectBooleanBean

    /**
     * Relative path under memberSalaryDetail, the same controller as queryMemberExpenseDetail,
     * returning a list of ItemProfitBean.
     */
    @POST("appapi/root-ceo-member/memberSalaryDetail/queryItemProfitDetail")
    suspend fun queryItemProfitDetail(@Body body: RequestBody): ObjectBaseListBeanWithNull<ItemProfitBean>

    /**
     * Returns a list of StoreStructureBean for whatever category type the request body names.
     */
    @POST("/appapi/root-ceo-customer/commonApi/queryLevelCategoryByCategoryType")
    suspend fun queryLevelCategoryByCategoryType(@Body body: RequestBody): ObjectBaseListBeanWithNull<StoreStructureBean>

    /**
     * The method name is queryLine, but the server path is contract/querySpuByGroupId, relative to
     * the base URL path. The reply decodes into ObjectLineList with no generic wrapper.
     */
    @POST("appapi/root-ceo-customer/contract/querySpuByGroupId")
    suspend fun queryLine(@Body body: RequestBody): ObjectLineList

    /**
     * One monthly info object from the longPromotionShoppingBDAct service, the same service as the
     * two calls below.
     */
    @POST("/appapi/root-ceo-member/longPromotionShoppingBDAct/queryLongActShoppingMonthlyInfo")
    suspend fun queryLongActShoppingMonthlyInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<ActLongMonthInfoBean>


    /**
     * Parallels queryGuideActList on the longPromotionShoppingBDAct path and shares its
     * GuideActBean element type.
     */
    @POST("/appapi/root-ceo-member/longPromotionShoppingBDAct/queryActList")
    suspend fun queryLongGuideActList(@Body body: RequestBody): ObjectBaseListBeanWithNull<GuideActBean>

    /**
     * Salary counterpart of queryGuideBdShoppingActSalaryInfo for the long-promotion service,
     * decoded as LongGuideBdSalaryInfo.
     */
    @POST("/appapi/root-ceo-member/longPromotionShoppingBDAct/queryLongGuideBdSalaryInfo")
    suspend fun queryLongGuideBdSalaryInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<LongGuideBdSalaryInfo>


    // 长期活动-导购库存
    @POST("/appapi/root-ceo-member/longPromotionShoppingBDAct/queryLongShoppingGuideBdInventoryInfo")
    suspend fun queryLongShoppingGuideBdInventoryInfo(@Body body: RequestBody): ObjectBaseListBeanWithNull<GuideBdSkuMonthInfoBean>

    /**
     * The list holds plain Strings, so callers get names only, with no ids or structure.
     */
    @POST("/appapi/root-ceo-commodity/skuInfoApi/queryManagerBranchName")
    suspend fun queryManagerBranchName(@Body body: RequestBody): ObjectBaseListBeanWithNull<String>

    /**
     * The nullable type argument means the data part may decode to null even when the call
     * succeeds, so callers must null-check it before use.
     */
    @POST("/appapi/root-ceo-member/memberAccountApply/queryMemberAccountAmount")
    suspend fun queryMemberAccountAmount(@Body body: RequestBody): ObjectBaseBeanWithNull<MemberAccountAmountBean?>

    /**
     * Returns PartnerInfoBean, the same type as queryMemberInfoDetail, but from the
     * memberAccountApply/queryMemberAccountDetail endpoint. Both responses must therefore fit that
     * bean.
     */
    @POST("/appapi/root-ceo-member/memberAccountApply/queryMemberAccountDetail")
    suspend fun queryMemberAccountDetail(@Body body: RequestBody): ObjectBaseBeanWithNull<PartnerInfoBean>


    // 查询合伙人名单
    @POST("/appapi/root-ceo-member/memberAccountApply/queryMemberAccountList")
    suspend fun queryMemberAccountList(@Body body: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<PartnerManagerBean>>

    // 查询合伙人/客户信息修改时，待审核的信息
    @POST("/appapi/root-ceo-member/memberAccountUpdateApply/queryMemberAccountReviewCount")
    suspend fun queryMemberAccountReviewCount(@Body body: RequestBody): ObjectBaseBeanWithNull<PendingReviewBean>

    // 查询活动报备额度
    @POST("/appapi/root-ceo-member/memberInfoQuery/queryMemberActDisplayQuota")
    suspend fun queryMemberActDisplayQuota(@Body body: RequestBody): ObjectBaseBeanWithNull<ActDisplayQuotaBean?>

    // 查询合伙人选中的大区下的分公司信息
    @POST("/appapi/root-ceo-member/organization/queryMemberAddGroupOrg")
    suspend fun queryMemberAddGroupOrg(@Body body: RequestBody): ObjectBaseListBeanWithNull<AreaBranchCompanyInfo>

    // 查询地址是否使用收货印章
    @POST("/appapi/root-ceo-member/memberInfoQuery/queryMemberAddressUseWantReceiptSeal")
    fun queryMemberAddressUseWantReceiptSeal(@Body body: RequestBody): Flowable<BaseIModel<WantReceiptSealBean>>


    //根据商品组一级品类一级客户，查询对应一级品类的业务员信息
    @POST("/appapi/root-ceo-member/user/queryMemberByProductGroupAndOrganization")
    suspend fun queryMemberByProductGroupAndOrganization(@Body body: RequestBody): ObjectBaseListBeanWithNull<PartnerBean>

    // 合伙人员选择，所属的地区信息列表
    @POST("/appapi/root-ceo-member/memberInfoQuery/queryMemberBySystemRegion")
    suspend fun queryMemberBySystemRegion(@Body body: RequestBody): ObjectBaseListBeanWithNull<SystemRegion>

    //查询员工在职状态是否发生变更
    @GET("/appapi/root-ceo-marketing/target/queryMemberChangeInfo")
    suspend fun queryMemberChangeInfo(@QueryMap queryMap:MutableMap<String,String>): ObjectStringBean

    /**
     * The body parameter is split over several lines only for layout. The reply wraps
     * ObjectMemberChannelDetailList in the nullable-data wrapper.
     */
    @POST("/appapi/root-ceo-member/memberManage/queryMemberChannelList")
    suspend fun queryMemberChannelList(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<ObjectMemberChannelDetailList>

    // 根据合伙人信息，查询对应所属大区，公司信息
    @POST("/appapi/root-ceo-member/skuSaleInventoryControl/queryMemberChoiceCompanyInfo")
    suspend fun queryMemberChoiceCompanyInfo(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<MemberChoiceCompanyInfo>

    // 消费明细列表接口
    @POST("appapi/root-ceo-member/memberSalaryDetail/queryMemberExpenseDetail")
    suspend fun queryMemberExpenseDetail(@Body body: RequestBody): ObjectBaseListBeanWithNull<MemberExpenseDetailBean>

    // 查询业务员的大区、公司、渠道信息
    @POST("/appapi/root-ceo-member/memberInfoQuery/queryMemberGroupCompanyChannelList")
    suspend fun queryMemberGroupCompanyChannelList(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<MemberGroupCompanyChannelBean>

    /**
     * 根据客户的条件信息（对应一级品类、二级品类、以及对应的系统地理信息），查询直属,间接的合伙人信息
     */
    @POST("/appapi/root-ceo-commodity/skuInfoApi/queryMemberGroupInfo")
    suspend fun queryMemberGroupList(@Body body: RequestBody): ObjectBaseBeanWithNull<MemberGroupVo>

    //查询合伙人信息
    @POST("/appapi/root-ceo-member/memberAccountApply/queryMemberInfoDetail")
    suspend fun queryMemberInfoDetail(@Body body: RequestBody): ObjectBaseBeanWithNull<PartnerInfoBean>

    // 客户信息修改时，根据自己包含的条件，查询上级可服务他的人员
    @POST("/appapi/root-ceo-member/memberInfoQuery/queryMemberInfoListByMemberKey")
    suspend fun queryMemberInfoListByMemberKey(@Body body: RequestBody): ObjectBaseListBeanWithNull<PartnerBean>

    //查询此人的开发票开关
    @POST("/appapi/root-ceo-member/member/invoiceApi/queryMemberInvoiceSwitch")
    suspend fun queryMemberInvoiceSwitch(@Body body: RequestBody): ObjectBaseBeanWithNull<InvoiceTypeSwitchBean>

    //查询材料列表
    @POST("/appapi/root-ceo-member/memberInfoQuery/queryMemberMaterialList")
    suspend fun queryMemberMaterialList(@Body body: RequestBody): ObjectBaseListBeanWithNull<CheckOrderPlaceInfoResponse?>

    /**
     * Both the list elements and the bean type are nullable, so entries of the returned list may
     * themselves be null and need filtering before use.
     */
    @POST("/appapi/root-ceo-member/user/queryMemberMenu")
    suspend fun queryMemberMenu(@Body body: RequestBody): ObjectBaseListBeanWithNull<MeManagerBean?>

    // 根据合伙人信息，查询菜单控制信息
    @POST("/appapi/root-ceo-member/memberInfoQuery/queryMemberMenuControlByMemberKey")
    suspend fun queryMemberMenuControlByMemberKey(@Body body: RequestBody): ObjectBaseBeanWithNull<MenuClickBean>

    //查询品牌选择
    @POST("/appapi/root-ceo-member/memberInfoQuery/queryMemberOrCustomerBrandChoice")
    suspend fun queryMemberOrCustomerBrandChoice(@Body body: RequestBody): ObjectBaseBeanWithNull<BrandChoiceBean>

    // 合伙人员选择时，根据合伙人信息，查询到，对应的大区，片区，城市，省份信息
    @POST("/appapi/root-ceo-member/organization/queryMemberOrganizationInfo2ByMemberKey")
    suspend fun queryMemberOrganizationInfo2ByMemberKey(@Body body: RequestBody): ObjectBaseListBeanWithNull<BillOrganizationInfo>

    // 合伙人选中的大区城市信息
    @POST("/appapi/root-ceo-member/organization/queryMemberOrganizationInfoByMemberKey")
    suspend fun queryMemberOrganizationInfoByMemberKey(@Body body: RequestBody): ObjectBaseListBeanWithNull<PartnerRegionBean>

    //查询价格审核配置
    @POST("/appapi/root-ceo-member/memberInfoQuery/queryMemberPriceExamineConfig")
    suspend fun queryMemberPriceExamineConfig(@Body body: RequestBody): ObjectBaseBeanWithNull<PriceExamineConfigBean?>

    //查询是否显示价格审核配置
    @POST("/appapi/root-ceo-member/memberInfoQuery/queryMemberPriceExamineConfigShowFlag")
    suspend fun queryMemberPriceExamineConfigShowFlag(@Body body: RequestBody): ObjectBooleanBean

    // 查询客户/合伙人审核记录
    @POST("/appapi/root-ceo-member/memberAccountUpdateApply/queryMemberUpdateApplyReviewInfo")
    suspend fun queryMemberUpdateApplyReviewInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<ReviewStateBean?>

    // 查询合伙人审核记录
    @POST("/appapi/root-ceo-member/memberAccountUpdateApply/queryMemberUpdateApprovedList")
    suspend fun queryMemberUpdateApprovedList(@Body body: RequestBody): ObjectBaseBeanWithNull<MemberUpdateApprovedBean>

    //查询用户月绩效
    @POST("/appapi/root-ceo-marketing/saleTargetInfoApi/queryMemberMonthPerformance")
    suspend fun queryMonthPerformance(@Body body: RequestBody): ObjectTargetMonthDetailBeanInfo

    /**
     * The path is workbenchApi/myBenefits in the marketing service. The nullable type argument
     * means a successful reply can still carry no MyBenefitsBean.
     */
    @POST("/appapi/root-ceo-marketing/workbenchApi/myBenefits")
    suspend fun queryMyBenefitsInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<MyBenefitsBean?>

    //查询合同
    @POST("appapi/root-ceo-customer/contract/queryMyContract")
    suspend fun queryMyContract(@Body body: RequestBody): ObjectMyContract

    //  是否有新课件
    @POST("appapi/api/root-ceo-content/hpCourse/haveNewCourseware")
    suspend fun queryNewCourseware(@Body body:RequestBody) : ObjectBooleanBean


    /**
     *为合伙人查询历史任务的
     */
    @POST("appapi/root-ceo-marketing/targetExpand/queryHistoryTarget")
    suspend fun queryNewHistoryTarget(@Body body:RequestBody) : ObjectBaseBeanWithNull<NewTaskHistoryBean>


    /**
     * Relative path with no leading slash; its sibling below uses an absolute path and the same
     * TaskNoviceBean type.
     */
    @POST("appapi/root-ceo-marketing/target/queryNewTargetInfo")
    suspend fun queryNewTargetInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<TaskNoviceBean>

    /**
     * Partner-member variant of queryNewTargetInfo that decodes into the same TaskNoviceBean, so a
     * field change affects both screens.
     */
    @POST("/appapi/root-ceo-marketing/target/queryNewTargetInfoForPartnerMember")
    suspend fun queryNewTargetInfoForPartnerMember(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<TaskNoviceBean>

    /**
     * The path sits under /appapi/api/ in the content service. The cold Flowable emits the whole
     * list of WorkToolsModelBean once per subscription.
     */
    @POST("/appapi/api/root-ceo-content/HpWorkbench/getInfo")
    fun queryNewWorkTools(@Body body: RequestBody): Flowable<BaseIModel<List<WorkToolsModelBean>>>

    /**
     * 查看普通订单的订单满减优惠
     */
    @POST("/appapi/root-ceo-order/cartApi/queryNormalCartReductionDetail")
    fun queryNormalCartReductionDetail(@Body body: RequestBody): Flowable<BaseIModel<NormalCartReductionDetail>>

    /**
     * Suspend counterpart for placed orders of the Flowable cart query above; both decode into
     * NormalCartReductionDetail, so that bean must fit both the cart and the order responses.
     */
    @POST("/appapi/root-ceo-order/order/queryNormalOrderFullReductionDetail")
    suspend fun queryNormalOrderFullReductionDetail(@Body body: RequestBody): ObjectBaseBeanWithNull<NormalCartReductionDetail>

}
