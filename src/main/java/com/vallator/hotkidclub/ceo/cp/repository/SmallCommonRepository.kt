/*
 * Collects many unrelated network calls into one repository, with each method a suspend wrapper
 * that hands its argument to the API object from getApi() and returns the response wrapper exactly
 * as received. No method keeps state, changes its input or catches errors, so a failed request
 * surfaces as an exception in the coroutine that made the call. Callers build every RequestBody or
 * query map themselves, and the repository adds nothing to either. The code imposes no order
 * between calls, even between natural pairs such as sendVerificationCode and
 * checkVerificationCode, so any sequencing is the caller's job.
 */
package com.vallator.hotkidclub.ceo.cp.repository

import com.vallator.hotkidclub.ceo.cp.bean.AccountBalanceInfo
import com.vallator.hotkidclub.ceo.cp.bean.ActCombinationDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.ActExhibitionMarketingBean
import com.vallator.hotkidclub.ceo.cp.bean.AreaBranchCompanyInfo
import com.vallator.hotkidclub.ceo.cp.bean.CheckOrderPlaceInfoResponse
import com.vallator.hotkidclub.ceo.cp.bean.LoginDevice
import com.vallator.hotkidclub.ceo.cp.bean.MeManagerBean
import com.vallator.hotkidclub.ceo.cp.bean.MemberAccountAmountBean
import com.vallator.hotkidclub.ceo.cp.bean.NormalActReductionBean
import com.vallator.hotkidclub.ceo.cp.bean.PRActivityInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.ResignationNoticeBean
import com.vallator.hotkidclub.ceo.cp.bean.ReviewStateBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.MemberGroupVo
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ProductGroupVo
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StoreStructureBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StructureBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ChildContentBean
import com.vallator.hotkidclub.ceo.mvp.model.response.MemberVCard
import com.vallator.hotkidclub.ceo.mvvm.network.BrandChoiceBean
import com.vallator.hotkidclub.ceo.mvvm.network.CartOrderRebateBean2
import com.vallator.hotkidclub.ceo.mvvm.network.DictBean
import com.vallator.hotkidclub.ceo.mvvm.network.EvaluatePopBean
import com.vallator.hotkidclub.ceo.mvvm.network.ImageConfigBean
import com.vallator.hotkidclub.ceo.mvvm.network.MenuClickBean
import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectActCommoditiesByCategory
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectActReserveMonthFlagBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.MemberBankCardBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCategoryBeanData
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectConfigureBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectStringBean
import com.vallator.hotkidclub.ceo.mvvm.network.WorkPerformanceBean

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.QueryMap

class SmallCommonRepository : NetRepository() {

    /**
     * 免密发送验证码
     */
    suspend fun getSmsCodeForSalary(@Body body: RequestBody): ObjectBooleanBean =
        getApi().getSmsCodeForSalary(body)

    /**
     * 免密校验验证码
     */
    suspend fun checkSmsCodeForSalary(@Body body: RequestBody): ObjectBooleanBean =
        getApi().checkSmsCodeForSalary(body)

    /**
     * 获取图片配置
     */
    suspend fun getImageConfig(@Body body: RequestBody): ObjectBaseBean<ImageConfigBean> =
        getApi().getImageConfig(body)

    /**
     * 查询绩效弹框
     */
    suspend fun queryPerformanceAlert(@Body body: RequestBody): ObjectBaseBean<WorkPerformanceBean> =
        getApi().queryPerformanceAlert(body)

    /**
     * 阅读绩效
     */
    suspend fun commitPerformanceAlert(@Body body: RequestBody): ObjectAnyBean =
        getApi().commitPerformanceAlert(body)

    /**
     * 是否签订三方协议
     */
    suspend fun querySigningContract(@Body body: RequestBody): ObjectBooleanBean =
        getApi().querySigningContract(body)

    /**
     * 意见反馈视图
     */
    suspend fun feedbackPopupConfig(): ObjectBooleanBean =
        getApi().feedbackPopupConfig()

