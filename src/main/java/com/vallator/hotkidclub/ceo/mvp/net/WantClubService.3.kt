package com.vallator.hotkidclub.ceo.mvp.net

import com.vallator.hotkidclub.ceo.cp.bean.CarouselBean
import com.vallator.hotkidclub.ceo.cp.bean.FeedbackInfo
import com.vallator.hotkidclub.ceo.cp.bean.HpExamIndexBean
import com.vallator.hotkidclub.ceo.cp.bean.InventoryCheckBean
import com.vallator.hotkidclub.ceo.cp.bean.MonthPerformanceBean
import com.vallator.hotkidclub.ceo.cp.bean.Question
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.PartnerStructureBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StructureBean
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvp.model.response.ChildContentBean
import com.vallator.hotkidclub.ceo.mvp.model.response.MemberVCard
import com.vallator.hotkidclub.ceo.mvp.model.response.UpdateFreeCarAmountBean
import com.vallator.hotkidclub.ceo.mvvm.network.BaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.CartItemList
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerResponse
import com.vallator.hotkidclub.ceo.mvvm.network.EvaluatePopBean
import com.vallator.hotkidclub.ceo.mvvm.network.ExamHistoryBean
import com.vallator.hotkidclub.ceo.mvvm.network.ExamInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.ExamRankingBean
import com.vallator.hotkidclub.ceo.mvvm.network.ImageConfigBean
import com.vallator.hotkidclub.ceo.mvvm.network.MyArrangeInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectActCommoditiesByCategory
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAddressList
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAssessmentHistory
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectByCatKeySkuListResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCourseWareInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCumulativePerformanceRankingBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerByIdOrderInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerDetailInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerOrderBeanInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerOrderInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerVisitSummary
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerVisitSummaryBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectDeliveryTemplateAmountBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectExamRecordBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectFamousQuoTesInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectFeedbackInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectGoldCoinAmount
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectGoldDetailBeanInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectHeroInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectLearnRecordBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMeEarningDetailBeanInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMedalBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMemberProfitInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMessageCenter
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMessageCenterInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectRankType
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectSmallInComeDetail
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectStringBean
import com.vallator.hotkidclub.ceo.mvvm.network.TrialBean
import com.vallator.hotkidclub.ceo.mvvm.network.VideoCourseCommentBean
import com.vallator.hotkidclub.ceo.mvvm.network.VideoCourseWareInfo
import com.vallator.hotkidclub.ceo.mvvm.network.WorkAssessmentBean

import io.reactivex.rxjava3.core.Flowable

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

// Retrofit API with suspending and reactive endpoints for course, customer, member,
// performance, order and content data, each bound to its request path and body or query map.
interface WantClubService {
    //视频课件评论列表
    @POST("/appapi/api/root-ceo-content/hpCourse/courseware/showComment")
    suspend fun getCoursewareCommentList(@Body body: RequestBody): ObjectBaseBean<CommonBeanList<VideoCourseCommentBean>>

    //首页视频课件详情
    @POST("/appapi/api/root-ceo-content/hpCourse/courseware/info")
    suspend fun getCoursewareInfo(@Body body: RequestBody): ObjectBaseBean<VideoCourseWareInfo>

    //获取文创分类商品列表
    @POST("/appapi/root-ceo-commodity/categoryApi/cultureCommoditiesByCategory")
    fun getCultureClassify(@Body body: RequestBody): Flowable<IResponse.LabelResult>

    //获取文创分类商品列表
    @POST("/appapi/root-ceo-commodity/categoryApi/cultureCommoditiesByCategory")
    suspend fun getCultureCommoditiesByCategory(@Body requestBody: RequestBody): ObjectActCommoditiesByCategory

