/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Retrofit builds the implementation,
 * and each method sends one request to the path in its annotation. Almost every call is a POST
 * whose body is an okhttp3 RequestBody the caller has already built. Only updateAccountStatus
 * differs: it is a GET that turns its map into query parameters. There are two calling styles.
 * Suspend functions return the decoded response wrapper directly inside a coroutine. The other
 * methods return an RxJava3 Flowable, which sends nothing until something subscribes to it. Some
 * paths are shared by several methods that decode to different types. For example,
 * updateFreeCartItem backs updateCarItem, updateNTrailCarItem and updateTrailCarItem. If you
 * change the server contract of a shared path, every method that uses it is affected. The
 * interface keeps no state, so calls can be made in any order.
 */
package com.vallator.hotkidclub.ceo.mvp.net

import com.vallator.hotkidclub.ceo.common.bean.SearchWordQueryBean
import com.vallator.hotkidclub.ceo.cp.bean.SalaryBean
import com.vallator.hotkidclub.ceo.cp.bean.SignInRewardBean
import com.vallator.hotkidclub.ceo.cp.bean.UpdateAccountResponse
import com.vallator.hotkidclub.ceo.cp.bean.UpdatePartnerBean
import com.vallator.hotkidclub.ceo.cp.bean.UploadResultBean
import com.vallator.hotkidclub.ceo.cp.bean.WorkSpaceManagerBean
import com.vallator.hotkidclub.ceo.cp.bean.WorkToolOrderBean
import com.vallator.hotkidclub.ceo.cp.bean.WorkTrialTaskBean
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvp.model.response.SearchKeywordMatchBean
import com.vallator.hotkidclub.ceo.mvp.model.response.UpdateFreeCarBean
import com.vallator.hotkidclub.ceo.mvvm.network.CartItemList
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerResponse
import com.vallator.hotkidclub.ceo.mvvm.network.InventoryReminderBean
import com.vallator.hotkidclub.ceo.mvvm.network.NewInventoryBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAttendanceCalendarMonthlyInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAttendancePeriodInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectContractDetailBeanResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectContractorResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectIntBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectIsSuccess
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMedalWindowBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectStringBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectUpdateFreeCarBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectUploadFileBean

import io.reactivex.rxjava3.core.Flowable

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Retrofit resolves a path that starts with a slash against the host of the base URL. A path
 * without the leading slash, such as saveThirdContract or showMedalPopWindow, is resolved relative
 * to the base URL's own path. Keep this in mind when you move the base URL. The Flowable methods
 * work only if an RxJava3 call adapter is registered on the Retrofit builder. For the suspend
 * methods, Retrofit throws an HttpException when the response is not a 2xx. A null body is
 * accepted only where the return type is nullable, as in showAttendancePeriod, showMedalPopWindow
 * and updateTargetSetting. For the other suspend methods, an empty body raises an exception
 * instead of returning null.
 */
interface WantClubService {
    /**
     * 保存客户快照信息
     */
    @POST("/appapi/root-ceo-customer/customerManage/saveSnapshotInfo")
    suspend fun saveSnapshotInfo(@Body requestBody: RequestBody): ObjectBooleanBean


    /**
     * 第三方合同信息保存
     */
    @POST("appapi/root-ceo-customer/contract/saveThirdContract")
    suspend fun saveThirdContract(@Body body: RequestBody): ObjectContractorResponse

    /**
     * 费用预算信息提交
     * @param body
     */
    @POST("/appapi/root-ceo-customer/displayCustomer/saveOrUpdate")
    suspend fun saveUpdateArrange(@Body body: RequestBody): ObjectBooleanBean

    /**
     * 签署合同
     */
    @POST("appapi/root-ceo-customer/contract/saveOrUpdateContract")
    suspend fun saveUpdateContract(@Body body: RequestBody): ObjectContractDetailBeanResponse