    /**
     * 采购合同 - 采购订单分割金，返礼折抵
     */
    suspend fun queryCartOrderRebate(
        @QueryMap map: Map<String, String>
    ): ObjectBaseBeanWithNull<CartOrderRebateBean2> =
        getApi().queryCartOrderRebate2(map)


    /**
     * 会员体系 - 获取会员卡二维码
     */
    suspend fun getMemberVCardInfo(
        @QueryMap map: Map<String, String>
    ): ObjectBaseBeanWithNull<MemberVCard> =
        getApi().getMemberVCardInfo(map)

    /**
     * 商业云 - 返利政策
     */
    suspend fun signInFlag(
        @Body body: RequestBody,
    ): ObjectBooleanBean =
        getApi().signInFlag(body)


    /**
     * me-菜单-活动商品大类
     */
    suspend fun queryProductGroupList(
        @Body body: RequestBody
    ): ObjectBaseListBeanWithNull<ProductGroupVo> =
        getApi().queryProductGroupList(body)

    /**
     * me-菜单-活动商品大类
     */
    suspend fun queryMemberGroupList(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<MemberGroupVo> =
        getApi().queryMemberGroupList(body)


    /**
     * me-菜单-常用活动商品大类
     */
    suspend fun queryCommonProductGroupList(
        @Body body: RequestBody
    ): ObjectBaseListBeanWithNull<ProductGroupVo> =
        getApi().queryCommonProductGroupList(body)

    /**
     * CEO-菜单-权益中心-优质PR返利 -鼓励代表报备 活动是否展示
     */
    suspend fun getShowFlag(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<PRActivityInfoBean> =
        getApi().getShowFlag(body)

    /**
     * CEO-菜单-查询会员端管理端公共菜单
     */
    suspend fun queryMemberMenu(
        @Body body: RequestBody
    ): ObjectBaseListBeanWithNull<MeManagerBean> =
        getApi().queryMemberMenu(body)

    /**
     * Unlike most methods here, this one returns its own response type, ObjectCategoryBeanData,
     * instead of ObjectBaseBeanWithNull or ObjectBaseListBeanWithNull. Changing that return type
     * therefore also means changing the API declaration it mirrors.
     */
    suspend fun getCategoryClassify(
        @Body body: RequestBody
    ): ObjectCategoryBeanData =
        getApi().getCategoryClassify(body)

    /**
     * This also returns a dedicated response type rather than a generic wrapper. The body goes
     * through untouched, so everything the request needs must already be in it when the caller
     * passes it.
     */
    suspend fun getCultureCommoditiesByCategory(
        @Body body: RequestBody
    ): ObjectActCommoditiesByCategory =
        getApi().getCultureCommoditiesByCategory(body)

    /**
     * Nothing is validated here. An empty or unknown identifier in the body is handled only by the
     * server's answer and by whatever the caller does with the wrapper.
     */
    suspend fun queryActCombinationInfo(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<ActCombinationDetailBean> =
        getApi().queryActCombinationInfo(body)

    /**
     * The ObjectAnyBean result carries no typed data back. To confirm the add succeeded, the
     * caller has to inspect that generic wrapper itself.
     */
    suspend fun addActCombinationCart(
        @Body body: RequestBody
    ): ObjectAnyBean =
        getApi().addActCombinationCart(body)

    /**
     * Like every method here, it must be called from a coroutine. Cancellation or failure of the
     * underlying call reaches that coroutine unchanged.
     */
    suspend fun queryActReserveMonthFlag(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<ObjectActReserveMonthFlagBean> =
        getApi().queryActReserveMonthFlag(body)

    /**
     * Values go out as a query map rather than a body. The non-null Map<String, String> type keeps
     * nulls out at compile time, so the caller must turn numbers and flags into strings first; for
     * example, 1 becomes "1".
     */
    suspend fun getConfigure(
        @QueryMap params: Map<String, String>
    ): ObjectBaseBeanWithNull<ObjectConfigureBean> =
        getApi().getConfigure(params.toMutableMap())

    /**
     * The list elements are bare Strings with nothing else attached. An empty list is returned as
     * is, and the caller decides what to show in that case.
     */
    suspend fun queryManagerBranchName(
        @Body body: RequestBody
    ): ObjectBaseListBeanWithNull<String> =
        getApi().queryManagerBranchName(body)

    /**
     * Like getConfigure, this takes query parameters. An empty map sends the request with no
     * parameters and leaves the result up to the server.
     */
    suspend fun getInfoByContentId(
        @QueryMap params: Map<String, String>
    ): ObjectBaseBeanWithNull<ChildContentBean> =
        getApi().getInfoByContentId(params.toMutableMap())

    /**
     * 查询评价弹窗展示条件
     */
    suspend fun queryEvaluatePopWindowConfig(
        @QueryMap params: Map<String, String>
    ): ObjectBaseBeanWithNull<EvaluatePopBean> =
        getApi().getEvaluatePopWindowConfig(params)



    /**
     * The parameter is named requestBody rather than body but is forwarded the same way. The list
     * wrapper comes back unchanged, including when the list is empty.
     */
    suspend fun queryStructureBeanInfo(
        @Body requestBody: RequestBody
    ): ObjectBaseListBeanWithNull<StructureBean> =
        getApi().queryStructureBeanInfo(requestBody)


    //查询会员菜单空点击情况
    suspend fun queryMemberMenuControlByMemberKey(
        @Body requestBody: RequestBody
    ): ObjectBaseBeanWithNull<MenuClickBean> =
        getApi().queryMemberMenuControlByMemberKey(requestBody)



    /**
     * The server's LoginDevice answer is returned unread. Any decision based on it is made by the
     * caller, not here.
     */
    suspend fun checkLoginDevice(
        @Body requestBody: RequestBody
    ): ObjectBaseBeanWithNull<LoginDevice> =
        getApi().checkLoginDevice(requestBody)

    //会员端-设置交易密码
    suspend fun openTransactionPwd(
        @Body requestBody: RequestBody
    ): ObjectBooleanBean =
        getApi().openTransactionPwd(requestBody)

    //会员端-查询物料管理列表
    suspend fun queryMemberMaterialList(
        @Body requestBody:RequestBody
    ): ObjectBaseListBeanWithNull<CheckOrderPlaceInfoResponse> =
        getApi().queryMemberMaterialList(requestBody)

    //会员端-根据userId查询账户余额和账户明细
    suspend fun queryMemberAccountAmount(
        @Body requestBody:RequestBody
    ): ObjectBaseBeanWithNull<MemberAccountAmountBean>{
        // The block body with return behaves exactly like the expression-bodied methods above. The
        // account wrapper is passed back without any check on its contents.
        return getApi().queryMemberAccountAmount(requestBody)
    }




    /**
     * 查询是否展示免息的入口
     */
    suspend fun queryAssistantEntranceShowFlag(
        @Body requestBody:RequestBody
    ): ObjectBooleanBean{
        // The ObjectBooleanBean is not unwrapped here, so the caller reads the show flag out of
        // the wrapper itself.
        return getApi().queryAssistantEntranceShowFlag(requestBody)
    }

//    查询普通活动减免配置项
    suspend fun queryActProductReductionInfoByActId(
        @Body requestBody:RequestBody
    ): ObjectBaseBeanWithNull<NormalActReductionBean>{
        // No default value or merge is applied to the returned reduction settings. A missing
        // configuration therefore reaches the caller exactly as the server sent it.
        return getApi().queryActProductReductionInfoByActId(requestBody)
    }


    /**
     * 发送验证码
     */
    suspend fun sendVerificationCode(
        @Body body: RequestBody
    ): ObjectBooleanBean =
        getApi().sendVerificationCode(body)

    /**
     * 校验验证码
     */
    suspend fun checkVerificationCode(
        @Body body: RequestBody
    ): ObjectBooleanBean =
        getApi().checkVerificationCode(body)

    /**
     * 实名校验
     */
    suspend fun idCardCheck(@Body body: RequestBody): ObjectBooleanBean =
        getApi().idCardCheck(body)

    /**
     * 会员端-管理端：账户信息
     */
    suspend fun queryMemberUpdateApplyReviewInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<ReviewStateBean> =
        getApi().queryMemberUpdateApplyReviewInfo(body)

    /**
     * 提现密码验证
     */
    suspend fun verifyTransactionPwdByUserId(@Body body: RequestBody): ObjectBooleanBean =
        getApi().verifyTransactionPwdByUserId(body)

    /**
     * 会员端-管理端 结清尾款凭证回调
     */
    suspend fun balancePaymentVoucherCallBack(@Body body: RequestBody): ObjectBooleanBean =
        getApi().balancePaymentVoucherCallBack(body)

    /**
     * 查询门店目录,二积二,三积三
     */
    suspend fun queryLevelCategoryByCategoryType(@Body body:RequestBody): ObjectBaseListBeanWithNull<StoreStructureBean> =
        getApi().queryLevelCategoryByCategoryType(body)

    /**
     * 会员端-管理端-检测交易密码是否设置
     */
    suspend fun checkTransactionPwdStatus(@Body body: RequestBody): ObjectBaseBeanWithNull<AccountBalanceInfo> =
        getApi().checkTransactionPwdStatus(body)

    /**
     *会员端-管理端 资质审核-查询会员填写的品牌信息
     */
    suspend fun queryMemberOrCustomerBrandChoice(@Body body: RequestBody): ObjectBaseBeanWithNull<BrandChoiceBean> =
        getApi().queryMemberOrCustomerBrandChoice(body)

    /**
     * 查询代动合伙人团长详情
     */
    suspend fun queryMemberInfoDetail(@Body body: RequestBody): ObjectBaseBeanWithNull<PartnerInfoBean> =
        getApi().queryMemberInfoDetail(body)

    /**
     *获取日历活动列表
     */
    suspend fun actExhibitionMarketingList(@Body body: RequestBody): ObjectBaseBeanWithNull<ActExhibitionMarketingBean> =
        getApi().actExhibitionMarketingList(body)

    /**
     *日历活动签到
     */
    suspend fun actExhibitionMarketingSign(@Body body: RequestBody): ObjectBooleanBean =
        getApi().actExhibitionMarketingSign(body)

    /**
     *查询离职交接信息
     */
    suspend fun queryNoticeInfoByMemberKey(@Body body: RequestBody): ObjectBaseBeanWithNull<ResignationNoticeBean> =
        getApi().queryNoticeInfoByMemberKey(body)

    /**
     *阅读确认
     */
    suspend fun confirmRead(@Body body: RequestBody): ObjectBooleanBean =
        getApi().confirmRead(body)


    /**
     * 获取合伙人类型
     */
    suspend fun queryCeoConfigDictList(@Body body: RequestBody): ObjectBaseListBeanWithNull<DictBean> =
        getApi().queryCeoConfigDictList(body)


    /**
     * 根据code获取文案
     */
    suspend fun getConfigByName2(@Body body: RequestBody): ObjectStringBean =
        getApi().getConfigByName2(body)


    /**
     * 按信息查询分公司已存在团
     */
    suspend fun queryMemberAddGroupOrg(@Body body: RequestBody): ObjectBaseListBeanWithNull<AreaBranchCompanyInfo> =
        getApi().queryMemberAddGroupOrg(body)

    /**
     * 查询会员银行卡信息
     */
    suspend fun queryMemberBankCard(@Body body: RequestBody): ObjectBaseBean<MemberBankCardBean> =
        getApi().queryMemberBankCard(body)
}
