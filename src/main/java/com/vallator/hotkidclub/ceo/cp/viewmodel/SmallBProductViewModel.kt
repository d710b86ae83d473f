/*
 * Loads a two-level catalogue for a view and handles combination orders. A request by activity id
 * fills a left-hand category list, and a request by category key fills the right-hand commodities.
 * Each list is written to a private mutable live data and exposed through a read-only getter. The
 * two catalogue requests add member key and channel id from LocalUserInfoManager to their
 * parameter map. All four requests convert their body with toRequestBody and call the shared
 * repository inside launch. Combination details and add-to-cart results go back through caller
 * callbacks instead of live data.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Application
import android.text.TextUtils
import com.vallator.hotkidclub.ceo.cp.bean.ActCombinationCartInfo
import com.vallator.hotkidclub.ceo.cp.bean.ActCombinationDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.AddActCombinationCartBean
import com.vallator.hotkidclub.ceo.cp.bean.PriceBean
import com.vallator.hotkidclub.ceo.cp.bean.WrapperRightDataBean
import com.vallator.hotkidclub.ceo.cp.repository.SmallCommonRepository
import com.vallator.hotkidclub.ceo.cp.repository.TypeMap
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.model.response.CategoryBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.util.ProtectedUnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

class SmallBProductViewModel(val app: Application) :
    BaseRepositoryViewModel<SmallCommonRepository>(app, SmallCommonRepository()) {

    /**
     * Created lazily; only this class writes it, while views observe leftDataLiveData.
     */
    private val mLeftDataLiveData by lazy { UnPeekLiveData<List<CategoryBean>>() }
    val leftDataLiveData: ProtectedUnPeekLiveData<List<CategoryBean>>
        get() = mLeftDataLiveData

    fun requestLeftClassifyData(actId: String, cultureFlag: Int) {
        // An empty actId returns before any request, so observers keep whatever list they last
        // received.
        if (TextUtils.isEmpty(actId)) {
            return
        }
        launch {
            val params = mutableMapOf<String, Any?>()
            params["cultureFlag"] = cultureFlag
            params["actId"] = actId
            params["memberKey"] = LocalUserInfoManager.getMemberKey()
            params["areas"] = LocalUserInfoManager.getAreaCode()
            params["isWholeSale"] = 1
            params["channelId"] = LocalUserInfoManager.getChannelId()
            val requestBody = params.toRequestBody()
            val categoryBeanBaseBean = mRepo.getCategoryClassify(requestBody)
            categoryBeanBaseBean.response {
                if (it.code == 0) {
                    // A null categoryInfo is published as an empty list, so a successful response
                    // never delivers null to observers.
                    mLeftDataLiveData.value = it.data.categoryInfo ?: arrayListOf()
                } else {
                    it.msg?.showToast()
                }
            }
        }
    }


    private val mRightDataLiveData by lazy { UnPeekLiveData<WrapperRightDataBean>() }
    val rightDataLiveData: ProtectedUnPeekLiveData<WrapperRightDataBean>
        get() = mRightDataLiveData

    fun requestRightClassifyData(init: Boolean, tagKey: String) {
        // An empty tagKey skips the request entirely, leaving the right-side data unchanged.
        if (TextUtils.isEmpty(tagKey)) {
            return
        }
        // Built before launch so the published result carries the init flag and tagKey this call
        // was made with.
        val wrapper = WrapperRightDataBean(init, tagKey)
        launch {
            val params = mutableMapOf<String, Any?>()
            params["catKey"] = tagKey
            params["queryFlag"] = TypeMap.getLabelQueryFlag(4)
            params["memberKey"] = LocalUserInfoManager.getMemberKey()
            params["channelId"] = LocalUserInfoManager.getChannelId()
            val request = params.toRequestBody()
            val cultureCommoditiesByCategory = mRepo.getCultureCommoditiesByCategory(request)
            cultureCommoditiesByCategory.response {
                if (it.code == 0) {
                    wrapper.commodityInfo = it.data.commodityInfo
                    // Only reached when code is 0; on any other code nothing is posted and the
                    // previous right-side data stays.
                    mRightDataLiveData.value = wrapper
                } else {
                    it.msg?.showToast()
                }
            }
        }
    }

    fun queryActCombinationInfo(
        actCombinationId: String,
        successCallback: (ActCombinationDetailBean) -> Unit
    ) {
        launch {
            val params = mapOf("actCombinationId" to actCombinationId).toRequestBody()
            val actCombinationInfo = mRepo.queryActCombinationInfo(params)
            // The first block toasts the message; the second passes data to successCallback only
            // when code is 0, and otherwise shows a fixed toast.
            actCombinationInfo.response({
                it.msg?.showToast()
            }, {
                if (it.code == 0) {
                    successCallback(it.data)
                } else {
                    "数据异常".showToast()
                }
            })
        }
    }

    fun addActCombinationCart(
        activityType: String,
        cartPattern: String,
        actId: String,
        data: LinkedHashMap<String, LinkedHashMap<String, PriceBean>>,
        successCallback: ((Boolean) -> Unit) ,
        failCallback: ((String) -> Unit)
    ) {
        val infoList: ArrayList<ActCombinationCartInfo> = arrayListOf()
        // Flattens the outer key (p) and inner key (k) into one cart entry per item with a
        // positive number. For example, {"A":{"x":2,"y":0}} yields only (A, x, 2). Empty input
        // still sends an empty list.
        for ((p,map) in data) {
            map.forEach { (k, u) ->
                if (u.number > 0) {
                    infoList.add(
                        ActCombinationCartInfo(
                        activityType, cartPattern,actId,p,k,u.number
                    )
                    )
                }
            }
        }
        val bean = AddActCombinationCartBean(infoList)
        launch {
            val requestBody = bean.toRequestBody()
            val addActCombinationCart = mRepo.addActCombinationCart(requestBody)
            addActCombinationCart.response({
                // A null message reaches failCallback as an empty string.
                failCallback(it.msg ?: "")
            }, {
                if (it.code == 0) {
                    // Comparing with true passes a null data as false.
                    successCallback(it.data == true)
                } else {
                    "加购异常".showToast()
                }
            })
        }
    }
}
