/*
 * Loads business-people data for the current member through BusinessManagerRepository, using
 * request bodies built from locally stored user values. Paged queries pass their result straight
 * to a caller-supplied callback. The info query instead publishes into a LiveData that screens
 * observe. Both requests run inside launch, and their data is delivered from response's block.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.business

import android.app.Application
import com.vallator.hotkidclub.ceo.cp.bean.BusinessPeopleInfo
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.BusinessList
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.util.ProtectedUnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

class BusinessManagerViewModel(val app: Application) :
    BaseRepositoryViewModel<BusinessManagerRepository>(app, BusinessManagerRepository()) {
    private val mQueryBusinessLiveData: UnPeekLiveData<Lcee<List<BusinessPeopleInfo>>> by lazy { UnPeekLiveData() }
    /**
     * Exposes the same instance under the ProtectedUnPeekLiveData type; only queryBusinessListInfo
     * assigns values to it.
     */
    val queryBusinessLiveData: ProtectedUnPeekLiveData<Lcee<List<BusinessPeopleInfo>>> get() = mQueryBusinessLiveData

    fun queryBusinessList(
        showDialog: Boolean, examineState: Int, pageNum: Int, pageSize: Int,
        successCallback: (BusinessList) -> Unit,
    ) {
        launch(showDialog) {
            val map = mutableMapOf<String, Any?>()
            map["channelId"] = LocalUserInfoManager.getChannelId()
            map["memberKey"] = LocalUserInfoManager.getMemberKey()
            // The caller's examineState and paging values are sent unchanged, so filtering and
            // paging follow the caller's numbers.
            map["examineState"] = examineState
            map["pageSize"] = pageSize
            map["pageNum"] = pageNum
            val body = OkhttpUtils.objToRequestBody(map)
            val bean = mRepo.queryBusinessList(body!!)
            response(bean) {
                // Each page goes only to this callback and never to queryBusinessLiveData.
                successCallback(it.data)
            }
        }
    }

    fun queryBusinessListInfo() {
        launch {
            val map = mutableMapOf<String, Any?>()
            map["memberKey"] = LocalUserInfoManager.getMemberKey()
            val body = OkhttpUtils.objToRequestBody(map)
            val bean = mRepo.queryBusinessListInfo(body!!)
            response(bean) {
                // A null data list is published as empty content, so observers always get a list.
                mQueryBusinessLiveData.value = Lcee.content(it.data ?: listOf())
            }
        }
    }
}
