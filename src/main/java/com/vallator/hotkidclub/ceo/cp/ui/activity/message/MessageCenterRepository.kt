/*
 * Forwards message-center requests to the service object from NetRepository's getApi(), one
 * suspend function per endpoint: list, detail list, confirmation and view-flag update. Each passes
 * the caller's prebuilt RequestBody through unchanged and returns the response type, so building
 * the body and calling from a coroutine fall to the caller.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.message

import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMessageCenter
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMessageCenterInfo

import okhttp3.RequestBody

import retrofit2.http.Body

class MessageCenterRepository : NetRepository() {


    suspend fun getMessageCenterList(@Body body: RequestBody): ObjectMessageCenter = getApi().getMessageCenterList(body)

    suspend fun getMessageCenterInfoList(@Body body: RequestBody): ObjectMessageCenterInfo = getApi().getMessageCenterInfoList(body)

    suspend fun setMessageConform(@Body body: RequestBody): ObjectAnyBean = getApi().setMessageConform(body)


    suspend fun updateViewFlagMessage(@Body body: RequestBody): ObjectAnyBean = getApi().updateViewFlagMessage(body)

}
