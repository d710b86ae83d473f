/*
 * Builds request bodies from the locally stored channel and member keys plus caller arguments,
 * sends them through the repository, and passes the parsed lists back through optional callbacks.
 * The subsidy and expense queries use the base launch helper with an optional dialog. The
 * vehicle-target query shows and hides the dialog itself and gathers pages into a shared list. A
 * rebate value is posted into a private live data that outside code reaches only through a
 * protected read view.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import androidx.lifecycle.viewModelScope
import com.vallator.hotkidclub.ceo.cp.bean.MemberExpenseDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.TargetOrderInfo
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.ItemProfitBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.util.ProtectedUnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel
import kotlinx.coroutines.launch as launchScope

class SmallWorkBenchSubViewModel : BaseRepositoryViewModel<SmallWorkBenchSubRepository>() {
    //车销目标列表
    val mVehicleTargetList = mutableListOf<TargetOrderInfo>()

    /**
     * 补贴明细
     */
    fun queryItemProfitDetail(
            showDialog: Boolean,
            code: String,
            startTime: String,
            endTime: String,
            error: ((ObjectBaseListBeanWithNull<ItemProfitBean>) -> Unit)? = null,
            success: ((List<ItemProfitBean>) -> Unit)? = null
    ) {
        launch(showDialog) {
            val body = mapOf(
                    "channelId" to LocalUserInfoManager.getChannelId(),
                    "memberKey" to LocalUserInfoManager.getMemberKey(),
                    "rewardStatus" to code,
                    "queryTimeStart" to startTime,
                    "queryTimeEnd" to endTime
            ).toRequestBody()
            // A null result turns into an empty list, so success never receives null.
            mRepo.queryItemProfitDetail(body).response(error) {
                success?.invoke(it.orEmpty())
            }
        }
    }

    /**
     * 车销目标
     */
    fun queryHistoryVehicleList(
            currentPage: Int,
            success: ((List<TargetOrderInfo>, Int) -> Unit)? = null
    ) {
        viewModelScope.launchScope {
            try {
                dialogState(true)
                // On the first page the list is reset and the expand query runs before the history
                // query, so its item heads the list.
                if (currentPage == 1) {
                    mVehicleTargetList.clear()
                    val params1: MutableMap<String, Any?> = mutableMapOf()
                    params1["channelId"] = LocalUserInfoManager.getChannelId()
                    params1["memberKey"] = LocalUserInfoManager.getMemberKey()
                    params1["targetCategoryEnums"] = "VECHICLE"
                    params1["targetSourceEnums"] = "VECHICLE"
                    params1.toRequestBody().let {
                        val result =
                                mRepo.queryTargetExpand3(it)
                        result.response { list ->
                            dialogState(false)
                            // Only the first element is kept; an empty or null result adds
                            // nothing.
                            list?.firstOrNull()?.let { target -> mVehicleTargetList.add(target) }
                        }
                    }
                }

                val params: MutableMap<String, Any?> = mutableMapOf()
                params["channelId"] = LocalUserInfoManager.getChannelId()
                params["memberKey"] = LocalUserInfoManager.getMemberKey()
                params["currentPage"] = currentPage
                params["pageSize"] = 10
                params["targetCategoryEnums"] = "VECHICLE"
                params["targetSourceEnums"] = "VECHICLE"
                params.toRequestBody().let {
                    mRepo.queryHistoryVehicleTarget(it).response { result ->
                        dialogState(false)
                        // Null records are dropped before they are counted, so the reported count
                        // matches what is appended; for example, 10 returned with 2 nulls gives 8.
                        val records = result.orEmpty().filterNotNull()
                        mVehicleTargetList.addAll(records)
                        // The callback receives only this page, not the gathered list.
                        success?.invoke(records, records.size)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                dialogState(false)
            } finally {
                // The finally block hides the dialog on every exit, including after the catch
                // branch.
                dialogState(false)
            }
        }
    }

    /**
     * 费用明细
     */
    fun queryMemberExpenseDetail(
            showDialog: Boolean,
            startTime: String,
            error: ((ObjectBaseListBeanWithNull<MemberExpenseDetailBean>) -> Unit)? = null,
            success: ((List<MemberExpenseDetailBean>) -> Unit)? = null
    ) {
        launch(showDialog) {
            val body = mapOf(
                    "memberKey" to LocalUserInfoManager.getMemberKey(),
                    "queryTime" to startTime
            ).toRequestBody()
            // As in the subsidy query, a null result reaches success as an empty list.
            mRepo.queryMemberExpenseDetail(body).response(error) {
                success?.invoke(it.orEmpty())
            }
        }
    }

    /**
     * 超级返利数据
     */
    private val mSupremeRebateLiveData by lazy {
        UnPeekLiveData<Double>()
    }

    /**
     * Returns the same private instance cast to the protected type, so callers can observe it
     * without posting to it.
     */
    val supremeRebateLiveData
        get() = mSupremeRebateLiveData as ProtectedUnPeekLiveData<Double>

    internal fun updateSupremeRebateValue(supremeRebate: Double) {
        // This is the only path that writes the rebate value.
        mSupremeRebateLiveData.postValue(supremeRebate)
    }
}