    /**
     * The Flowable is cold. Each subscription sends a new POST to the order service, emits at most
     * one ScoreDetailListResult, and then completes or errors. Retrying or re-subscribing
     * therefore repeats the request. The call fails through onError rather than by throwing, so
     * subscribers must handle errors there.
     */
    @POST("/ceo/order/showDetail")
    fun scoreDeatilList(@Body body: RequestBody): Flowable<IResponse.ScoreDetailListResult>


    // 热销商品搜索 联想词
    @POST("/appapi/root-ceo-commodity/commodityApi/searchWords")
    fun searchHotKeyWords(@Body requestBody: RequestBody): Flowable<IResponse.SearchHotResult>

    // 搜索界面匹配
    @POST("/appapi/root-ceo-commodity/esApi/suggestion")
    fun searchKeyWordsMatch(@Body requestBody: RequestBody): Flowable<BaseIModel<SearchKeywordMatchBean>>

    //搜索热词
    @POST("/appapi/root-ceo-commodity/skuInfoApi/searchWordQuery")
    fun searchWordQuery(@Body requestBody: RequestBody): Flowable<BaseIModel<List<SearchWordQueryBean>>>

    /**
     * [购物车全选反选]
     */
    @POST("/appapi/root-ceo-order/cartApi/selectAllCartItem")
    fun selectAllCartItem(@Body requestBody: RequestBody): Flowable<BaseIModel<Boolean>>

    //余额信息查询
    @POST("/ceo/b/user/acctBalance")
    fun sellerAcctBalance(@Body requestBody: RequestBody): Flowable<IResponse.ObjectBean>

    /**
     * 佣金明细查询
     * @param requestBody
     */
    @POST("/appapi/root-ceo-order/fundsManage/commissionList")
    fun sellerCommissionList(@Body requestBody: RequestBody): Flowable<IResponse.CommissionListResult>

    // 提现信息检索
    @POST("/ceo/b/user/withdraw")
    fun sellerWiWithdraw(@Body requestBody: RequestBody): Flowable<IResponse.ObjectBean>

    /**
     * 发表评论
     */
    @POST("/appapi/api/root-ceo-content/hpCourse/courseware/comment")
    suspend fun sendCoursewareComment(@Body body: RequestBody): ObjectStringBean

    /**
     * 发送验证码
     * @param body RequestBody
     * @return ObjectBooleanBean
     */
    @POST("/appapi/root-ceo-member/verificationCode/sendVerificationCode")
    suspend fun sendVerificationCode(@Body body: RequestBody): ObjectBooleanBean

    /**
     * [分配客户]
     * @param requestBody RequestBody
     * @return ObjectAnyBean
     */
    @POST("/appapi/root-ceo-customer/businessManagement/assignCustomer")
    suspend fun setAssignCustomerList(@Body requestBody: RequestBody): ObjectAnyBean

    /**
     * 完成考试
     */
    @POST("/appapi/api/root-ceo-content/hpCourse/courseware/finishExam")
    suspend fun setExamInfo(@Body body: RequestBody): ObjectAnyBean

    /**
     * 通知消息确认回执
     * @param requestBody RequestBody
     */
    @POST("/appapi/root-ceo-marketing/message/messageConfirm")
    suspend fun setMessageConform(@Body requestBody: RequestBody): ObjectAnyBean

    //推送通知
    @POST("/appapi/root-ceo-commodity/commodityApi/commodityNotice")
    fun setProductNotify(@Body requestBody: RequestBody): Flowable<BaseIModel<Any>>

    //分享封面
    @POST("/ceo/c/home/shareInfo")
    fun shareStoreCover(@Body requestBody: RequestBody): Flowable<IResponse.ShareWWStoreCover>

    /**
     * BD库存录入
     * @param body RequestBody
     * @return ObjectBaseBeanWithNull<Boolean>
     */
    @POST("/appapi/root-ceo-member/shoppingBDAct/shoppingGuideBDInventoryEntry")
    suspend fun shoppingGuideBDInventoryEntry(@Body body: RequestBody): ObjectBaseBeanWithNull<Boolean>

