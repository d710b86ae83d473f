/*
 * Backs the profit screens (monthly bill, profit detail, DB profit and the new profit page): a
 * member's income for one month, the months that carry income, the confirmation that an income
 * arrived, and the income explanation articles. Results reach the screens through two live data
 * streams, or through the callbacks the calls take.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Application
import cn.droidlover.xdroidmvp.net.XApi
import com.vallator.hotkidclub.ceo.cp.bean.MemberProfitInfo
import com.vallator.hotkidclub.ceo.cp.repository.SmallBProfitRepository
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.model.response.ChildContentBean
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMemberProfitInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ProfitTimeInfo
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.util.ProtectedUnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

class SmallBProfitViewModel(app: Application) :
    BaseRepositoryViewModel<SmallBProfitRepository>(app, SmallBProfitRepository()) {

    /**
     * The month's income; GetMemberProfitInfoBlock writes it, the screens observe
     * profitLiveDataLiveData.
     */
    val mProfitLiveData: UnPeekLiveData<MemberProfitInfo> by lazy(ProfitLiveDataFactory)
    val profitLiveDataLiveData: ProtectedUnPeekLiveData<MemberProfitInfo>
        get() = mProfitLiveData

    /**
     * The months that carry income; the screens pick the last one when no month was chosen.
     */
    private val mProfitTimeInfoLiveData: UnPeekLiveData<ProfitTimeInfo> by lazy(ProfitTimeInfoLiveDataFactory)
    val profitTimeInfoLiveData: ProtectedUnPeekLiveData<ProfitTimeInfo>
        get() = mProfitTimeInfoLiveData

    /**
     * Success handler of the income request: posts the reply's income.
     */
    val memberProfitResponseBlock: suspend (ObjectMemberProfitInfo) -> Unit = {
        mProfitLiveData.value = it.data
    }

    /**
     * Loads the income of queryTime (for example "2024-03"); an empty partnerMemberKey asks for the
     * signed-in member's own income.
     */
    fun getMemberProfitInfo(queryTime: String?, partnerMemberKey: String?) {
        launch(showDialog = true) {
            GetMemberProfitInfoBlock(partnerMemberKey, queryTime, this)()
        }
    }

    /**
     * Loads the months that carry income for the signed-in member.
     */
    fun getChargeNewOutTimes() {
        launch(showDialog = true) {
            val body = mapOf("memberKey" to LocalUserInfoManager.getMemberKey()).toRequestBody()
            response(mRepo.getChargeOutTimes(body)) {
                it.data?.let { times -> mProfitTimeInfoLiveData.value = times }
            }
        }
    }

    /**
     * Confirms that the income of queryTime arrived; success runs once the server accepted it.
     */
    fun affirmIncome(queryTime: String, success: () -> Unit) {
        launch(showDialog = true) {
            val body = mapOf(
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "queryTime" to queryTime
            ).toRequestBody()
            response(mRepo.affirmIncome(body)) {
                success()
            }
        }
    }

    /**
     * Fetches the income explanation articles of the content store; the screens open the one whose
     * contentId matches the member's role.
     */
    fun getRequest(success: (data: List<ChildContentBean>) -> Unit) {
        Api.getWantWantService().getSearchData(
            mapOf(
                "channelId" to LocalUserInfoManager.getChannelId(),
                "searchMsg" to "收益说明"
            ).toRequestBody()
        )
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .subscribe(ChildContentRequestSubscriber(success))
    }
}
