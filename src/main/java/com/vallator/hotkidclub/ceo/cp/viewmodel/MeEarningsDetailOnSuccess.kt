/*
 * Coroutine success handler for the earnings detail request. It turns the summary totals into
 * labelled rows chosen by the local user's type, which is read from LocalUserInfoManager at call
 * time. It wraps them as the meEarningsDetailBean of a WrapperMoneyInfo and publishes that as
 * content.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.MeEarningListBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.WrapperMoneyInfo
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMeEarningDetailBeanInfo

class MeEarningsDetailOnSuccess(private val viewModel: SmallBSaleViewModel) {

    suspend operator fun invoke(info: ObjectMeEarningDetailBeanInfo) {
        // A null payload posts nothing and leaves the earnings state as it was.
        info.data?.let { data ->
            viewModel.mMeEarningsDetailViewModel.value = Lcee.content(
                WrapperMoneyInfo(
                    meEarningsDetailBean =
                    arrayListOf<MeEarningListBean>().apply {
                        // Branches are tried in order and only the first true one adds rows, so a
                        // user passing several checks gets the full-job set.
                        when {
                            LocalUserInfoManager.isFullJob() -> {
                                add(MeEarningListBean("总实发底薪", data.actualSalarySum))
                                add(MeEarningListBean("总品项利润", data.itemProfitSum))
                                add(MeEarningListBean("总任务返利", data.targetSum))
                                add(MeEarningListBean("总推荐奖金", data.rewardSum))
                            }
                            // Enterprise users get the startup subsidy total in place of the base
                            // salary total, still four rows.
                            LocalUserInfoManager.isEnterprise() -> {
                                add(MeEarningListBean("总创业补贴", data.startupSubsidySum))
                                add(MeEarningListBean("总品项利润", data.itemProfitSum))
                                add(MeEarningListBean("总任务返利", data.targetSum))
                                add(MeEarningListBean("总推荐奖金", data.rewardSum))
                            }
                            // Contract and part-job users get only the three shared totals; any
                            // other user type falls to the empty else, and an empty list is still
                            // posted as content.
                            LocalUserInfoManager.isContract() || LocalUserInfoManager.isPartJob() -> {
                                add(MeEarningListBean("总品项利润", data.itemProfitSum))
                                add(MeEarningListBean("总任务返利", data.targetSum))
                                add(MeEarningListBean("总推荐奖金", data.rewardSum))
                            }
                            else -> {
                            }
                        }
                    }
                )
            )
        }
    }

}