    /**
     * BD库存录入提醒
     * @param body RequestBody
     * @return ObjectBaseBeanWithNull<InventoryReminderBean>
     */
    @POST("/appapi/root-ceo-member/shoppingBDAct/shoppingGuideBdInventoryReminder")
    suspend fun shoppingGuideBdInventoryReminder(@Body body: RequestBody): ObjectBaseBeanWithNull<InventoryReminderBean>

    /**
     * 时点考勤月度考勤列表
     * @param body RequestBody
     * @return ObjectAttendanceCalendarMonthlyInfo
     */
    @POST("/appapi/root-ceo-member/memberClock/goToLookOrCheck")
    suspend fun showAttendanceMonthlyLook(@Body body: RequestBody): ObjectAttendanceCalendarMonthlyInfo

    /**
     * 获取时点考勤时段
     * @param body RequestBody
     * @return ObjectAttendancePeriodInfo
     */
    @POST("/appapi/root-ceo-member/memberClock/showClockPageAttendancePeriod")
    suspend fun showAttendancePeriod(@Body body: RequestBody): ObjectAttendancePeriodInfo?

    /**
     * 展示授勋弹窗
     * @param body RequestBody
     * @return ObjectBaseBean<ObjectMedalWindowBean>?
     */
    @POST("appapi/api/root-ceo-content/hpMedal/showMedalPopWindow")
    suspend fun showMedalPopWindow(@Body body: RequestBody): ObjectBaseBean<ObjectMedalWindowBean>?

    /**
     * 签到
     * @param requestBody
     */
    @POST("/appapi/root-ceo-member/memberClock/signInFlag")
    suspend fun signInFlag(@Body requestBody: RequestBody): ObjectBooleanBean

    //签到奖励列表
    @POST("appapi/root-ceo-member/memberClock/signInRewardList")
    suspend fun signInRewardList(@Body body: RequestBody): ObjectBaseBean<SignInRewardBean>


    /**
     * 查询门店库存
     * @param body
     */
    @POST("/appapi/root-ceo-commodity/categoryApi/skuInvInfoSearch")
    suspend fun skuInvInfoSearch(@Body body: RequestBody): ObjectBaseListBeanWithNull<NewInventoryBean>

    /**
     * 小程序下单
     */
    @POST("/appapi/root-ceo-order/orderApi/small/place")
    fun smallOrderPlace(@Body requestBody: RequestBody): Flowable<IResponse.SmallOrderPlaceResult>

    /**
     * 小程序补单单接口
     */
    @POST("/appapi/root-ceo-order/orderApi/small/preOrderPlace")
    fun smallPreOrderPlace(@Body requestBody: RequestBody): Flowable<IResponse.SmallOrderPlaceResult>

    /**
     * 小程序加减购物车接口
     */
    @POST("/appapi/root-ceo-order/member/cartApi/update")
    fun smallUploadShopCarContent(@Body requestBody: RequestBody): Flowable<IResponse.SmallUpLoadShopCarResult>

    //开屏图请求
    @POST("/appapi/api/root-ceo-content/hpSparkleScreen/getSparkleScreen")
    fun splashRequest(@Body requestBody: RequestBody): Flowable<IResponse.SplashListResult>

    //提交反馈复议
    @POST("/appapi/root-ceo-member/memberFeedBack/submitFeedBackReconsideration")
    suspend fun submitFeedBackReconsideration(@Body requestBody: RequestBody): ObjectBooleanBean

    //提交跟进结果
    @POST("/appapi/root-ceo-member/exhibitionCustomerLeadAllocationApi/submitFollowUpResult")
    suspend fun submitFollowUpResult(@Body body: RequestBody?): ObjectIntBean

    //申诉提交
    @POST("/appapi/root-ceo-member/member/submitIncomeAppeal")
    suspend fun submitIncomeAppeal(@Body body: RequestBody): ObjectBooleanBean

