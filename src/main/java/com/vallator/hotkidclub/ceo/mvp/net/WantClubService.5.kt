/*
 * Declares the backend's HTTP endpoints as a Retrofit interface: Retrofit generates the
 * implementation, and each method becomes one request to the path in its annotation. Most calls
 * take a prebuilt okhttp3 RequestBody, which is sent unchanged as the POST body. Two calls use GET
 * with a query map, and one passes a HashMap that the Retrofit converter serializes. Methods
 * returning Flowable send nothing until subscribed and send again for each new subscription, while
 * suspend methods send once when called inside a coroutine and return the decoded body. The
 * methods share no state, so this interface imposes no call order; any sequencing lives in the
 * callers.
 */
package com.vallator.hotkidclub.ceo.mvp.net

import com.vallator.hotkidclub.ceo.common.bean.ActCombinationGroup
import com.vallator.hotkidclub.ceo.common.bean.ActReserveInfoCommodityBean
import com.vallator.hotkidclub.ceo.common.bean.OrderStatusQuantityBean
import com.vallator.hotkidclub.ceo.common.bean.WelcomeListBean
import com.vallator.hotkidclub.ceo.cp.bean.AccountManagement
import com.vallator.hotkidclub.ceo.cp.bean.AccountResponse
import com.vallator.hotkidclub.ceo.cp.bean.ActCombinationDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.ActExhibitionExecuteDayBean
import com.vallator.hotkidclub.ceo.cp.bean.ActExhibitionPerformanceBean
import com.vallator.hotkidclub.ceo.cp.bean.ActInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.ActLongCockInfo
import com.vallator.hotkidclub.ceo.cp.bean.BarcodeInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.BrandActBean
import com.vallator.hotkidclub.ceo.cp.bean.CategorySkuInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.CombinationTagBean
import com.vallator.hotkidclub.ceo.cp.bean.GroupCarBean
import com.vallator.hotkidclub.ceo.cp.bean.LineInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.MonthActDisplayResponse
import com.vallator.hotkidclub.ceo.cp.bean.NormalActReductionBean
import com.vallator.hotkidclub.ceo.cp.bean.OrderPlaceCheckInfo
import com.vallator.hotkidclub.ceo.cp.bean.OrderQuestionBean
import com.vallator.hotkidclub.ceo.cp.bean.PayAccountBean
import com.vallator.hotkidclub.ceo.cp.bean.RangAddressBean
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressWithReceiptSealList
import com.vallator.hotkidclub.ceo.mvp.model.response.GoldCoinBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ReductionTagBean
import com.vallator.hotkidclub.ceo.mvvm.network.AccountingPerformanceBean
import com.vallator.hotkidclub.ceo.mvvm.network.BaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.ChangeActivitiesList
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.ExhibitionSkuCountBean
import com.vallator.hotkidclub.ceo.mvvm.network.FiscalBean
import com.vallator.hotkidclub.ceo.mvvm.network.GuideSkuBean
import com.vallator.hotkidclub.ceo.mvvm.network.InventoryCategoryList
import com.vallator.hotkidclub.ceo.mvvm.network.InventoryCheckStatusBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectActDetailResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectActReserveMonthFlagBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectApplyProductInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectArrangeActivityDetailResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectArrangeActivityListResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectByCatKeySkuListResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectFreeCarPlaceBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectIsShowSalary
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectPerformanceBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectPersonalRankInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectQueryAllDistrict
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectQueryAllTownshipStreetsByDistrict
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectSkipFlagBean
import com.vallator.hotkidclub.ceo.mvvm.network.WorkBench
import com.vallator.hotkidclub.ceo.mvvm.network.YrialAccomplishBean

import io.reactivex.rxjava3.core.Flowable
import java.util.HashMap

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

// Retrofit endpoint declarations of the backend.
interface WantClubService {

