/*
 * Passes message-center request bodies straight to the API returned by getApi() as suspend calls,
 * one for the message list and one for the detail list, returning each response object unchanged.
 */
package com.vallator.hotkidclub.ceo.common.repository

import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMessageCenter
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMessageCenterInfo
import okhttp3.RequestBody
import retrofit2.http.Body

class MessageCenterRepository : NetRepository() {

    /**
     * 消息中心列表接口
     */
    suspend fun getMessageCenterList(@Body body: RequestBody): ObjectMessageCenter {
        return getApi().getMessageCenterList(body)
    }

    /**
     * 消息中心详情
     */
    suspend fun getMessageCenterInfoList(@Body body: RequestBody): ObjectMessageCenterInfo {
        return getApi().getMessageCenterInfoList(body)
    }
}