    //提交企业合作伙伴信息
    @POST("/appapi/root-ceo-member/businessPartner/submitCompanyPartnerInfo")
    suspend fun submitPartnerInfo(@Body body: RequestBody): ObjectBooleanBean

    //价格填报提交
    @POST("/appapi/root-ceo-commodity/reportApi/submitPriceReport")
    suspend fun submitPriceReport(@Body requestBody: RequestBody): ObjectBooleanBean

    /**
     * 提交售后单
     */
    @POST("/ceo/order/service/apply")
    fun submitServicedApply(@Body requestBody: RequestBody): Flowable<IResponse.ServicedApplyResult>

    //任务里程碑 开票信息提交
    @POST("appapi/root-ceo-marketing/target/submitInvoiceInfo")
    suspend fun submitTaskInvoiceInfo(@Body body: RequestBody): ObjectBooleanBean


    /**
     * 同步地址
     * @param requestBody
     */
    @POST("/appapi/root-ceo-member/thirdSfaApi/syncLocationInfo")
    suspend fun syncLocationInfo(@Body requestBody: RequestBody): ObjectAnyBean

    /**
     * 内包装盘点数据临时存储
     * @param body RequestBody
     * @return ObjectBooleanBean
     */
    @POST("/appapi/root-ceo-customer/inventoryCheck/temporaryInventoryCheckData")
    suspend fun temporaryInventoryCheckData(@Body body: RequestBody): ObjectBooleanBean

    //首页顶部大banner
    @POST("/ceo/c/home/selectBanner")
    fun topBanner(@Body requestBody: RequestBody): Flowable<IResponse.TopBanner>

    //解绑员工
    @POST("/backend/backend-ceo-member/internal/unBundling")
    fun unBindingEmp(@Body requestBody: RequestBody): Flowable<IResponse.PtIsExits>

    // 解除绑定微信
    @POST("/ceo/b/user/memberUnbindWeixin")
    fun unbindUserInfoWechat(@Body requestBody: RequestBody): Flowable<IResponse.ObjectBean>

    /**
     * 更新客户账号状态
     */
    @GET("/appapi/root-ceo-member/BusinessPeople/updateAccountStatus")
    suspend fun updateAccountStatus(@QueryMap params: Map<String, String>): ObjectBooleanBean

    // 更新收货地址
    @POST("/appapi/root-ceo-member/member/addressApi/update")
    fun updateAddress(@Body requestBody: RequestBody): Flowable<IResponse.AddressChangeResult>