    /**
     * This suspend call returns the bare BaseBean with no payload type, so callers can read only
     * what BaseBean itself holds. Its path carries an extra api segment that the order and member
     * paths lack, so copying a neighbour's prefix here would build a different URL.
     */
    @POST("/appapi/api/root-ceo-content/hpCourse/goToIndex")
    suspend fun goToIndex(@Body requestBody: RequestBody): BaseBean

    // 获取工作台数据
    @POST("/appapi/root-ceo-order/smallTargetApi/workbench")
    fun getWorkBench(@Body requestBody: RequestBody): Flowable<BaseIModel<WorkBench>>

    // 工作台 -- 获取大促销单店活动key
    @POST("/appapi/root-ceo-commodity/actBuyApi/queryActInfoByPt")
    fun queryActInfoByPtKey(@Body requestBody: RequestBody): Flowable<BaseIModel<ActInfoBean>>

    // 工作台 -- 获取换购活动key
    @POST("/appapi/root-ceo-commodity/actBuyApi/queryActByPt")
    fun queryActByPtKey(@Body requestBody: RequestBody): Flowable<BaseIModel<ChangeActivitiesList>>

    /**
     * This Rx call sits under the /ceo/b prefix rather than /appapi. The Flowable is cold, so a
     * caller that resubscribes, for example through a retry operator, sends the code request again
     * each time.
     */
    @POST("/ceo/b/user/getSecretCode")
    fun getVerificationCode(@Body requestBody: RequestBody): Flowable<IResponse.ObjectBean>

    /**
     * This returns IResponse.MsgVerifyCode, a different wrapper from getVerificationCode above.
     * The two code endpoints therefore cannot share a response type, even though both take a raw
     * RequestBody.
     */
    @POST("/appapi/root-ceo-member/commonApi/validationCode")
    fun getVerifyMsgCode(@Body requestBody: RequestBody): Flowable<IResponse.MsgVerifyCode>

    // 通过解析商品详情包含的sku,优惠券促销，规格等信息
    @POST("/appapi/root-ceo-commodity/commodityApi/commodityDetail")
    fun productDetail(@Body requestBody: RequestBody): Flowable<IResponse.ProductDetailResult>

    // 解析经销商商品详情
    @POST("/appapi/root-ceo-commodity/commodityApi/commodityDetail")
    fun productAgentDetail(@Body requestBody: RequestBody): Flowable<IResponse.ProductAgentDetailResult>

    // 秒杀预约/取消预约
    @POST("/appapi/root-ceo-commodity/secKill/updateReserve")
    fun productUpdateReserve(@Body requestBody: HashMap<String, Any>): Flowable<IResponse.SeckillUpdateReserveResult>

    // 邀请好友链接
    @POST("/ceo/b/user/inviteFriends")
    fun pullFriendUrl(@Body requestBody: RequestBody): Flowable<IResponse.PullFriendURL>

    /**
     * This payment request sits under the /ceo/pay prefix. The order to pay is identified only by
     * the fields the caller writes into the body. Because the Flowable is cold, every subscription
     * submits the payment request again.
     */
    @POST("/ceo/pay/order/pay")
    fun getWeChatPayment(@Body requestBody: RequestBody): Flowable<IResponse.Payment.WeChat?>

    /**
     * This posts to the content service's bannerPayment/configure path and yields
     * IResponse.OrderPaySuccessPhotoResult. Like goToIndex, its path includes the extra api
     * segment.
     */
    @POST("/appapi/api/root-ceo-content/bannerPayment/configure")
    fun orderPaySuccessPhoto(@Body requestBody: RequestBody): Flowable<IResponse.OrderPaySuccessPhotoResult>

    /**
     * The payload comes wrapped in the generic BaseIModel envelope, unlike the IResponse types
     * returned by the surrounding address and message methods. Code handling this result reads it
     * through BaseIModel, not through an IResponse class.
     */
    @POST("/appapi/api/root-ceo-content/salutatory/getWelcomePageList")
    fun getWelcomePageList(@Body requestBody: RequestBody): Flowable<BaseIModel<WelcomeListBean>>

