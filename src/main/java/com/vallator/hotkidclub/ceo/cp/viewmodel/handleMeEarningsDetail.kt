/*
 * Turns an earnings summary response into a list of labelled totals for
 * mMeEarningsDetailViewModel. The local user's role, read from LocalUserInfoManager, decides which
 * totals appear and in what order. The list is then wrapped in a WrapperMoneyInfo and published as
 * content.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.MeEarningListBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.WrapperMoneyInfo
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMeEarningDetailBeanInfo

/**
 * 我的收益详情
 */
suspend fun SmallBSaleViewModel.handleMeEarningsDetail(info: ObjectMeEarningDetailBeanInfo) {
    // With null data the function returns without touching mMeEarningsDetailViewModel.
    info.data?.run {
        val listBean = arrayListOf<MeEarningListBean>()
        // Branches are checked top to bottom and only the first match runs. If no role check
        // matches, an empty list is still published.
        when {
            LocalUserInfoManager.isFullJob() -> { // 正式员工
                listBean.add(MeEarningListBean("总实发底薪", this.actualSalarySum))
                listBean.add(MeEarningListBean("总品项利润", this.itemProfitSum))
                listBean.add(MeEarningListBean("总任务返利", this.targetSum))
                listBean.add(MeEarningListBean("总推荐奖金", this.rewardSum))
            }
            LocalUserInfoManager.isEnterprise() -> { // 创业联合体
                listBean.add(MeEarningListBean("总创业补贴", this.startupSubsidySum))
                listBean.add(MeEarningListBean("总品项利润", this.itemProfitSum))
                listBean.add(MeEarningListBean("总任务返利", this.targetSum))
                listBean.add(MeEarningListBean("总推荐奖金", this.rewardSum))
            }
            // This branch omits the salary and subsidy rows, keeping only the three totals that
            // every role shares.
            LocalUserInfoManager.isContract() || LocalUserInfoManager.isPartJob() ->  { // 其他
                listBean.add(MeEarningListBean("总品项利润", this.itemProfitSum))
                listBean.add(MeEarningListBean("总任务返利", this.targetSum))
                listBean.add(MeEarningListBean("总推荐奖金", this.rewardSum))
            }
        }
        mMeEarningsDetailViewModel.value = Lcee.content(WrapperMoneyInfo(meEarningsDetailBean = listBean))
    }
}