    /**
     * 更新申请审核列表
     * @param requestBody RequestBody
     * @return ObjectBaseBeanWithNull
     */
    @POST("/appapi/root-ceo-member/memberAccountUpdateApply/updateApplyReviewList")
    suspend fun updateApplyReviewList(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<UpdatePartnerBean>?>


    /**
     * 修改员工银行信息
     * @param body RequestBody
     */
    @POST("appapi/root-ceo-member/authentication/updateBankInfo")
    suspend fun updateBankInfo(@Body body: RequestBody): ObjectBooleanBean

    /**
     * 修改购物车
     */
    @POST("/appapi/root-ceo-order/updateFreeCartItem")
    fun updateCarItem(@Body requestBody: RequestBody): Flowable<BaseIModel<UpdateFreeCarBean>>

    //[全选反选] [整单商品选中和非选中状态改变]
    @POST("/appapi/root-ceo-order/actCombinationCart/updateCartSelectStatus")
    fun updateCartSelectStatus(@Body requestBody: RequestBody): Flowable<BaseIModel<Boolean>>

    /**
     * 合同公司收款银行编辑
     * @param body RequestBody
     * @return ObjectAnyBean
     */
    @POST("/appapi/root-ceo-customer/contractCompanyApi/updateContractCompanyBank")
    suspend fun updateContractCompanyBank(@Body body: RequestBody): ObjectAnyBean

    /**
     * 合同签署成功
     * @param body RequestBody
     * @return ObjectAnyBean
     */
    @POST("appapi/root-ceo-customer/contract/updateContractStatus")
    suspend fun updateContractState(@Body body: RequestBody): ObjectAnyBean

    /**
     * 记录学习记录
     */
    @POST("/appapi/api/root-ceo-content/hpCourse/courseware/studyRecord")
    suspend fun updateCoursewareRecord(@Body body: RequestBody): ObjectAnyBean

    /**
     * [更新]客户地址信息
     * @param requestBody
     */
    @POST("/appapi/root-ceo-customer/customer/addressApi/update")
    fun updateCustomerAddress(@Body requestBody: RequestBody): Flowable<IResponse.AddressChangeResult>

    //陈列区域编辑
    @POST("/appapi/root-ceo-customer/distributionRange/updateCustomerDistrict")
    suspend fun updateCustomerDistrict(@Body body: RequestBody): ObjectBaseBeanWithNull<Int?>

    //恢复默认地址
    @POST("/appapi/root-ceo-member/member/addressApi/updateDefault")
    fun updateDefaultAddress(@Body requestBody: RequestBody): Flowable<IResponse.AddressChangeResult>

    /**
     * 礼品卡：保存/更新购物车
     * @param requestBody
     */
    @POST("/appapi/root-ceo-order/gift/saveOrUpdateGiftCart")
    suspend fun updateGiftCart(@Body requestBody: RequestBody): ObjectIsSuccess

    //修改头像
    @POST("/appapi/root-ceo-customer/businessManagement/updateHeadImage")
    suspend fun updateHead(@Body requestBody: RequestBody): ObjectStringBean

    // [更新失效商品勾选状态]
    @POST("/appapi/root-ceo-order/member/cartApi/updateInvalidItems")
    fun updateInvalidItems(@Body requestBody: RequestBody): Flowable<BaseIModel<Boolean>>

    /**
     * 更新开取发票信息
     */
    @POST("/appapi/root-ceo-member/member/invoiceApi/update")
    suspend fun updateInvoiceApi(@Body body: RequestBody): ObjectBooleanBean

    //更新发票信息
    @POST("/appapi/root-ceo-member/member/invoiceApi/update")
    fun updateInvoice_(@Body body: RequestBody): Flowable<BaseIModel<Boolean>>

    /**
     * 更新邀请来源
     */
    @POST("/appapi/root-ceo-member/memberManage/updateMemberChannelId")
    suspend fun updateMemberChannelId(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<Any?>

    //更新会员信息 图片名称
    @POST("/appapi/root-ceo-member/member/updateMemberImageName")
    suspend fun updateMemberImageName(@Body body: RequestBody): ObjectBooleanBean

    /**
     * 更新个人基本信息（不进入审批）
     */
    @POST("/appapi/root-ceo-member/memberAccountUpdateApply/updateMemberInfoApply")
    suspend fun updateMemberInfoApply(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<UpdateAccountResponse?>

    /**
     *
     * @param requestBody RequestBody
     * @return Flowable<BaseIModel<CartItemList>>
     */
    @POST("/appapi/root-ceo-order/updateFreeCartItem")
    fun updateNTrailCarItem(@Body requestBody: RequestBody): Flowable<BaseIModel<CartItemList>>

    //更新昵称
    @POST("/appapi/root-ceo-member/member/updateMemberNickname")
    fun updateNickName(@Body requestBody: RequestBody): Flowable<IResponse.ObjectBean>

    /**
     * 经营状态更新
     * @param body RequestBody
     */
    @POST("/appapi/root-ceo-customer/customerManage/updateOperatingStatus")
    suspend fun updateOperateState(@Body body: RequestBody): ObjectBooleanBean

    //更新申请的审批状态
    @POST("/appapi/root-ceo-order/terminalOrderApi/v2/review")
    suspend fun updatePartnerReview(@Body body: RequestBody): ObjectBooleanBean

    /**
     * 编辑潜在客户信息
     * @param requestBody RequestBody
     */
    @POST("/appapi/root-ceo-customer/customerManage/updatePotentialCustomerInfo")
    suspend fun updatePotentialCustomerInfo(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<CustomerResponse>

    //[售后更新]
    @POST("/appapi/root-ceo-order/saleAfterApi/updateSaleAfter")
    fun updateSaleAfter(@Body body: RequestBody?): Flowable<BaseIModel<Any>>

    /**
     * 调整分配
     * @param requestBody RequestBody
     * @return ObjectBooleanBean
     */
    @POST("/appapi/root-ceo-member/skuSaleInventoryControl/updateSkuInventoryControlLendInfos")
    suspend fun updateSkuInventoryControlLendInfos(@Body requestBody: RequestBody): ObjectBooleanBean

    /**
     * 任务设置
     * @param body RequestBody
     */
    @POST("appapi/root-ceo-marketing/targetSetting/saveOrUpdateTargetSetting")
    suspend fun updateTargetSetting(@Body body: RequestBody): ObjectBooleanBean?

    /**
     * 客户合同列表的分享和取消
     * @param requestBody RequestBody
     * @return ObjectBaseBeanWithNull<Any?>
     */
    @POST("/appapi/root-ceo-order/terminalOrderApi/updateTerminalOrder")
    suspend fun updateTerminalOrder(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<Any?>

    /**
     * 修改购物车
     */
    @POST("/appapi/root-ceo-order/updateFreeCartItem")
    suspend fun updateTrailCarItem(@Body requestBody: RequestBody): ObjectUpdateFreeCarBean

    //更新用户生日
    @POST("/appapi/root-ceo-member/member/updateMemberDob")
    fun updateUserDob(@Body requestBody: RequestBody): Flowable<IResponse.UserInfoMemberResult>

    //更新用户性别
    @POST("/appapi/root-ceo-member/member/updateMemberGender")
    fun updateUserGender(@Body requestBody: RequestBody): Flowable<IResponse.UserInfoMemberResult>

    // 更新我的页面 头像信息
    @POST("/appapi/root-ceo-member/member/updateMemberHeadImage")
    fun updateUserImage(@Body requestBody: RequestBody): Flowable<IResponse.UserInfoMemberResult>

    // 更新用户资料修改名字
    @POST("/appapi/root-ceo-member/member/updateMemberName")
    fun updateUserName(@Body requestBody: RequestBody): Flowable<IResponse.UserInfoMemberResult>

    /**
     * 消息查看后更新
     * @param requestBody RequestBody
     */
    @POST("/appapi/root-ceo-marketing/message/updateViewFlagByMemberIdAndId")
    suspend fun updateViewFlagMessage(@Body requestBody: RequestBody): ObjectAnyBean

    /**
     * 提交陈列陈列活动
     * @param body RequestBody
     * @return ObjectBooleanBean
     */
    @POST("/appapi/root-ceo-customer/displayActivity/uploadDisplayActivity")
    suspend fun uploadArrangeActivity(@Body body: RequestBody): ObjectBooleanBean

    // 文件上传接口
    @POST("/appapi/root-ceo-commodity/commonApi/uploadFiles")
    suspend fun uploadFiles(@Body requestBody: RequestBody): ObjectUploadFileBean

    //签收上传
    @POST("/appapi/root-ceo-order/ceoOrderStatementApi/uploadOrderStatement")
    suspend fun uploadOrderStatement(@Body body: RequestBody): ObjectBaseBeanWithNull<UploadResultBean>

    /**
     * 上传图片
     */
    @POST("/ceo/order/service/uploadImage")
    fun uploadServicedPic(@Body requestBody: RequestBody): Flowable<IResponse.ServicedUploadPicResult>

    /**
     * 1.2购物车接口
     */
    @POST("/appapi/root-ceo-order/member/cartApi/update")
    fun uploadShopCarContent(@Body requestBody: RequestBody): Flowable<IResponse.UpLoadShopCarResult>

    //会员账户审核结果填报催审接口
    @POST("/appapi/root-ceo-member/memberAccountApply/urgeReviewMemberAccountCheck")
    suspend fun urgeReviewMemberAccountCheck(@Body requestBody: RequestBody): ObjectAnyBean

    //充值列表申请催审
    @POST("/appapi/root-ceo-customer/rechargeManagement/urgentReview")
    suspend fun urgentReview(@Body requestBody: RequestBody): ObjectAnyBean

    //用户绑定微信
    @POST("/ceo/b/user/bindOpenIdAndUnionId")
    fun userBindWx(@Body requestBody: RequestBody): Flowable<IResponse.ObjectBean>

    /**
     * The request is built and sent only when the returned Flowable is subscribed, and each new
     * subscription logs in again. The result is decoded into IResponse.MemberInfoResult, the same
     * type that userRegister and verifySmsCode return. Code that handles those responses can
     * therefore handle this one too. The endpoint path sits under /ceo rather than under the
     * /appapi prefix that most other methods use.
     */
    @POST("/ceo/loginByToken")
    fun userLoginByCache(@Body requestBody: RequestBody): Flowable<IResponse.MemberInfoResult>

    //退出app
    @POST("/appapi/root-ceo-member/userApi/logout")
    fun userLoginOut(@Body requestBody: RequestBody): Flowable<IResponse.UserInfoMemberResult>

    //实名认证
    @POST("/appapi/root-ceo-member/member/realAuth")
    fun userRealAuthentication(@Body requestBody: RequestBody): Flowable<IResponse.RealAuthenticationResponseBean>

    //注册
    @POST("/appapi/root-ceo-member/userApi/register")
    fun userRegister(@Body requestBody: RequestBody): Flowable<IResponse.MemberInfoResult>

    //更新密码
    @POST("/appapi/root-ceo-member/member/resetPassword")
    fun userResetPassword(@Body requestBody: RequestBody): Flowable<IResponse.MsgVerifyCode>

    //重置密码
    @POST("/appapi/root-ceo-member/user/forgetPasword")
    fun userforgetPassword(@Body requestBody: RequestBody): Flowable<IResponse.MsgVerifyCode>

    //验证短信码
    @POST("/appapi/root-ceo-member/userApi/checkSmsCodeCode  ")
    fun verifySmsCode(@Body requestBody: RequestBody): Flowable<IResponse.MemberInfoResult>

    /**
     * 交易密码验证码
     */
    @POST("/appapi/root-ceo-member/transactionPassword/verifyTransactionPwdByUserId")
    suspend fun verifyTransactionPwdByUserId(@Body body: RequestBody): ObjectBooleanBean

    //是否需要实名验证
    @POST("/appapi/root-ceo-member/member/memberIsNeedRealAuth")
    fun verifyUserRealAuthentication(@Body requestBody: RequestBody): Flowable<IResponse.RealAuthenticationResponseBean>

    //忘记密码
    @POST("ceo/b/user/validationSecretCode")
    fun verifyVerificationCode(@Body requestBody: RequestBody): Flowable<IResponse.ObjectBean>

    /**
     * 我的-员工：账单明细
     */
    @POST("/appapi/root-ceo-customer/businessBDApi/workSpace/workSummary/monthly")
    suspend fun workMonthlySummary(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<WorkToolOrderBean>

    /**
     * 我的-员工：我的收入详情
     * @param body RequestBody
     */
    @POST("/appapi/root-ceo-member/member/workSpaceIncomeDetail")
    suspend fun workSpaceIncomeDetail(@Body body: RequestBody): ObjectBaseBeanWithNull<SalaryBean>

    /**
     * 我的-员工：我的收入总纲
     * @param body RequestBody
     */
    @POST("/appapi/root-ceo-member/member/workSpaceIncomeOverview")
    suspend fun workSpaceIncomeOverview(@Body body: RequestBody): ObjectBaseBeanWithNull<WorkSpaceManagerBean>


    /**
     * 我的-员工：试岗任务
     */
    @POST("/appapi/root-ceo-member/workSpaceTrialJobTask")
    suspend fun workSpaceTrialJobTask(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<WorkTrialTaskBean>

}