    //  修改收货地址
    @POST("/appapi/root-ceo-member/member/addressApi/modification")
    fun modificationAddress(@Body requestBody: RequestBody): Flowable<IResponse.AddressChangeResult>

    //  获取平台大图
    @POST("/ceo/b/banner/getTeamNotify")
    fun msgImage(@Body requestBody: RequestBody): Flowable<IResponse.MsgImage>

    //  消息首页
    @POST("/ceo/b/msg/listAllNotify")
    fun msgListAll(@Body requestBody: RequestBody): Flowable<IResponse.MsgListAllResult>

    //  消息指定类型
    @POST("/ceo/b/msg/listNotifys")
    fun msgList(@Body requestBody: RequestBody): Flowable<IResponse.MsgTypeLists>

    /**
     * This has the same response type as msgList above but a different path, so one list parser
     * can handle both results. The caller picks the route, and its RequestBody must match what
     * that route expects, because no body format is fixed here.
     */
    @POST("/ceo/b/msg/listByNotifyType")
    fun msgTypeList(@Body requestBody: RequestBody): Flowable<IResponse.MsgTypeLists>

    //  消息详情
    @POST("/ceo/b/msg/detail")
    fun msgDetail(@Body requestBody: RequestBody): Flowable<IResponse.MsgDetail>

    //  消息条目总数
    @POST("/ceo/b/msg/unreadCount")
    fun msgCount(@Body requestBody: RequestBody): Flowable<IResponse.MsgCount>

    /**
     * This shares the /ceo/b/msg prefix with the message calls but returns
     * IResponse.AnalyTicsResult, not a message list type. Its response is therefore decoded into a
     * different shape from msgListAll and msgDetail.
     */
    @POST("/ceo/b/msg/brief")
    fun homeAnalytic(@Body requestBody: RequestBody): Flowable<IResponse.AnalyTicsResult>

    /**
     * This posts to the content service's page-list path, which has the extra api segment, and
     * returns IResponse.NewHomeMainResult. The request body is sent unchanged, so the caller must
     * already have encoded any selection fields.
     */
    @POST("/appapi/api/root-ceo-content/hpPageConfigure/pageList")
    fun newHomeMain(@Body requestBody: RequestBody): Flowable<IResponse.NewHomeMainResult>

    /**
     * This is one of two order-placing routes: it sits under /ceo/b/order and yields
     * IResponse.BPlaceCeoResult, while orderPlace below uses the order service path. The two
     * differ in both path and response type, so callers cannot swap one for the other.
     */
    @POST("/ceo/b/order/placeForApp")
    fun placeForCeo(@Body requestBody: RequestBody): Flowable<IResponse.BPlaceCeoResult>

    /**
     * This uses the order service path and returns IResponse.OrderPlaceResult. The Flowable is
     * cold, so every subscription sends the place request again; a resubscribe after an error
     * submits a second request.
     */
    @POST("/appapi/root-ceo-order/orderApi/place")
    fun orderPlace(@Body requestBody: RequestBody): Flowable<IResponse.OrderPlaceResult>

    // 获取用户全部类型金币
    @POST("/appapi/root-ceo-member/freeCost/queryAllTypeGoldCoin")
    fun queryAllGoldCoin(@Body requestBody: RequestBody): Flowable<BaseIModel<GoldCoinBean>>

    // 用户免费申领
    @POST("/appapi/root-ceo-order/placeFreeItem")
    suspend fun placeTrailCarItem(@Body requestBody: RequestBody): ObjectFreeCarPlaceBean

    //获取订单提交前的信息（物流信息、商品信息、可用红包信息、订单总价格等）
    @POST("/appapi/root-ceo-order/order/checkPlaceInfo")
    fun oldCheckPlaceInfo(@Body body:RequestBody): Flowable<BaseIModel<OrderPlaceCheckInfo>>

    //  获取个人绩效列表
    @POST("/appapi/root-ceo-order/orderApi/performance/listV2")
    suspend fun performanceList(@Body requestBody: RequestBody): ObjectPerformanceBean

