package com.vallator.hotkidclub.ceo.cp.repository

import com.vallator.hotkidclub.ceo.cp.bean.MonthPerformanceBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.MyBenefitsBean
import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerOrderBeanInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectGoldDetailBeanInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMeEarningDetailBeanInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectPerformanceForSalesDetailBeanInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectSaleDetailInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectSmallMarketInfoResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectTargetDetailInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectTargetMonthBeanInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectTargetMonthDetailBeanInfo

import okhttp3.RequestBody

import retrofit2.http.Body

/****************************************
 * 描述：   销售数据详情仓库
 ****************************************/
class SaleDetailRepository : NetRepository() {

    /**
     * 获取本月累计销售额详情
     */
    suspend fun getSaleDetail(@Body body: RequestBody): ObjectSaleDetailInfo = getApi().getSaleDetail(body)

    /**
     * 合伙人达成任务差额
     */
    suspend fun getTargetInfo(@Body body: RequestBody): ObjectTargetDetailInfo = getApi().getTargetInfo(body)

    /**
     * 合伙人达成业绩明细
     */
    suspend fun getPerformanceSaleDetail(@Body body: RequestBody): ObjectPerformanceForSalesDetailBeanInfo = getApi().getPerformanceSaleDetail(body)

    /**
     * 会员储值明细
     */
    suspend fun getGoldDetail(@Body body: RequestBody): ObjectGoldDetailBeanInfo = getApi().getGoldDetail(body)

    /**
     * 客户下单明细
     */
    suspend fun getCustomerOrderInfo(@Body body: RequestBody): ObjectCustomerOrderBeanInfo = getApi().getCustomerOrderInfo(body)

    /**
     * 分销收益明细
     */
    suspend fun getMeEarningsDetail(@Body body: RequestBody): ObjectMeEarningDetailBeanInfo = getApi().getMeEarningsDetail(body)

    /**
     * 历史目标
     */
    suspend fun getTargetMonthDetail(@Body body: RequestBody): ObjectTargetMonthBeanInfo = getApi().getTargetMonthDetail(body)

    /**
     * 查询：业绩信息月度
     */
    suspend fun queryMonthPerformance(@Body body: RequestBody): ObjectTargetMonthDetailBeanInfo = getApi().queryMonthPerformance(body)

    /**
     * 查询：个人账户小市场活动开通信息
     */
    suspend fun querySmallMarketInfo(@Body body: RequestBody): ObjectSmallMarketInfoResponse = getApi().querySmallMarketInfo(body)

    /**
     * 查询：个人推广目标及奖励信息
     */
    suspend fun queryMyBenefitsInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<MyBenefitsBean> = getApi().queryMyBenefitsInfo(body)

    /**
     * getMyGroupSalesInfo：查询我的集团部门月(年)度销售信息
     */
    suspend fun getMyGroupSalesInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<MonthPerformanceBean> = getApi().getMyGroupSalesInfo(body)
}
