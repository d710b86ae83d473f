/*
 * Declares the HTTP endpoints that Retrofit turns into a client, each mapping one server path to a
 * call that sends a caller-built okhttp RequestBody, a query map or a full URL, and parses the
 * reply into a wrapper bean. Two calling styles coexist: suspend functions return the parsed bean
 * directly inside a coroutine and throw on HTTP or parse failure, while the others return an
 * RxJava3 Flowable that sends nothing until subscribed. Paths starting with a slash resolve from
 * the host root of the Retrofit base URL, whereas paths without one are appended to the base URL's
 * own path. The two forms reach the same address only when the base URL has no path of its own.
 * Query-map parameters carry @JvmSuppressWildcards so Retrofit sees a plain String value type
 * rather than a wildcard it cannot convert.
 */
package com.vallator.hotkidclub.ceo.mvp.net

import com.vallator.hotkidclub.ceo.common.bean.CollectionListBean
import com.vallator.hotkidclub.ceo.cp.bean.AccountBalanceInfo
import com.vallator.hotkidclub.ceo.cp.bean.ActExhibitionMarketingBean
import com.vallator.hotkidclub.ceo.cp.bean.ApplySkuBean
import com.vallator.hotkidclub.ceo.cp.bean.AppointmentClassBean
import com.vallator.hotkidclub.ceo.cp.bean.BatchDownloadRecord
import com.vallator.hotkidclub.ceo.cp.bean.CheckSkuInventoryControlBorrowBean
import com.vallator.hotkidclub.ceo.cp.bean.LoginDevice
import com.vallator.hotkidclub.ceo.cp.bean.OfflineActBean
import com.vallator.hotkidclub.ceo.cp.bean.OrderPasswordBean
import com.vallator.hotkidclub.ceo.cp.bean.OrderPlaceCheckInfo
import com.vallator.hotkidclub.ceo.cp.bean.PartnerCompanyInfoBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean.AdventAfterSaleListBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.bean.ContractBean
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvp.bean.Invoice
import com.vallator.hotkidclub.ceo.mvp.net.IResponse.Add2ShipCarResult
import com.vallator.hotkidclub.ceo.mvp.net.IResponse.AddressBeanResult
import com.vallator.hotkidclub.ceo.mvp.net.IResponse.AgentGroupPersonalNextAllOrderListObjectResponse
import com.vallator.hotkidclub.ceo.mvp.net.IResponse.AnalyticDataListResult
import com.vallator.hotkidclub.ceo.mvp.net.IResponse.BatchAdd2ShipCarResult
import com.vallator.hotkidclub.ceo.mvp.net.IResponse.BindingEmpBean
import com.vallator.hotkidclub.ceo.mvp.net.IResponse.CeoTeamInfoResult
import com.vallator.hotkidclub.ceo.mvp.net.IResponse.CeoTeamListResult
import com.vallator.hotkidclub.ceo.mvp.net.IResponse.CheckoutResult
import com.vallator.hotkidclub.ceo.mvp.net.IResponse.ClassifySecondaryPageResult
import com.vallator.hotkidclub.ceo.mvp.net.IResponse.CollectBillsResult
import com.vallator.hotkidclub.ceo.mvp.net.IResponse.ConfigServerResult
import com.vallator.hotkidclub.ceo.mvp.net.IResponse.CouponAvailableResult
import com.vallator.hotkidclub.ceo.mvp.net.IResponse.CouponListResult
import com.vallator.hotkidclub.ceo.mvp.net.IResponse.HashMapResult
import com.vallator.hotkidclub.ceo.mvp.net.IResponse.MemberInfoResult
import com.vallator.hotkidclub.ceo.mvp.net.IResponse.ObjectBean
import com.vallator.hotkidclub.ceo.mvp.net.IResponse.OrderCancelResult
import com.vallator.hotkidclub.ceo.mvp.net.IResponse.ServerDataResult
import com.vallator.hotkidclub.ceo.mvp.net.IResponse.StringResult
import com.vallator.hotkidclub.ceo.mvp.net.IResponse.UnreadMessageCount
import com.vallator.hotkidclub.ceo.mvp.net.IResponse.UserInfoMemberResult
import com.vallator.hotkidclub.ceo.mvvm.network.BrandActInventoryReminderBean
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerResponse
import com.vallator.hotkidclub.ceo.mvvm.network.InventoryPopStatusBean
import com.vallator.hotkidclub.ceo.mvvm.network.MemberGroupApplyBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectIntBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectRankAreaBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectStringBean

