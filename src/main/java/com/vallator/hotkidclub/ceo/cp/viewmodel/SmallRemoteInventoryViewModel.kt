/*
 * Loads, groups, merges and saves remote inventory check data for the screens that use this view
 * model. Each public method builds a request map or object, sends it through the repository inside
 * launch, and passes the unwrapped data to an optional success callback via response. History
 * records build up in mList across pages and are regrouped by the month-day of their checkTime
 * into mShowList. SKU lists from the category and search queries first go through handlerSkuData,
 * which merges locally stored submissions with the server's month data before the callback sees
 * them.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Application
import com.vallator.hotkidclub.ceo.cp.bean.RemoteInventoryBean
import com.vallator.hotkidclub.ceo.cp.bean.RemoteInventoryShowBean
import com.vallator.hotkidclub.ceo.cp.bean.SkuInvMonthInfoBean
import com.vallator.hotkidclub.ceo.cp.repository.SmallRemoteInventoryRepository
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.model.response.CategoryBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.NewInventoryBean
import com.vallator.hotkidclub.ceo.mvvm.network.RemoteInventoryCheckInfo
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel
import com.vallator.hotkidclub.ceo.mvvm.network.SubmitSkuMonthInfoBean
import com.vallator.hotkidclub.ceo.utils.RemoteInventUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat


class SmallRemoteInventoryViewModel(val app: Application) : BaseRepositoryViewModel<SmallRemoteInventoryRepository>(
    app,
    SmallRemoteInventoryRepository()
) {
    /**
     * 历史盘点记录列表
     */
    private val mList = mutableListOf<RemoteInventoryBean>()

    /**
     * Rebuilt from scratch after every successful page, and this same instance is handed to the
     * callback, so a caller holding it sees later rebuilds.
     */
    private val mShowList = mutableListOf<RemoteInventoryShowBean>()

    /**
     * Requests a fixed page size of 10 for the member from LocalUserInfoManager. The callback gets
     * the day-grouped list plus the total page count, or 0 when the response has no data.
     */
    fun queryRemoteInventoryCheckList(
        showDialog: Boolean,
        pageNum: Int,
        month: String,
        finish: () -> Unit,
        success: ((List<RemoteInventoryShowBean>, Int) -> Unit)? = null
    ) {
        launch(showDialog, finish, block = {
            val params = mutableMapOf<String, Any>()
            params["month"] = month
            params["currentPage"] = pageNum
            params["pageSize"] = 10
            params["partnerMemberKey"] = LocalUserInfoManager.getMemberKey()
            val body = params.toRequestBody()
            val bean = mRepo.queryRemoteInventoryCheckList(body)
            response(bean, success = {
                if (pageNum == 1) {
                    // Only page 1 resets the list. Other pages append, so asking for the same page
                    // twice duplicates its records in every group.
                    mList.clear()
                }
                //转时间
                val long = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
                val short = DateTimeFormat.forPattern("MM-dd")
                mList.addAll(it.data?.records ?: mutableListOf())
                val data = mList.map {
                    // Both the key and the grouping below use the long pattern, so checkTime must
                    // match it or parse throws. The year and the time are dropped, so two records
                    // from the same day at different hours give one key, and toSet keeps the
                    // first-seen order of those keys.
                    DateTime.parse(it.checkTime, long).toString(short)
                }.toSet()

                //获取日期list
                mShowList.clear()
                data.forEach { dateTimeString ->
                    dateTimeString?.let { time ->
                        mShowList.add(RemoteInventoryShowBean(time, mList.filter {
                            // Every group rescans and reparses all of mList, and records keep
                            // their mList order inside a group. Records with the same month-day
                            // from different years fall into one group.
                            val b = dateTimeString == DateTime.parse(it.checkTime, long).toString(short)
                            b
                        }))
                    }
                }
                success?.let { callback ->
                    callback(mShowList, it.data?.pages ?: 0)
                }


            })
        })
    }

    /**
     * Always shows the dialog, and the callback may receive null when the response carries no
     * data.
     */
    fun queryRemoteInventoryCheckInfo(
        mBusinessId: String,
        success: ((RemoteInventoryBean?) -> Unit)? = null
    ) {
        launch(true, block = {
            val params = mutableMapOf<String, Any>()
            params["businessId"] = mBusinessId
            val body = params.toRequestBody()
            val bean = mRepo.queryRemoteInventoryCheckInfo(body)
            response(bean, success = {
                success?.let { callback ->
                    callback(it.data)
                }
            })
        })
    }

    fun queryVisitCategoryList(
        channelId: String,
        customerId: String,
        opMemberKey: String,
        partnerMemberKey: String,
        queryType: Int,
        type: Int,
        success: ((List<CategoryBean>) -> Unit)? = null
    ) {
        launch(true, block = {
            val params = mutableMapOf<String, Any>()
            when (type) {
                // Type 0 sends customerId and type 1 sends partnerMemberKey in its place. Any
                // other type sends an empty map, and the unused id is never sent.
                0 -> {
                    params["channelId"] = channelId
                    params["customerId"] = customerId
                    params["opMemberKey"] = opMemberKey
                    params["queryType"] = queryType
                    params["type"] = type

                }
                1 -> {
                    params["channelId"] = channelId
                    params["partnerMemberKey"] = partnerMemberKey
                    params["opMemberKey"] = opMemberKey
                    params["queryType"] = queryType
                    params["type"] = type

                }
            }

            val requestBody = OkhttpUtils.objToRequestBody(params)
            val bean = mRepo.queryRemoteSkuInvLineCategoryList(requestBody)
            response(bean, error = {
                it.msg?.showToast()
            }, success = {
                val records = it.data?.categoryInfo ?: mutableListOf()
                success?.let {
                    // Gets categoryInfo, or an empty list when data or categoryInfo is missing.
                    it(records)
                }
            })
        })
    }

    /**
     * Uses the same type rule as queryVisitCategoryList, with catKey added to both branches.
     */
    fun queryActGuideCategorySkuList(
        catKey: String,
        channelId: String,
        customerId: String,
        partnerMemberKey: String,
        opMemberKey: String,
        queryType: Int,
        type: Int,
        success: ((List<NewInventoryBean>) -> Unit)? = null
    ) {
        launch(true, block = {
            val params = mutableMapOf<String, Any>()
            when (type) {
                0 -> {
                    params["channelId"] = channelId
                    params["catKey"] = catKey
                    params["customerId"] = customerId
                    params["opMemberKey"] = opMemberKey
                    params["queryType"] = queryType
                    params["type"] = type
                }
                1 -> {
                    params["channelId"] = channelId
                    params["catKey"] = catKey
                    params["partnerMemberKey"] = partnerMemberKey
                    params["opMemberKey"] = opMemberKey
                    params["queryType"] = queryType
                    params["type"] = type
                }

            }
            val requestBody = OkhttpUtils.objToRequestBody(params)
            val bean = mRepo.queryRemoteSkuInvInfoByLineId(requestBody)
            response(bean, error = {
                it.msg?.showToast()
            }, success = {
                val records = it.data ?: mutableListOf()
                handlerSkuData(records)
                success?.let {
                    // handlerSkuData is a suspend call earlier in this block, so the records
                    // passed here already carry the merged month lists.
                    it(records)
                }

            })
        })
    }

    /**
     * Rewrites skuInvMonthInfoList on each bean in place, and builds nothing new. Each bean gets
     * one entry per local submission with the same sku. The local month, box, unit and image
     * values are copied across, and the box and unit of the server entry for that month are added,
     * or null when there is none.
     */
    private suspend fun handlerSkuData(resultData: List<NewInventoryBean>) {
        if (resultData.isEmpty()) {
            // Returns early so the local store is not read when there is nothing to merge.
            return
        }

        // Runs on the caller's dispatcher before the switch to IO.
        val skuData = RemoteInventUtils.getSkuData()

        withContext(Dispatchers.IO) {
            // 本地提交数据按 sku 分组，再与接口返回的月度数据合并
            val skuMap = mutableMapOf<String?, MutableList<SubmitSkuMonthInfoBean>>()
            skuData.forEach {
                // For example, local submissions for skus A, A and B give A → two entries and B →
                // one entry. A null sku is kept as its own key.
                val l = skuMap.getOrPut(it.sku) { mutableListOf<SubmitSkuMonthInfoBean>() }
                l.add(it)
            }

            resultData.forEach { bean ->
                val list = skuMap[bean.sku] ?: listOf()
                // A null server month list counts as empty, so every merged entry then has null
                // server box and unit values.
                val skuInvMonthInfoList = bean.realSkuInvMonthInfoList ?: listOf()
                val list2 = list.map { skuMonthInfoBean ->
                    val find = skuInvMonthInfoList.firstOrNull { it.checkYearMonth == skuMonthInfoBean.checkYearMonth }
                    SkuInvMonthInfoBean(
                        skuMonthInfoBean.checkYearMonth,
                        skuMonthInfoBean.boxNum,
                        skuMonthInfoBean.unitNum,
                        skuMonthInfoBean.skuDisplayImageUrls,
                        find?.boxNum,
                        find?.unitNum
                    )
                }
                // A bean whose sku has no local submissions gets an empty list, which replaces
                // whatever list it had before.
                bean.skuInvMonthInfoList = list2.toMutableList()
            }
        }

    }


    /**
     * Serializes the whole entryBean as the body. The callback receives data as the server
     * returned it, and errors show the server message as a toast.
     */
    fun saveRemoteInventoryCheckInfo(
        entryBean: RemoteInventoryCheckInfo,
        success: ((Boolean) -> Unit)? = null
    ) {
        launch(true, block = {
            val requestBody = OkhttpUtils.objToRequestBody(entryBean)
            val baseBean = mRepo.saveRemoteInventoryCheckInfo(requestBody)
            response(baseBean, error = {
                it.msg?.showToast()
            },
                success = {
                    val boolean = it.data
                    success?.let {
                        it(boolean)
                    }
                })
        })
    }

    /**
     * Searches by skuName without catKey or queryType, with the same type rule and local merge as
     * the category SKU query.
     */
    fun queryRemoteCategorySkuSearch(
        channelId: String,
        customerId: String,
        opMemberKey: String,
        partnerMemberKey: String,
        skuName: String,
        type: Int,
        success: ((List<NewInventoryBean>) -> Unit)? = null
    ) {
        launch(true, block = {
            val params = mutableMapOf<String, Any>()
            when (type) {
                0 -> {
                    params["channelId"] = channelId
                    params["customerId"] = customerId
                    params["opMemberKey"] = opMemberKey
                    params["skuName"] = skuName
                    params["type"] = type
                }
                1 -> {
                    params["channelId"] = channelId
                    params["partnerMemberKey"] = partnerMemberKey
                    params["opMemberKey"] = opMemberKey
                    params["skuName"] = skuName
                    params["type"] = type
                }

            }

            val requestBody = OkhttpUtils.objToRequestBody(params)
            val bean = mRepo.queryRemoteSkuInvInfoSearch(requestBody)
            response(bean, error = {
                it.msg?.showToast()
            }, success = {
                val records = it.data ?: mutableListOf()
                handlerSkuData(records)
                success?.let {
                    it(records)
                }

            })
        })
    }

}
