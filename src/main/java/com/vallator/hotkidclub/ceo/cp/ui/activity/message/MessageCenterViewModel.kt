/*
 * Builds request bodies for the message center from the stored member key and the caller's
 * arguments, sends them through the repository inside launch, and hands replies to callbacks via
 * response. Every request carries memberId; the two list requests also add businessStaffFlag for
 * login type 2. Success callbacks receive only the payload's data field.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.message

import android.app.Application

import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMessageCenter
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMessageCenterInfo
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

/**
 * Each instance constructs its own MessageCenterRepository, reached in the methods as mRepo.
 */
class MessageCenterViewModel(application: Application):BaseRepositoryViewModel<MessageCenterRepository>(application,
    MessageCenterRepository()
) {
    /**
     * Fetches the message center summary; showDialog is forwarded to launch, and the error
     * callback receives the whole response object rather than its data.
     */
    fun getMessageCenterList(showDialog: Boolean = true,success: (ObjectMessageCenter.MessageCenterResponse) -> Unit, error: (ObjectMessageCenter) -> Unit) {
        launch(showDialog, block = {
            val hashMap = mutableMapOf<String, Any>()
            hashMap["memberId"] = LocalUserInfoManager.getMemberKey()
            // login type 2 sends the business staff flag
            if (2 == BaseInfoManager.getLoginType()) {
                hashMap["businessStaffFlag"] = 1
            }
            val bean = mRepo.getMessageCenterList(OkhttpUtils.objToRequestBody(hashMap)!!)
            bean.response (error) {
                success(it.data)
            }
        })
    }

    /**
     * Fetches one page of messages; page and pageSize go out unchanged as pageNum and pageSize.
     */
    fun getMessageCenterInfoList(
        showDialog: Boolean = true,
        type: Int?,
        viewFlag: Int,
        page: Int,
        pageSize: Int,
        success: (ObjectMessageCenterInfo.MessageCenterInfoCenterList) -> Unit,
        error: (ObjectMessageCenterInfo) -> Unit
    ) {
        launch(showDialog, block = {
            val hashMap = mutableMapOf<String, Any>()
            hashMap["memberId"] = LocalUserInfoManager.getMemberKey()
            if (type.isNotNull()) {
                val finalType = type ?: 0
                hashMap["messageType"] = finalType
            }
            hashMap["viewFlag"] = if (viewFlag == 1) "" else viewFlag
            hashMap["pageNum"] = page
            hashMap["pageSize"] = pageSize
            if (2 == BaseInfoManager.getLoginType()) {
                hashMap["businessStaffFlag"] = 1
            }
            val bean = mRepo.getMessageCenterInfoList(OkhttpUtils.objToRequestBody(hashMap)!!)
            bean.response (error) {
                success(it.data)
            }
        })
    }

    /**
     * Always shows the dialog; the success callback takes no arguments.
     */
    fun setMessageConform(
        eventCode: String,
        id: String,
        sfaMsgId: String,
        success: () -> Unit
    ) {
        launch(true, block = {
            val hashMap = mutableMapOf<String, Any>()
            hashMap["memberId"] = LocalUserInfoManager.getMemberKey()
            hashMap["eventCode"] = eventCode
            hashMap["id"] = id
            hashMap["sfaMsgId"] = sfaMsgId
            val bean = mRepo.setMessageConform(OkhttpUtils.objToRequestBody(hashMap)!!)
            bean.response (){
                success()
            }
        })
    }

    /**
     * Sends only memberId and the message id, with the dialog always shown.
     */
    fun updateViewFlagMessage(
        id: String,
        success: () -> Unit,
    ) {
        launch(true, block = {
            val hashMap = mutableMapOf<String, Any>()
            hashMap["memberId"] = LocalUserInfoManager.getMemberKey()
            hashMap["id"] = id
            val bean = mRepo.updateViewFlagMessage(OkhttpUtils.objToRequestBody(hashMap)!!)
            bean.response (){
                success()
            }
        })
    }


}