    //  查询带收货章的收货地址
    @POST("/appapi/root-ceo-member/member/addressApi/addressWithReceiptSeal")
    suspend fun queryAddressWithReceiptSeal(@Body body: RequestBody): ObjectBaseBeanWithNull<AddressWithReceiptSealList>

    //  绩效个人排名信息
    @POST("/appapi/root-ceo-order/orderApi/performance/personalRankInfo")
    suspend fun personalRankInfo(@Body requestBody: RequestBody): ObjectPersonalRankInfo

    //  是否需要显示剩下的绩效结算单等信息
    @GET("/appapi/root-ceo-member/member/isShowSalaryInfo")
    suspend fun isShowSalaryInfo(@QueryMap params: Map<String, String>?): ObjectIsShowSalary
    //  查询全部区域的Id编号
    @GET("/appapi/root-ceo-customer/distributionRange/queryAllDistrict")
    suspend fun queryAllDistrict(@QueryMap params: Map<String, String>?): ObjectQueryAllDistrict

    /**
     * Unlike queryAllDistrict just above, which sends a GET with query parameters, this call posts
     * a body. Its inputs travel in the RequestBody rather than in the URL.
     */
    @POST("/appapi/root-ceo-customer/distributionRange/queryAllTownshipStreetsByDistrict")
    suspend fun queryAllByDistrict (@Body requestBody: RequestBody): ObjectQueryAllTownshipStreetsByDistrict

    /**
     * The path has no leading slash, so Retrofit resolves it relative to the base URL's path
     * rather than from the host root. The resulting URL matches the slash form only when the base
     * URL has no path beyond the host. The result is an ObjectBaseListBeanWithNull of
     * RangAddressBean items.
     */
    @POST("appapi/root-ceo-customer/distributionRange/queryAddressByCode")
    suspend fun queryAddressByCode(@Body body: RequestBody): ObjectBaseListBeanWithNull<RangAddressBean>

    /**
     * The return type is nullable, so when a response arrives without a body, such as a 204, the
     * suspend call yields null instead of throwing. Callers must null-check the result before
     * reading it.
     */
    @POST("/appapi/root-ceo-customer/customerManage/inputVisitInfo")
    suspend fun inputVisitInfo(@Body requestBody: RequestBody): ObjectBooleanBean?

    @POST("/appapi/root-ceo-marketing/level/usersIsNew")
    fun isNewUser(@Body body: RequestBody): Flowable<BaseIModel<Boolean>>