import io.reactivex.rxjava3.core.Flowable

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * 服务器返回接口汇总
 * */
interface WantClubService {
    //修改客户上级资料
    @POST("/appapi/root-ceo-customer/customerManage/ChangeCustomerChainSystemInformation")
    suspend fun ChangeCustomerChainSystemInformation(@Body body: RequestBody): ObjectBooleanBean

    //B端员工注册登录
    @POST("/appapi/root-ceo-member/BusinessPeople/loginByMobileValidationCode")
    fun LoginMsgBusinessData(@Body requestBody: RequestBody): Flowable<MemberInfoResult>

    //登录注册数据提交
    @POST("/appapi/root-ceo-member/userApi/registerOrLogin")
    fun LoginMsgData(@Body requestBody: RequestBody): Flowable<MemberInfoResult>

    //我的优惠券列表请求
    @POST("/appapi/root-ceo-marketing/personal/list")
    fun MyCouponsList(@Body requestBody: RequestBody): Flowable<CouponListResult>

    //极光一键登录
    @POST("/appapi/root-ceo-member/userApi/oneKeyLogin")
    fun OneKey_Login(@Body requestBody: RequestBody): Flowable<MemberInfoResult>

    //请求未读消息数
    @POST("/appapi/root-ceo-marketing/message/getUnreadMessageCenterNum")
    fun UnMsgCount(@Body requestBody: RequestBody): Flowable<UnreadMessageCount>