    //获取CEO 合伙人累计业绩排行
    @POST("/appapi/root-ceo-customer/visitInfo/cumulativePartnerPerformanceRanking")
    suspend fun getCumulativePartnerPerformanceRanking(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<ObjectCumulativePerformanceRankingBean>

    //获取CEO 累计业绩排行
    @POST("/appapi/root-ceo-customer/visitInfo/cumulativePerformanceRanking")
    suspend fun getCumulativePerformanceRanking(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<ObjectCumulativePerformanceRankingBean>

    //获取个人本月累计业绩
    @POST("/appapi/root-ceo-marketing/workbenchApi/getCurrentMonthPerformance")
    fun getCurrentMonthPerformance(@Body requestBody: RequestBody): Flowable<BaseIModel<WorkAssessmentBean>>

    //获取客户地址列表
    @POST("/appapi/root-ceo-customer/customer/addressApi/list")
    suspend fun getCustomerAddressList(@Body requestBody: RequestBody): ObjectAddressList

    //获取客户信息
    @POST("/appapi/root-ceo-customer/customerManage/queryCustomerInfoById")
    suspend fun getCustomerByIdInfo(@Body requestBody: RequestBody): ObjectCustomerByIdOrderInfo

    //获取客户信息
    @POST("/appapi/root-ceo-customer/customerManage/getCustomerInfo")
    suspend fun getCustomerInfo(@Body requestBody: RequestBody): ObjectCustomerDetailInfo

    //获取客户列表
    @POST("/appapi/root-ceo-customer/customerManage/queryCustomerList")
    suspend fun getCustomerList(@Body requestBody: RequestBody): ObjectCustomerInfo

    //校验客户手机号
    @POST("/appapi/root-ceo-customer/customerManage/checkCustomerMobile")
    suspend fun getCustomerMobile(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<CustomerResponse>

    //获取客户订单数据
    @POST("/appapi/root-ceo-order/order/performance/performanceCustomerOrderData")
    suspend fun getCustomerOrderInfo(
        @Body body: RequestBody
    ): ObjectCustomerOrderBeanInfo

    //获取客户订单列表
    @POST("/appapi/root-ceo-order/getMemberManageForOrderDetailsByCustomer")
    suspend fun getCustomerOrderList(@Body requestBody: RequestBody): ObjectCustomerOrderInfo

    //查询客户拜访汇总
    @GET("/appapi/root-ceo-customer/visitInfo/customerVisitSummary")
    suspend fun getCustomerVisitSummary(@QueryMap params: Map<String, String>): ObjectBaseBeanWithNull<ObjectCustomerVisitSummaryBean>

    //查询客户拜访汇总
    @POST("/appapi/root-ceo-customer/visitInfo/getCustomerVisitSummary")
    suspend fun getCustomerVisitSummary(@Body body: RequestBody): ObjectBaseListBeanWithNull<ObjectCustomerVisitSummary>

    ///查询默认地址
    @POST("/appapi/root-ceo-member/member/addressApi/default")
    fun getDefaultAddress(@Body body: RequestBody): Flowable<IResponse.DefaultAddressResult>

    // 获取运费模板金额
    @POST("appapi/root-ceo-order/deliveryFee/getDeliveryTemplateAmount")
    fun getDeliveryAmount(@Body requestBody: RequestBody): Flowable<BaseIModel<ObjectDeliveryTemplateAmountBean>>

    //根据订单查询配送信息
    @POST("/appapi/root-ceo-order/orderApi/deliveryByOrder")
    fun getDeliveryByOrder(@Body requestBody: RequestBody): Flowable<IResponse.DeliveryByOrderResult>

    //获取短信验证码
    @POST("/appapi/root-ceo-member/commonApi/smsCode")
    suspend fun getDeviceSmsCode(@Body requestBody: RequestBody): BaseBean

    //根据分类查询展示sku列表
    @POST("/appapi/root-ceo-commodity/categoryApi/queryDisplaySkuListByCatKey")
    suspend fun getDisplaySkuByCatKey(@Body body: RequestBody): ObjectByCatKeySkuListResponse

    //预览协议
    @POST("/appapi/root-ceo-customer/authorization/getDraftContracts")
    suspend fun getDraftContract(@Body requestBody: RequestBody): ObjectStringBean

    //获取评价弹窗配置
    @GET("/appapi/root-ceo-member/user/evaluatePopWindowConfig")
    suspend fun getEvaluatePopWindowConfig(@QueryMap params: Map<String, String>): ObjectBaseBeanWithNull<EvaluatePopBean>

    //考试历史
    @POST("/appapi/api/root-ceo-content/hpCourse/courseware/showHistory")
    suspend fun getExamHistory(@Body body: RequestBody): ObjectBaseBean<ExamHistoryBean>

    //开始考试
    @POST("/appapi/api/root-ceo-content/hpCourse/courseware/startExam")
    suspend fun getExamInfo(@Body body: RequestBody): ObjectBaseBean<ExamInfoBean>

    //考试排行榜
    @POST("/appapi/api/root-ceo-content/hpCourse/courseware/rank")
    suspend fun getExamRanking(@Body body: RequestBody): ObjectBaseBean<CommonBeanList<ExamRankingBean>>

    //考试记录
    @POST("appapi/api/root-ceo-content/hpCourse/examinationRecord")
    suspend fun getExamRecord(@Body body: RequestBody): ObjectBaseBean<CommonBeanList<ObjectExamRecordBean>>

    //查询当前试用装的所有子商品
    @POST("/appapi/root-ceo-order/getCeoFreeCartItem")
    fun getExitsCarInfo(@Body requestBody: RequestBody): Flowable<BaseIModel<List<CartItemList>>>

    //获取会员等级经验配置
    @POST("/appapi/root-ceo-marketing/level/experienceList")
    fun getExperiences(@Body body: RequestBody): Flowable<IResponse.MemberCenterExperiencesResult>

    //首页榜样名言
    @POST("/appapi/api/root-ceo-content/heroBenchmark/getFamousQuoTesList")
    suspend fun getFamousQuoTesInfo(@Body requestBody: RequestBody): ObjectFamousQuoTesInfo

    ///意见反馈
    @GET("/appapi/root-ceo-member/memberFeedBack/getFeedBackInfo")
    suspend fun getFeedBackInfo(@QueryMap requestBody: MutableMap<String, String>): ObjectBaseBeanWithNull<FeedbackInfo>

    ///意见反馈列表
    @POST("/appapi/root-ceo-member/memberFeedBack/getList")
    suspend fun getFeedback(@Body body: RequestBody): ObjectFeedbackInfo

    ///热点问题
    @POST("appapi/api/root-ceo-content/realTimePage/getInfo")
    suspend fun getFeedbackBanner(@Body body: RequestBody): ObjectBaseBeanWithNull<CarouselBean>

    //查询当前试用装状态/金额
    @POST("/appapi/root-ceo-order/getCeoFreeCartAmount")
    fun getFreeCarAmountCount(@Body requestBody: RequestBody): Flowable<BaseIModel<UpdateFreeCarAmountBean>>

    //会员领取礼包
    @POST("/appapi/root-ceo-marketing/level/grade/giftbag")
    fun getGiftPackReceiveResult(@Body body: RequestBody): Flowable<IResponse.MemberGiftPackReceiveResult>

    //获取金币明细
    @POST("/appapi/root-ceo-member/freeCost/getAllDetail")
    suspend fun getGoldDetail(@Body body: RequestBody): ObjectGoldDetailBeanInfo

    //获取商品模板分页列表
    @POST("/appapi/root-ceo-commodity/commodityApi/commodityTemplateList")
    fun getGoodCommodity(@Body requestBody: RequestBody): Flowable<IResponse.GoodCommodityResult>

    //查询猜你喜欢
    @POST("/appapi/root-ceo-commodity/commodityApi/commodityMore")
    fun getGuessYouLike(@Body requestBody: RequestBody): Flowable<IResponse.GuessYouLiketResult>

    //查询个性化猜你喜欢接口
    @POST("/appapi/root-ceo-commodity/commodityApi/commodityByBigData")
    fun getGuessYouLikeBigData(@Body requestBody: RequestBody): Flowable<IResponse.GuessYouLiketResult>

    ///获取榜样信息
    @POST("/appapi/api/root-ceo-content/heroBenchmark/getHeroInformation")
    suspend fun getHeroInformation(@Body requestBody: RequestBody): ObjectHeroInfo

    //获取榜样标题头像列表
    @GET("/appapi/api/root-ceo-content/heroBenchmark/getHeroTitle")
    suspend fun getHeroTitle(@QueryMap params: MutableMap<String, String>): ObjectRankType

    //获取个人往月业绩
    @POST("/appapi/root-ceo-marketing/workbenchApi/getHistoryPerformance")
    suspend fun getHistoryPerformance(@Body requestBody: RequestBody): ObjectAssessmentHistory

    //首页弹窗
    @POST("/appapi/api/root-ceo-content/hpPopWindow/getWindow")
    fun getHomePageDialog(@Body requestBody: RequestBody): Flowable<IResponse.HomePageDialogResult>

    //首页欢迎语
    @POST("/appapi/api/root-ceo-content/salutatory/getSalutatoryInfo")
    fun getHomeWelcomeDialog(@Body requestBody: RequestBody): Flowable<IResponse.HomeWelcomeDialogResult>

    ///热点问题
    @POST("appapi/api/root-ceo-content/realTimePage/getItemInfo")
    suspend fun getHotIssuesItemInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<Question>

    //查询热卖爆品
    @POST("/appapi/root-ceo-commodity/commodityApi/hotSaleCommodity")
    fun getHotSaleCommodity(@Body requestBody: RequestBody): Flowable<IResponse.GuessYouLiketResult>

    //查询孩道课程相关信息
    @POST("/appapi/api/root-ceo-content/hpCourse/index")
    suspend fun getHpCourse(@Body body: RequestBody): ObjectCourseWareInfo

    //查询孩道课程考试首页信息
    @POST("appapi/api/root-ceo-content/hpCourse/examIndex")
    suspend fun getHpExamInfo(@Body body: RequestBody): ObjectBaseListBean<HpExamIndexBean>

    //获取图片配置
    @POST("appapi/api/root-ceo-content/pageFunction/getImageConfig")
    suspend fun getImageConfig(@Body body: RequestBody): ObjectBaseBean<ImageConfigBean>

    //查询收益申诉信息
    @POST("/appapi/root-ceo-member/member/getIncomeAppealInfo")
    fun getIncomeAppealInfo(@Body requestBody: RequestBody): Flowable<IResponse.ProfitAppealDetail>

    //查询收益申诉结果
    @POST("/appapi/root-ceo-member/member/getComplaintResult")
    fun getIncomeAppealResult(@Body requestBody: RequestBody): Flowable<IResponse.ProfitAppealResult>

    ///获取子内容
    @GET("/appapi/api/root-ceo-content/content/getInfoByContenId")
    suspend fun getInfoByContentId(@QueryMap params: MutableMap<String, String>): ObjectBaseBeanWithNull<ChildContentBean>

    ///根据sku查询当前库存
    @POST("/appapi/root-ceo-order/member/cartApi/inventory")
    fun getInventoryByCodes(@Body requestBody: RequestBody): Flowable<IResponse.InventoryResult>

    //客户盘点
    @GET("/appapi/root-ceo-customer/inventoryCheck/getInventoryCheckListInfo")
    suspend fun getInventoryCheckListInfo(@QueryMap map: MutableMap<String, String>): ObjectBaseBean<InventoryCheckBean>

    //开票信息
    @POST("/appapi/root-ceo-member/member/invoiceApi/list")
    fun getInvoiceList_(@Body body: RequestBody): Flowable<IResponse.InvoiceListResult>

    //查询小目标收益详情
    @POST("/appapi/root-ceo-order/smallTargetApi/detail")
    suspend fun getKSmallInComeDetail(@Body requestBody: RequestBody): ObjectSmallInComeDetail

    ///标签接口
    @POST("/appapi/root-ceo-commodity/categoryApi/commoditiesByCategory")
    fun getLabelResult(@Body body: RequestBody): Flowable<IResponse.LabelResult>

    ///标签接口
    @POST("/appapi/root-ceo-commodity/tagApi/commoditiesByTag")
    fun getLabelTagResult(@Body body: RequestBody): Flowable<IResponse.LabelTagResult>

    //学习记录
    @POST("appapi/api/root-ceo-content/hpCourse/learnRecord")
    suspend fun getLearnRecord(@Body body: RequestBody): ObjectBaseBean<CommonBeanList<ObjectLearnRecordBean>>

    //获取引导词列表
    @POST("/appapi/root-ceo-customer/authorization/getLineList")
    suspend fun getLineList(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<String>

    //密码登录
    @POST("/appapi/root-ceo-member/userApi/loginByPassword")
    fun getLogInData(@Body requestBody: RequestBody): Flowable<IResponse.MemberInfoResult>

    //获取物流信息
    @POST("/appapi/root-ceo-customer/authorization/getLogistics")
    suspend fun getLogistics(@Body requestBody: RequestBody): ObjectStringBean

    //收益明细
    @POST("/appapi/root-ceo-member/member/getSalaryForSalesDetail")
    suspend fun getMeEarningsDetail(@Body body: RequestBody): ObjectMeEarningDetailBeanInfo

    //查询勋章列表
    @POST("appapi/api/root-ceo-content/medal/getList")
    suspend fun getMedalList(@Body body: RequestBody): ObjectBaseListBean<ObjectMedalBean>

    /**
     * 合伙人架构
     */
    @POST("/appapi/root-ceo-member/organization/getMemberBranch")
    suspend fun getMemberBranch(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<StructureBean>

    //领券中心列表
    @POST("/appapi/root-ceo-marketing/center/couponCentreList")
    fun getMemberCouponList(@Body body: RequestBody): Flowable<IResponse.MemberCouponListResult>

    //会员每日签到
    @POST("/appapi/root-ceo-marketing/level/signin")
    fun getMemberDailyCheckin(@Body body: RequestBody): Flowable<IResponse.MemberDailyCheckinResult>

    //查询金币账户余额
    @POST("/appapi/root-ceo-order/queryMemberGoldCoinAmount")
    suspend fun getMemberGoldCoinAmount(@Body requestBody: RequestBody): ObjectGoldCoinAmount

    /**
     * 合作伙伴架构
     */
    @POST("/appapi/root-ceo-member/organization/getMemberOrganization")
    suspend fun getMemberOrganization(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<PartnerStructureBean>

    //查询收益信息
    @POST("/appapi/root-ceo-member/member/getMemberSalaryInfo")
    suspend fun getMemberSalaryInfo(@Body requestBody: RequestBody): ObjectMemberProfitInfo

    //查询本周签到情况
    @POST("/appapi/root-ceo-marketing/level/signinweek")
    fun getMemberSigninWeek(@Body body: RequestBody): Flowable<IResponse.MemberSigninWeekResult>

    //查询会员直属结构
    @POST("/appapi/root-ceo-member/queryMemberStructure")
    suspend fun getMemberStructure(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<StructureBean>

    /**
     * 合伙人下级架构
     */
    @POST("/appapi/root-ceo-member/organization/getMemberSubBranch")
    suspend fun getMemberSubBranch(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<PartnerStructureBean>

    //查询用户vcard码
    @GET("/appapi/root-ceo-member/queryMemberVcard")
    suspend fun getMemberVCardInfo(@QueryMap params: Map<String, String>): ObjectBaseBeanWithNull<MemberVCard>

    //消息中心内容列表
    @POST("/appapi/root-ceo-marketing/message/getMessageCenterInfoList")
    suspend fun getMessageCenterInfoList(@Body requestBody: RequestBody): ObjectMessageCenterInfo

    //消息中心列表
    @POST("/appapi/root-ceo-marketing/message/getMessageCenterList")
    suspend fun getMessageCenterList(@Body requestBody: RequestBody): ObjectMessageCenter

    ///查询地址修改信息
    @Deprecated(message = "废弃")
    @POST("/appapi/root-ceo-member/member/addressApi/getModificationInfo")
    fun getModificationInfo(@Body requestBody: RequestBody): Flowable<IResponse.AddressBeanResult>

    ///查询试用装商品
    @POST("/appapi/root-ceo-order/placeFreeItemCheckOut")
    fun getMustCartItem(@Body body: RequestBody): Flowable<BaseIModel<TrialBean>>

    //查询我的陈列活动上传列表
    @POST("/appapi/root-ceo-customer/displayActivity/queryUploadDisplayActivityList")
    suspend fun getMyArrangeList(@Body body: RequestBody): ObjectBaseBean<CommonBeanList<MyArrangeInfo>>

    //查询当前用户个人、团队业绩
    @POST("/appapi/root-ceo-marketing/workbenchApi/getMyGroupSalesInfo")
    suspend fun getMyGroupSalesInfo(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<MonthPerformanceBean>

    //查询可用考核列表
    @POST("/appapi/root-ceo-marketing/workbenchApi/getMyPerformanceList")
    suspend fun getMyPerformanceList(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<MonthPerformanceBean>

}