    /**
     * In this suspend call, as in the other suspend methods, a network failure or non-2xx status
     * is thrown as an exception at the call site rather than returned. Callers need a try/catch or
     * a coroutine exception handler around it.
     */
    @POST("/appapi/root-ceo-member/memberAccountApply/memberAccountApply")
    suspend fun memberAccountApply(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<AccountResponse>

    /**
     * Login goes through a Flowable, while loginOut further down is a suspend function, so the two
     * are consumed differently. This one needs a subscription and its disposal; the other needs a
     * coroutine scope.
     */
    @POST("/appapi/root-ceo-member/userApi/loginBusinessLine")
    fun loginBusinessLine(@Body requestBody: RequestBody): Flowable<IResponse.MemberInfoResult?>

    /**
     * This returns BaseIModel<Boolean>, the same shape as isNewUser above, so a single
     * Boolean-envelope handler can serve both. The caller builds the whole body.
     */
    @POST("/appapi/root-ceo-member/userApi/liveDetectionBinding")
    fun liveDetectionBinding(@Body requestBody: RequestBody): Flowable<BaseIModel<Boolean>>

    /**
     * This is a suspend logout returning ObjectBooleanBean. Cancelling the coroutine cancels the
     * underlying Retrofit call, so a logout launched in a scope that is cancelled early may never
     * reach the server.
     */
    @POST("/appapi/root-ceo-member/userApi/logout")
    suspend fun loginOut(@Body requestBody: RequestBody): ObjectBooleanBean

    /**
     * ObjectAnyBean carries no typed payload, so nothing about the saved account can be read from
     * this result. A later payAccountManagement or payAccountManagementInfo call is the typed way
     * to read stored data.
     */
    @POST("/appapi/root-ceo-customer/rechargeManagement/payAccountManagementSave")
    suspend fun payAccountManagementSave(@Body requestBody: RequestBody): ObjectAnyBean

    /**
     * This is the delete counterpart of the save call and returns the same untyped ObjectAnyBean.
     * The account to remove is identified solely by the caller's RequestBody.
     */
    @POST("/appapi/root-ceo-customer/rechargeManagement/payAccountManagementDelete")
    suspend fun payAccountManagementDelete(@Body requestBody: RequestBody): ObjectAnyBean

    /**
     * This returns the list-level AccountManagement, whereas payAccountManagementInfo below
     * returns a single PayAccountBean. Both post under the same rechargeManagement prefix and
     * differ only in the last path segment.
     */
    @POST("/appapi/root-ceo-customer/rechargeManagement/rechargePayAccountManagement")
    suspend fun payAccountManagement(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<AccountManagement>

    /**
     * This is the per-account lookup. It provides the typed ObjectBaseBeanWithNull<PayAccountBean>
     * result that the save and delete calls above do not return.
     */
    @POST("/appapi/root-ceo-customer/rechargeManagement/payAccountManagementInfo")
    suspend fun payAccountManagementInfo(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<PayAccountBean>

    // 查询核算业绩
   @POST("appapi/root-ceo-marketing/target/userTargetAchievementData")
   suspend fun queryAccountingPerformance(@Body body: RequestBody): ObjectBaseBeanWithNull<AccountingPerformanceBean>

    // 发送发票至邮箱
    @POST("/appapi/root-ceo-order/invoiceApi/pushInvoiceV2")
    suspend fun pushInvoiceEmail(@Body requestBody: RequestBody): ObjectAnyBean

    // 根据商品分类查询活动详情
    @POST("/appapi/root-ceo-commodity/categoryApi/queryActCombinationByCategory")
    fun queryActCombinationByCategory(@Body body: RequestBody): Flowable<BaseIModel<ActCombinationGroup>>

    // 查询组合活动购物车
    @POST("/appapi/root-ceo-order/actCombinationCart/queryActCombinationCart")
    fun queryActCombinationCart(@Body requestBody: RequestBody): Flowable<BaseIModel<GroupCarBean>>

    // 查询商品可参加的组合活动
    @POST("/appapi/root-ceo-commodity/actCombinationApi/queryActCombinationTagByPt")
    fun queryActCombinationTagByPt(@Body body: RequestBody): Flowable<BaseIModel<CombinationTagBean?>>

    // 根据活动和前端传入的条件查询分类sku信息
    @POST("appapi/root-ceo-commodity/categoryApi/queryActDisplaySkuInfo")
    suspend fun queryActDisplaySkuInfo(@Body body: RequestBody): ObjectByCatKeySkuListResponse

    // 小b端查询客户当月排期的展陈活动返回信息
    @POST("/appapi/root-ceo-customer/displayActivity/queryActDisplayByCustomerId")
    suspend fun queryActDisplayByCustomerId(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<MonthActDisplayResponse>

    // 小b查看展陈活动商品列表
    @POST("appapi/root-ceo-customer/displayActivity/getDisplayActivityDetailResponse")
    suspend  fun queryActDetailInfo(@Body body: RequestBody): ObjectActDetailResponse

    // 静态陈列活动列表
    @POST("/appapi/root-ceo-customer/displayActivity/queryDisplayActivityList")
    suspend fun queryActivityList(@Body body: RequestBody): ObjectArrangeActivityListResponse

    // 静态陈列活动详情
    @POST("/appapi/root-ceo-customer/displayActivity/queryDisplayActivityInfo")
    suspend fun queryActivityDetailInfo(@Body body: RequestBody): ObjectArrangeActivityDetailResponse

    // 查看展陈活动表现
    @POST("/appapi/root-ceo-member/actExhibitionEvent/queryActExhibitionPerformanceInfo")
    suspend fun queryActExhibitionPerformanceInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<ActExhibitionPerformanceBean>

    // 展陈活动分类列表
    @POST("/appapi/root-ceo-commodity/categoryApi/actExhibitionSkuCategoryList")
    suspend fun queryActExhibitionSkuCategoryList(@Body body: RequestBody): ObjectBaseBeanWithNull<InventoryCategoryList>

    // 展陈活动SKU列表
    @POST("/appapi/root-ceo-commodity/categoryApi/actExhibitionSkuCategorySkuInfoList")
    suspend fun queryActExhibitionSkuCategorySkuInfoList(@Body body: RequestBody): ObjectBaseListBeanWithNull<CategorySkuInfoBean>

    // 查询展陈活动的盘点列表
    @POST("/appapi/root-ceo-commodity/categoryApi/queryActExhibitionSkuList")
    suspend fun queryActExhibitionSkuList(@Body body: RequestBody): ObjectBaseListBeanWithNull<LineInfoBean>

    // 查询展陈活动sku盘点总数
    @POST("/appapi/root-ceo-commodity/categoryApi/queryActExhibitionSkuCount")
    suspend fun queryActExhibitionSkuCount(@Body body: RequestBody): ObjectBaseBeanWithNull<ExhibitionSkuCountBean>

    // 活动盘点首页查询
    @POST("/appapi/root-ceo-commodity/categoryApi/queryActGuideCategoryList")
    suspend fun queryActGuideCategoryList(@Body body: RequestBody): ObjectBaseBeanWithNull<InventoryCategoryList>

    // 活动盘点分类下SKU列表查询
    @POST("/appapi/root-ceo-commodity/categoryApi/queryActGuideCategorySkuList")
    suspend fun queryActGuideCategorySkuList(@Body body: RequestBody): ObjectBaseListBeanWithNull<GuideSkuBean>

    // 活动盘点分类下SKU名称查询
    @POST("/appapi/root-ceo-commodity/categoryApi/queryActGuideCategorySkuSearch")
    suspend fun queryActGuideCategorySkuSearch(@Body body: RequestBody): ObjectBaseListBeanWithNull<GuideSkuBean>

    // 查询条码费用申请详情
    @POST("appapi/root-ceo-marketing/actBarcodeCostApplyApi/queryApplyInfoDetail")
    suspend fun queryApplyInfoDetail(@Body body: RequestBody): ObjectBaseBeanWithNull<BarcodeInfoBean>

    // 查询申请列表
    @POST("/appapi/root-ceo-member/memberGroupApplyApi/queryApplyList")
    suspend fun queryApplyList(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<ObjectApplyProductInfo>

    // 查询产品组活动信息
    @POST("/appapi/root-ceo-commodity/actCombinationApi/qreryActCombinationInfo")
    suspend fun queryActCombinationInfo(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<ActCombinationDetailBean>

    // 查询活动详细信息
    @POST("/appapi/root-ceo-member/actExhibitionEvent/queryActCockInfo")
    suspend fun queryActBrandCockInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<BrandActBean>

    // 查询活动详细信息
    @POST("/appapi/root-ceo-member/longPromotionShoppingBDAct/queryActCockInfo")
    suspend fun queryActLongCockInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<ActLongCockInfo>

    // 查询活动执行详细信息
    @POST("/appapi/root-ceo-member/actExhibitionEvent/queryActExhibitionExecuteDayInfo")
    suspend fun queryActExhibitionExecutionInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<ActExhibitionExecuteDayBean>

    // 保存长期导购盘点信息
    @POST("/appapi/root-ceo-member/longPromotionShoppingBDAct/saveLongShoppingGuideBdInventoryInfo")
    suspend fun longShoppingGuideBDInventoryEntry(@Body body: RequestBody): ObjectBaseBeanWithNull<InventoryCheckStatusBean>

    // 开具发票
    @POST("/appapi/root-ceo-order/invoiceApi/openInvoice")
    suspend fun openInvoice(@Body body: RequestBody): ObjectAnyBean

    // 查询各状态订单数量
    @POST("/appapi/root-ceo-order/saleAfterApi/orderStatusQuantity")
    fun orderStatusQuantity(@Body body: RequestBody): Flowable<BaseIModel<OrderStatusQuantityBean>>

    // 订单问卷列表
    @POST("/appapi/api/root-ceo-content/order/questionnaire/orderQuestionnaireList")
    suspend fun orderQuestionnaireList(@Body requestBody: RequestBody):  ObjectBaseBeanWithNull<CommonBeanList<OrderQuestionBean>>

    // 查询商品减价活动标签
    @POST("/appapi/root-ceo-commodity/actProductReductionActivityApi/queryActReductionTagByReserve")
    fun queryActReductionTagByReserve(@Body requestBody: RequestBody): Flowable<BaseIModel<List<ReductionTagBean>>>

    // 查询商品减价活动详情
    @POST("/appapi/root-ceo-commodity/actProductReductionActivityApi/queryActProductReductionInfoByActId")
    suspend  fun queryActProductReductionInfoByActId(@Body body: RequestBody): ObjectBaseBeanWithNull<NormalActReductionBean>

    // 查询客户里是否存在预约信息
    @POST("/appapi/root-ceo-commodity/actReserveActivityApi/queryActReserveMonthFlag")
    suspend fun queryActReserveMonthFlag(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<ObjectActReserveMonthFlagBean>

    /**
     * The BaseIModel type argument is nullable, so Kotlin code reading the payload must handle a
     * missing ActReserveInfoCommodityBean. queryActReserveMonthFlag just above is a suspend call
     * on the same actReserveActivityApi prefix, so the two reserve queries are consumed in
     * different styles.
     */
    @POST("/appapi/root-ceo-commodity/actReserveActivityApi/queryActReserveInfoByNormalCommodity")
    fun queryActReserveInfoByNormalCommodity(@Body body: RequestBody): Flowable<BaseIModel<ActReserveInfoCommodityBean?>>

    // 推送发票
    @POST("/appapi/root-ceo-member/orderInvoiceApi/pushInvoice")
    fun pushInvoice(@Body body: RequestBody): Flowable<BaseIModel<String>>

    // 开启交易密码
    @POST("/appapi/root-ceo-member/transactionPassword/openTransactionPwd")
    fun openTransactionPwdOFF(@Body body: RequestBody): Flowable<BaseIModel<Boolean>>

    // 开启交易密码
    @POST("/appapi/root-ceo-member/transactionPassword/openTransactionPwd")
    suspend fun openTransactionPwd(@Body body: RequestBody): ObjectBooleanBean

    // 判断用户是否跳过此步骤
    @POST("/appapi/root-ceo-customer/inventoryCheck/inventoryCheckSkipFlag")
    suspend fun inventoryCheckSkipFlag(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<ObjectSkipFlagBean>

    /**
     * 获取今年是否有年度报告
     */
    @POST("appapi/root-ceo-member/hasAnnualReport")
    suspend fun hasAnnualReport(@Body body: RequestBody): ObjectBaseBeanWithNull<FiscalBean>

    /**
     * Like hasAnnualReport above, this path lacks a leading slash and is resolved against the base
     * URL's path, not the host root. Both return their typed bean inside ObjectBaseBeanWithNull.
     */
    @POST("appapi/root-ceo-member/getYrialAccomplish")
    suspend fun getYrialAccomplish(@Body body: RequestBody): ObjectBaseBeanWithNull<YrialAccomplishBean>

    /**
     * This suspend check returns ObjectBooleanBean and sits under commonApi beside validationCode.
     * As with the other suspend methods, a non-2xx status is thrown as an exception rather than
     * delivered as a false value.
     */
    @POST("/appapi/root-ceo-member/commonApi/idCardCheck")
    suspend fun idCardCheck(@Body body: RequestBody): ObjectBooleanBean
}