    //品牌活动库存打卡
    @POST("/appapi/root-ceo-member/actExhibitionEvent/actClock")
    suspend fun actBrandClock(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<BrandActInventoryReminderBean>

    //打卡
    @POST("/appapi/root-ceo-member/shoppingBDAct/actClock")
    suspend fun actClock(@Body requestBody: RequestBody): ObjectBooleanBean

    //陈列活动合伙人审核
    @POST("/appapi/root-ceo-customer/displayActivity/actDisplayPartnerReviewOp")
    suspend fun actDisplayPartnerReviewOp(@Body requestBody: RequestBody): ObjectAnyBean

    //展会活动列表
    @POST("/appapi/root-ceo-member/actExhibitionEvent/list")
    suspend fun actExhibitionEventList(@Body body: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<OfflineActBean>>

    //福利账户费用申请活动列表接口
    @POST("/appapi/root-ceo-member/actExhibitionMarketingCampaign/list")
    suspend fun actExhibitionMarketingList(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<ActExhibitionMarketingBean>

    //福利账户费用申请-现场签到
    @POST("/appapi/root-ceo-member/actExhibitionMarketingCampaign/signIn")
    suspend fun actExhibitionMarketingSign(@Body requestBody: RequestBody): ObjectBooleanBean

    //长期促销活动打卡
    @POST("/appapi/root-ceo-member/longPromotionShoppingBDAct/actClock")
    suspend fun actLongClock(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<InventoryPopStatusBean>

    //添加SKU到活动购物车
    @POST("/appapi/root-ceo-order/actCombinationCart/addActCombinationCart")
    suspend fun addActCombinationCart(@Body requestBody: RequestBody): ObjectAnyBean

    //添加用户收货地址
    @POST("/appapi/root-ceo-member/member/addressApi/add")
    fun addAddress(@Body requestBody: RequestBody): Flowable<AddressBeanResult>

    //添加批量售后申请
    @POST("appapi/root-ceo-order/saleAfterApi/addBatchSaleAfter")
    fun addBatchAfterSale(@Body body: RequestBody): Flowable<BaseIModel<Boolean>>

    //添加公司付款截图信息
    @POST("/appapi/root-ceo-order/addCompanyPayImg")
    suspend fun addCompanyPayImg(@Body body: RequestBody): ObjectAnyBean

    //添加渠道合同
    @POST("/appapi/root-ceo-customer/contractCompanyApi/addContractCompanyContract")
    suspend fun addContractCompanyContract(@Body body: RequestBody): ObjectBaseBeanWithNull<ContractBean>

    //添加客户收货地址
    @POST("/appapi/root-ceo-customer/customer/addressApi/add")
    fun addCustomerAddress(@Body requestBody: RequestBody): Flowable<AddressBeanResult>

    //添加商品评价
    @POST("appapi/root-ceo-order/saleAfterApi/addEvaluation")
    suspend fun addEvaluate(@Body body: RequestBody): ObjectBooleanBean

    //添加商品到购物车
    @POST("/appapi/root-ceo-order/member/cartApi/add")
    fun addGood2Car(@Body requestBody: RequestBody): Flowable<Add2ShipCarResult>

    //添加发票
    @POST("/appapi/root-ceo-member/member/invoiceApi/add")
    suspend fun addInvoiceApi(@Body body: RequestBody): ObjectBaseBeanWithNull<Invoice>

    /**
     * Posts to the same invoiceApi/add path as addInvoiceApi, but as an Rx Flowable wrapped in
     * BaseIModel<Invoice> instead of a suspend call returning ObjectBaseBeanWithNull<Invoice>.
     * Each Invoice parse happens through a different wrapper type, so a change to the server's
     * response shape has to keep both wrappers decoding correctly. Otherwise one calling path
     * breaks while the other still works.
     */
    @POST("/appapi/root-ceo-member/member/invoiceApi/add")
    fun addInvoice_(@Body body: RequestBody): Flowable<BaseIModel<Invoice>>

    //添加售后申请
    @POST("/appapi/root-ceo-order/saleAfterApi/addSaleAfter")
    fun addSaleAfter(@Body body: RequestBody): Flowable<BaseIModel<Boolean>>

    /**
     * 新增报价单
     * **/
    @POST("/appapi/root-ceo-order/orderApi/saleEstimate/addSaleEstimate")
    suspend fun addSaleEstimate(@Body requestBody: RequestBody): ObjectStringBean

    //添加报价单数据
    @POST("appapi/root-ceo-order/addSaleEstimateData")
    fun addSaleEstimateData(@Body body: RequestBody): Flowable<BaseIModel<Any>>

    //终端客户开单/或自助业务员自采（自己订单录入）下单
    @POST("/appapi/root-ceo-order/terminalOrderApi/addTerminalOrder")
    suspend fun addTerminalOrder(@Body requestBody: RequestBody): ObjectAnyBean

    //批量售后申请—订单列表
    @POST("/appapi/root-ceo-order/saleAfterApi/queryBatchSaleAfterList")
    fun adventSaleAfterList(@Body body: RequestBody): Flowable<BaseIModel<AdventAfterSaleListBean>>

    /**affirmIncome 确认收入到账*/
    @POST("/appapi/root-ceo-member/member/affirmIncome")
    suspend fun affirmIncome(@Body body: RequestBody): ObjectBooleanBean

    //下级全部订单列表
    @POST("/ceo/b/order/getNextAllOrderList")
    fun agentGroupPersonalNextAllOrderListObjectResponse(@Body requestBody: RequestBody): Flowable<AgentGroupPersonalNextAllOrderListObjectResponse>

    //分析汇总列表
    @POST("/ceo/b/msg/all")
    fun analyticList(@Body requestBody: RequestBody): Flowable<AnalyticDataListResult>

    //申请明码活动成本
    @POST("appapi/root-ceo-marketing/actBarcodeCostApplyApi/applyActBarcodeCost")
    suspend fun applyActBarcodeCost(@Body body: RequestBody): ObjectAnyBean

    //样品订单 申请样品订单
    @POST("/appapi/root-ceo-order/saveFreeSampleApply")
    fun applyFreeOrder(@Body requestBody: RequestBody): Flowable<ObjectBean>

    /**
     * 会员分组申请
     * **/
    @POST("/appapi/root-ceo-member/memberGroupApplyApi/applyGroup")
    suspend fun applyGroupInfo(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<MemberGroupApplyBean>

    /**applyReimbursementCost 费用计提申请*/
    @POST("appapi/root-ceo-marketing/actBarcodeCostApplyApi/applyReimbursementCost")
    suspend fun applyReimbursementCost(@Body body: RequestBody): ObjectAnyBean

    //当前可用区域
    @POST("/appapi/root-ceo-order/areaApi/areaList")
    suspend fun areaList(@Body requestBody: RequestBody): ObjectRankAreaBean

    /**
     * 参与人员关联客户
     * **/
    @POST("/appapi/root-ceo-member/exhibitionCustomerLeadAllocationApi/associateCustomer")
    suspend fun associateCustomer(@Body body: RequestBody): ObjectIntBean

    /**auditSubsidyStatus 专项补贴申请审核*/
    @POST("appapi/root-ceo-marketing/companySubsidyApi/auditSubsidyStatus")
    suspend fun auditSubsidyStatus(@Body body: RequestBody): ObjectAnyBean

    /**auditTerminalCustomerClosure 终端客户关店审核**/
    @POST("/appapi/root-ceo-customer/terminalCustomerApply/auditTerminalCustomerClosure")
    suspend fun auditTerminalCustomerClosure(@Body requestBody: RequestBody): ObjectBooleanBean

    //可用优惠券列表
    @POST("appapi/root-ceo-order/orderApi/placeAvaliableCouponList")
    fun availableCoupon(@Body requestBody: RequestBody): Flowable<CouponAvailableResult>


    /**
     * Suspend POST on the same order controller as checkGoldOrder and checkPlaceInfo, with a
     * leading slash so it resolves from the host root. The reply is an ObjectBooleanBean, so the
     * caller gets only a boolean outcome and no voucher data back. The request body's JSON is
     * built entirely by the caller, and this declaration enforces no field names.
     */
    @POST("/appapi/root-ceo-order/order/balancePaymentVoucherCallBack")
    suspend fun balancePaymentVoucherCallBack(@Body body: RequestBody): ObjectBooleanBean

    //批量添加购物车
    @POST("/appapi/root-ceo-order/member/cartApi/batchAdd")
    fun batchAddGood2Car(@Body requestBody: RequestBody): Flowable<BatchAdd2ShipCarResult>

    /**batchDownloadOrderStatement 订单对账单下载**/
    @POST("/appapi/root-ceo-order/ceoOrderStatementApi/batchDownloadOrderStatement")
    suspend fun batchDownloadOrderStatement(@Body requestBody: RequestBody): ObjectAnyBean

    /**batchDownloadRecord 订单对账单下载记录**/
    @POST("/appapi/root-ceo-order/ceoOrderStatementApi/batchDownloadRecord")
    suspend fun batchDownloadRecord(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<BatchDownloadRecord>>

    /**批量移除免费单中的无效商品**/
    @POST("/appapi/root-ceo-order/batchRemoveFreeCartItem")
    suspend fun batchRemoveFreeCartItem(@Body requestBody: RequestBody): ObjectBooleanBean

    //微信绑定手机号
    @POST("/appapi/root-ceo-member/weixinApi/app/bind")
    fun bindWXAndMobileNumber(@Body requestBody: RequestBody): Flowable<MemberInfoResult>

    //绑定员工ID
    @POST("/ceo/b/mail/empBinding")
    fun bindingEmp(@QueryMap map: Map<@JvmSuppressWildcards String, String?>): Flowable<BindingEmpBean>

    /**
     * 首页/我的/专区/直播页中间弹卡页打点
     * **/
    @POST("/appapi/api/root-ceo-content/hpSparkleScreen/buryPoint")
    fun buryPoint(@Body body: RequestBody): Flowable<BaseIModel<Any>>

    //打点上报
    @POST("/ceo/event/add")
    fun buryingPointResult(@Body requestBody: RequestBody): Flowable<BaseIModel<Any>>

    //注销账号
    @GET("appapi/root-ceo-member/cancelAccount")
    suspend fun cancelAccount(@QueryMap params: Map<@JvmSuppressWildcards String, String>): ObjectBooleanBean

    //取消费用申请(专项费用 展示营销活动)
    @POST("/appapi/root-ceo-customer/displayActivity/cancelDisplayActivity")
    suspend fun cancelDisplayActivity(@Body body: RequestBody): ObjectAnyBean

    //取消报价单
    @POST("/appapi/root-ceo-order/orderApi/saleEstimate/cancel")
    suspend fun cancelEstimate(@Body requestBody: RequestBody): ObjectIntBean

    //样品订单 取消样品申请
    @POST("/appapi/root-ceo-order/cancelFreeSampleApply")
    fun cancelFreeOrderApply(@Body requestBody: RequestBody): Flowable<ObjectBean>

    //取消订单
    @POST("/appapi/root-ceo-order/orderApi/appCancel")
    fun cancelOrder(@Body requestBody: RequestBody): Flowable<OrderCancelResult>

    /**
     * 小组信息获取
     * **/
    @POST("/ceo/b/user/getCeoTeamInfo")
    fun ceoTeamInfo(@Body requestBody: RequestBody): Flowable<CeoTeamInfoResult>

    /**
     * 小组列表获取
     * **/
    @POST("/ceo/b/user/getCeoTeamList")
    fun ceoTeamList(@Body requestBody: RequestBody): Flowable<CeoTeamListResult>

    // 切换用户身份
    @POST("/appapi/root-ceo-member/member/changeIdentity")
    suspend fun changeIdentity(@Body requestBody: RequestBody): ObjectBooleanBean

    //API Host地址切换
    @GET
    fun changeServer(@Url url: String): Flowable<ServerDataResult>

    /**
     * Shares both the skuSaleInventoryControl controller and the
     * CheckSkuInventoryControlBorrowBean response type with checkSkuInventoryControlBorrowInfos
     * further down. Any field added to or renamed in that bean changes how both replies are
     * decoded. The two calls differ only in server path, so picking the wrong one still compiles
     * and parses but asks the server a different question.
     */
    @POST("/appapi/root-ceo-member/skuSaleInventoryControl/getAppBorrowCheckInfo")
    suspend fun checkAppBorrowCheckInfo(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<CheckSkuInventoryControlBorrowBean>

    /**
     * Has no leading slash, so Retrofit appends actBarcodeCostApplyApi/checkApplySku to the base
     * URL's path instead of the host root. It is the only call in this controller group that
     * returns a list wrapper, ObjectBaseListBeanWithNull<ApplySkuBean>, rather than a single
     * object. The siblings applyActBarcodeCost, applyReimbursementCost and
     * checkReimbursementBefore use the same relative form and resolve under the same base path.
     */
    @POST("appapi/root-ceo-marketing/actBarcodeCostApplyApi/checkApplySku")
    suspend fun checkApplySku(@Body body: RequestBody): ObjectBaseListBeanWithNull<ApplySkuBean>

    //金币转账申请校验
    @POST("/appapi/root-ceo-member/goldCoinTransferApplyRecord/checkGoldCoinTransferApplyRecord")
    suspend fun checkCoinTransferStatus(@Body body: RequestBody): ObjectBooleanBean

    /**checkCustomerContactAndLicense 校验客户联系方式和其营业执照**/
    @POST("/appapi/root-ceo-customer/customerManage/checkCustomerContactAndLicense")
    suspend fun checkCustomerContactAndLicense(@Body requestBody: RequestBody): ObjectBooleanBean

    /**checkCustomerLicense 校验客户工商信息**/
    @POST("/appapi/root-ceo-customer/customerManage/checkCustomerLicense")
    suspend fun checkCustomerLicense(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<CustomerResponse>

    //检查设备号与会员信息
    @POST("/appapi/root-ceo-member/memberPay/checkDeviceNumberAndMemberKey")
    fun checkDeviceNumberAndMemberKey(@Body requestBody: RequestBody): Flowable<ObjectBean>

    //校验报价单
    @POST("/appapi/root-ceo-order/orderApi/saleEstimate/checkSaleEstimate")
    suspend fun checkEstimate(@Body requestBody: RequestBody): ObjectIntBean

    /**
     * Rx call whose payload type is Any, so the Flowable's subscriber learns only what
     * BaseIModel's wrapper fields report and receives no typed data. The path is relative, so it
     * resolves under the base URL's path like the other orderApi calls written without a slash.
     * The leading-slash orderApi calls, such as checkoutOrder, resolve from the host root instead.
     */
    @POST("appapi/root-ceo-order/orderApi/checkFirstOrderMemberKeyNoticeToSFA")
    fun checkFirstOrderMemberKeyNoticeToSFA(@Body body: RequestBody): Flowable<BaseIModel<Any>>

    //判断客户是否有金币订单
    @POST("/appapi/root-ceo-order/order/checkGoldOrder")
    suspend fun checkGoldOrder(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<Int>

    /**checkLoginDevice 登录设备校验**/
    @POST("/appapi/root-ceo-member/userApi/checkLoginDevice")
    suspend fun checkLoginDevice(@Body body: RequestBody): ObjectBaseBeanWithNull<LoginDevice>

    //checkMemberAccountApply 校验会员信息
    @POST("/appapi/root-ceo-member/memberAccountApply/checkMemberAccountApply")
    suspend fun checkMemberAccountApply(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<PartnerCompanyInfoBean>

    /**
     * Uses the memberAccountApply controller and the PartnerCompanyInfoBean response type, both
     * shared with checkMemberAccountApply just above. A caller can switch between the two checks
     * without changing its result handling. Any change to PartnerCompanyInfoBean affects how both
     * replies are decoded.
     */
    @POST("/appapi/root-ceo-member/memberAccountApply/checkMemberBusinessLicense")
    suspend fun checkMemberBusinessLicense(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<PartnerCompanyInfoBean>

    /**
     * Lives on the same member invoiceApi controller as addInvoiceApi and addInvoice_. It returns
     * ObjectAnyBean, so the data part of the reply is untyped. Callers have to inspect or cast it
     * themselves, and the compiler cannot catch a mismatch with the server's shape.
     */
    @POST("/appapi/root-ceo-member/member/invoiceApi/checkMemberInvoiceInfo")
    suspend fun checkMemberInvoiceInfo(@Body requestBody: RequestBody): ObjectAnyBean

    //签署合同提醒
    @POST("/appapi/root-ceo-customer/rechargeManagement/checkMemberSignedFlag")
    suspend fun checkMemberSignedFlag(@Body requestBody: RequestBody): ObjectBooleanBean

    /**
     * One of the few order checks exposed as an Rx Flowable instead of a suspend function. Its
     * BaseIModel<OrderPasswordBean> reply is delivered only once the caller subscribes, and an
     * error surfaces through the Flowable's error channel rather than as a thrown exception. Code
     * that combines it with the suspend checks, such as checkPlaceInfo, has to bridge the two
     * styles.
     */
    @POST("/appapi/root-ceo-order/order/checkOrderPassword")
    fun checkOrderPassword(@Body body: RequestBody): Flowable<BaseIModel<OrderPasswordBean>>

    /**
     * Suspend call on the same order controller as checkGoldOrder. It decodes into
     * ObjectBaseBeanWithNull<OrderPlaceCheckInfo>, whose type name marks the data part as possibly
     * absent. Callers should handle a null payload even when the request itself succeeds.
     */
    @POST("/appapi/root-ceo-order/order/checkPlaceInfo")
    suspend fun checkPlaceInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<OrderPlaceCheckInfo>

    /**checkReimbursementBefore 报销前校验**/
    @POST("appapi/root-ceo-marketing/actBarcodeCostApplyApi/checkReimbursementBefore")
    suspend fun checkReimbursementBefore(@Body body: RequestBody): ObjectStringBean

    /**
     * The Kotlin name and the server path differ: callers use checkSaleAfterCount, while the
     * request goes to saleAfterApi/checkSaleAfterStatus. The reply's payload is decoded as an Int
     * inside BaseIModel. A search for either name alone will miss the other end.
     */
    @POST("/appapi/root-ceo-order/saleAfterApi/checkSaleAfterStatus")
    fun checkSaleAfterCount(@Body body: RequestBody): Flowable<BaseIModel<Int>>

    /**
     * checkSkuInventoryControlBorrowInfos 检查sku库存管控借调信息
     * **/
    @POST("/appapi/root-ceo-member/skuSaleInventoryControl/checkSkuInventoryControlBorrowInfos")
    suspend fun checkSkuInventoryControlBorrowInfos(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<CheckSkuInventoryControlBorrowBean>

    /**
     * 验证短信验证码
     * **/
    @POST("/appapi/root-ceo-member/member/checkSmsCodeForSalary")
    suspend fun checkSmsCodeForSalary(@Body body: RequestBody): ObjectBooleanBean

    /**
     * 校验目标值设定
     * **/
    @GET("appapi/root-ceo-marketing/targetSetting/checkTargetSetting")
    suspend fun checkTargetSetting(@QueryMap map: Map<@JvmSuppressWildcards String, String>): ObjectBooleanBean

    /**
     * 提现前校验账户余额及交易密码
     * **/
    @POST("/appapi/root-ceo-member/transactionPassword/checkTransactionPwdStatus")
    suspend fun checkTransactionPwdStatus(@Body body: RequestBody): ObjectBaseBeanWithNull<AccountBalanceInfo>

    /**
     * Suspend POST whose only result is the boolean in ObjectBooleanBean. Whatever the server
     * checks is decided by the caller-built body, and the declaration fixes only the path under
     * the verificationCode controller. No other call in this interface touches that controller.
     */
    @POST("/appapi/root-ceo-member/verificationCode/checkVerificationCode")
    suspend fun checkVerificationCode(@Body body: RequestBody): ObjectBooleanBean

    /**
     * Rx call on the orderApi controller, written with a leading slash, whereas availableCoupon on
     * the same controller has none. With a base URL that carries a path segment, the two would
     * therefore resolve to different prefixes. The parsed CheckoutResult reaches subscribers
     * through the returned Flowable.
     */
    @POST("/appapi/root-ceo-order/orderApi/checkout")
    fun checkoutOrder(@Body requestBody: RequestBody): Flowable<CheckoutResult>

    /**
     * 账户变更 配送地址切换
     */
    @POST("/appapi/root-ceo-member/member/choiceDeliveryAddress")
    fun choiceDeliveryAddress(@Body requestBody: RequestBody): Flowable<UserInfoMemberResult>

    //二级类目的列表获取
    @POST("/ceo/product/category/list")
    fun classifySecondaryPage(@Body requestBody: RequestBody): Flowable<ClassifySecondaryPageResult>

    //库存盘点 清除盘点快照
    @POST("/appapi/root-ceo-customer/inventoryCheck/clearSnapshotInfo")
    suspend fun clearInventorySnapshotInfo(@Body requestBody: RequestBody): ObjectBooleanBean

    //客户管理 清除快照信息
    @POST("/appapi/root-ceo-customer/customerManage/clearSnapshotInfo")
    suspend fun clearSnapshotInfo(@Body requestBody: RequestBody): ObjectBooleanBean

    /**
     * 报名/取消报名直播课程
     **/
    @POST("/appapi/api/root-ceo-content/hpCourse/appointmentClassSign")
    suspend fun clickClassLive(@Body body: RequestBody): ObjectBaseBeanWithNull<AppointmentClassBean>

    /**
     * The Kotlin name and the server path differ: the method is closeBatchSaleAfter, but the path
     * is saleAfterApi/batchCloseSaleAfter. It pairs with addBatchAfterSale and adventSaleAfterList
     * in the batch after-sale flow. addBatchAfterSale's path has no leading slash while this one
     * has one, so with a base URL that has a path they resolve under different prefixes.
     */
    @POST("/appapi/root-ceo-order/saleAfterApi/batchCloseSaleAfter")
    fun closeBatchSaleAfter(@Body body: RequestBody): Flowable<BaseIModel<Any>>

    /**
     * closeContract 关闭合同
     */
    @POST("/appapi/root-ceo-customer/contract/closeContract")
    suspend fun closeContract(@Body requestBody: RequestBody): ObjectAnyBean

    /**
     * Single-request counterpart of closeBatchSaleAfter on the same saleAfterApi controller. It
     * returns BaseIModel<Any>, so callers can read only the wrapper's own fields and get no typed
     * close result.
     */
    @POST("/appapi/root-ceo-order/saleAfterApi/closeSaleAfter")
    fun closeSaleAfter(@Body body: RequestBody): Flowable<BaseIModel<Any>>

    //计算购物车满减后的返回结果
    @POST("/appapi/root-ceo-commodity/commodityApi/commodityDiscount")
    fun collectBills(@Body requestBody: RequestBody): Flowable<CollectBillsResult>

    //收藏商品
    @POST("/appapi/root-ceo-commodity/member/commodityApi/collectionCommodity")
    fun collectionCommodity(@Body body: RequestBody): Flowable<BaseIModel<CollectionListBean>>

    //收藏商品列表
    @POST("/appapi/root-ceo-commodity/member/commodityApi/collectionCommodityList")
    fun collectionList(@Body body: RequestBody): Flowable<BaseIModel<CollectionListBean>>

    /**
     * Relative path under the commodity complaints controller, appended to the base URL's path
     * rather than resolved from the host root. The method name and the server path share no word,
     * so a search for commitComplaints finds only the annotation and not the method.
     */
    @POST("appapi/root-ceo-commodity/complaints/commitComplaints")
    suspend fun commitFleeComplaints(@Body body: RequestBody): ObjectBooleanBean

    //提交满赠变更
    @POST("/appapi/root-ceo-marketing/fullUpdGifr")
    fun commitGiftChange(@Body body: RequestBody): Flowable<StringResult>

    //垫销账户预警(垫销产品增补申请)
    @POST("appapi/root-ceo-marketing/workbenchApi/commitPerformanceAlert")
    suspend fun commitPerformanceAlert(@Body body: RequestBody): ObjectAnyBean

    //绑定商品与活动
    @POST("/appapi/root-ceo-order/member/cartApi/updateCartActivity")
    fun commitProductActivityId(@Body body: RequestBody): Flowable<HashMapResult>

    //API Host地址获取
    @GET
    fun configServer(@Url url: String): Flowable<ConfigServerResult>

    /**
     * Relative path memberClock/userCheck, resolved under the base URL's path. The reply is
     * ObjectAnyBean, leaving the data part untyped for the caller to interpret. The method name
     * and the path share no word, so only the annotation links confirmAttendance to userCheck.
     */
    @POST("appapi/root-ceo-member/memberClock/userCheck")
    suspend fun confirmAttendance(@Body body: RequestBody): ObjectAnyBean

    /**离职提醒   confirmRead**/
    @POST("/appapi/root-ceo-member/memberLeaveNotice/confirmRead")
    suspend fun confirmRead(@Body requestBody: RequestBody): ObjectBooleanBean

}
