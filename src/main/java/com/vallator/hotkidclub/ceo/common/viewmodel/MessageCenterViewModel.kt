/*
 * Loads the signed-in member's message center data for the UI: a summary list and a paged list of
 * messages of one type. Both methods put the member key from LocalUserInfoManager into a map, turn
 * it into a request body with OkhttpUtils, call the matching method on mRepo inside launch, and
 * pass the result to response. response gets the caller's error callback, plus a lambda that hands
 * the result's data field to success.
 */
package com.vallator.hotkidclub.ceo.common.viewmodel

import android.app.Application
import com.vallator.hotkidclub.ceo.common.repository.MessageCenterRepository
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMessageCenter
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMessageCenterInfo
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

class MessageCenterViewModel(application: Application) :
    BaseRepositoryViewModel<MessageCenterRepository>(application, MessageCenterRepository()) {


    /**
     *功能 获取消息中心列表
    @param success 成功回调
    @param error 失败回调
     */
    fun getMessageCenterList(
        showDialog: Boolean = true,
        success: (messageCenterResponse: ObjectMessageCenter.MessageCenterResponse) -> Unit,
        error: (response: ObjectMessageCenter) -> Unit,
    ) {
        // The request body holds only memberId, so the summary is scoped to the current member
        // key.
        launch(showDialog = showDialog, block = {

            val jsonMap: MutableMap<String, Any> = mutableMapOf()
            jsonMap["memberId"] = LocalUserInfoManager.getMemberKey()
            val params = OkhttpUtils.objToRequestBody(jsonMap)
            val res = mRepo.getMessageCenterList(params)
            response(res, error) { success(it.data) }
        })
    }


    /**
     *功能 获取消息中心详情列表
    @param success 成功回调
    @param error 失败回调
     */
    fun getMessageCenterInfoList(
        showDialog: Boolean = true,
        type: Int,
        page: Int,
        pageSize: Int,
        success: (messageCenterList: ObjectMessageCenterInfo.MessageCenterInfoCenterList) -> Unit,
        error: (response: ObjectMessageCenterInfo) -> Unit,
    ) {

        // Parameter names differ from the wire keys. For example, type 2, page 1 and pageSize 20
        // are sent as messageType 2, pageNum 1 and pageSize 20, along with memberId.
        launch(showDialog = showDialog, block = {

            val jsonMap: MutableMap<String, Any> = mutableMapOf()
            jsonMap["memberId"] = LocalUserInfoManager.getMemberKey()
            jsonMap["messageType"] = type
            jsonMap["pageNum"] = page
            jsonMap["pageSize"] = pageSize
            val params = OkhttpUtils.objToRequestBody(jsonMap)

            val res = mRepo.getMessageCenterInfoList(params)
            response(res, error) { success(it.data) }
        })
    }
}
