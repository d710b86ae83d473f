package com.vallator.hotkidclub.ceo.cp.repository

import com.vallator.hotkidclub.ceo.cp.adapter.PostDictBean
import com.vallator.hotkidclub.ceo.cp.bean.AccountBalanceInfo
import com.vallator.hotkidclub.ceo.cp.bean.AccountManagement
import com.vallator.hotkidclub.ceo.cp.bean.ApplyManagementBean
import com.vallator.hotkidclub.ceo.cp.bean.PRActivityInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.PayAccountBean
import com.vallator.hotkidclub.ceo.cp.bean.PreRechargeManagerBean
import com.vallator.hotkidclub.ceo.cp.bean.RechargeActiveBean
import com.vallator.hotkidclub.ceo.cp.bean.RechargeDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.RechargeDetailInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.RechargeRecordBean
import com.vallator.hotkidclub.ceo.cp.bean.ReviewAccountResultBean
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.EnterpriseInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectStringBean

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.QueryMap

/**
 * @describe: 快消代表app
 *
 *  预充值前端接口
 */
class SmallPreRechargeRepository : NetRepository() {

    /**
     *获取账户余额信息
     */
    suspend fun getBalanceInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<PreRechargeManagerBean> =
        getApi().getBalanceInfo(body)

    /**
     *新增收款账户 查询收款账户列表
     */
    suspend fun payAccountManagement(@Body body: RequestBody): ObjectBaseBeanWithNull<AccountManagement> =
        getApi().payAccountManagement(body)

    /**
     *新增收款账户 删除收款账户列表
     */
    suspend fun payAccountManagementDelete(@Body body: RequestBody): ObjectAnyBean =
        getApi().payAccountManagementDelete(body)

    /**
     *收款账户信息
     */
    suspend fun payAccountManagementInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<PayAccountBean> =
        getApi().payAccountManagementInfo(body)

    /**
     *新增收款账户
     */
    suspend fun payAccountManagementSave(@Body body: RequestBody): ObjectAnyBean =
        getApi().payAccountManagementSave(body)

    /**
     *申请充值-前置参数
     */
    suspend fun rechargeManagement(@Body body: RequestBody): ObjectBaseBeanWithNull<ApplyManagementBean> =
        getApi().rechargeManagement(body)

    /**
     *申请充值提交
     */
    suspend fun rechargeSubmit(@Body body: RequestBody): ObjectAnyBean =
        getApi().rechargeSubmit(body)

    /**
     *充值记录查询列表
     */
    suspend fun rechargeDetailList(@Body body: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<RechargeDetailBean>> =
        getApi().rechargeDetailList(body)

    /**
     *充值记录详情
     */
    suspend fun rechargeDetailInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<RechargeDetailInfoBean> =
        getApi().rechargeDetailInfo(body)

    /**
     * 充值信息列表
     */
    suspend fun getUserRechargeActivityList(@Body body: RequestBody): ObjectBaseListBeanWithNull<RechargeRecordBean> =
        getApi().getUserRechargeActivityList(body)

    /**
     * 充值活动列表
     */
    suspend fun getRechargeActivity(@Body body: RequestBody): ObjectBaseListBeanWithNull<RechargeActiveBean> =
        getApi().getRechargeActivity(body)

    /**
     * 规则描述
     */
    suspend fun getRechargeActivityRuleDesc(@Body body: RequestBody): ObjectStringBean =
        getApi().getRechargeActivityRuleDesc(body)

    /**
     * 获取预存相关活动信息
     */
    suspend fun getShowFlag(@Body body: RequestBody): ObjectBaseBeanWithNull<PRActivityInfoBean> =
        getApi().getShowFlag(body)


    /**
     * 立即预存
     */
    suspend fun urgentReview(@Body body: RequestBody): ObjectAnyBean =
        getApi().urgentReview(body)

    /**
     * 预存信息
     */
    suspend fun getRechargeActivityInfo (@Body body: RequestBody): ObjectBaseBeanWithNull<RechargeActiveBean> =
        getApi().getRechargeActivityInfo(body)

    /**
     * 预存记录
     */
    suspend fun getUserRechargeListInOneMonth (@Body body: RequestBody): ObjectBaseListBeanWithNull<RechargeRecordBean> =
        getApi().getUserRechargeListInOneMonth(body)


    /**
     * 全量预存记录
     */
    suspend fun getUserRechargeListHistory(@Body body: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<RechargeRecordBean>> =
        getApi().getUserRechargeListHistory(body)



    /**
     * 预存说明 -- 通过配置表名+配置组+标签获取预约参数
     */
    suspend fun getRechargeActivityRuleDescByConfig(@QueryMap params: Map<String,String>): ObjectStringBean =
        getApi().getRechargeActivityRuleDescByConfig(params)


    /**
     * 获取预充值收款账户-审核结果查询
     */
    suspend fun queryReviewPaymentAccountExamineResult(@Body body: RequestBody): ObjectBaseBeanWithNull<ReviewAccountResultBean> =
        getApi().queryReviewPaymentAccountExamineResult(requestBody = body)


    /**
     * 伙伴侧-充值模块-收款账户提交前置校验
     */
    suspend fun queryRechargePaymentAccountSubmitToExamine(@Body body: RequestBody): ObjectBaseBeanWithNull<Any> =
        getApi().queryRechargePaymentAccountSubmitToExamine(requestBody = body)


    /**
     * 伙伴余额信息
     */
    suspend fun getPartnerBalanceInfo(@Body body: RequestBody): ObjectBaseListBeanWithNull<AccountBalanceInfo> =
        getApi().getPartnerBalanceInfo(body)

    /**
     * 携带岗位信息的字典
     */
    suspend fun queryPayerPositionDictConfigration(): ObjectBaseListBean<PostDictBean> =
        getApi().queryPayerPositionDictConfigration()

    /**
     * 预付款企业信息
     */
    suspend fun queryRechargePrePaymentEnterpriseInfo(@QueryMap map: Map<String, String>): ObjectBaseBeanWithNull<EnterpriseInfoBean> =
        getApi().queryRechargePrePaymentEnterpriseInfo(map)

    /**
     * 会员是否签约
     */
    suspend fun checkMemberSignedFlag(@Body body: RequestBody): ObjectBooleanBean =
        getApi().checkMemberSignedFlag(body)
}
