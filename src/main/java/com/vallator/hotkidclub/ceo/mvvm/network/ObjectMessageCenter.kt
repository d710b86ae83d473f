/*
 * Models a message center response whose "data" object holds an optional MessageCenterBean and an
 * integer count for each of five message categories.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ObjectMessageCenter(
    @SerializedName("data")
    val data: MessageCenterResponse
) : BaseBean(), Serializable {

    /**
     * Also Serializable, because the Serializable wrapper holds it in its data field.
     */
    data class MessageCenterResponse(
        val systemMessageCenterList: MessageCenterBean?,
        val systemMessageNum: Int,  // 系统消息
        val orderMessageCenterList: MessageCenterBean?,
        val orderMessageNum: Int,
        val importantMessageCenterList: MessageCenterBean?,
        val importantMessageNum: Int,
        val businessMessageCenterList: MessageCenterBean?,
        val businessMessageNum: Int,
        val collegeMessageInfo: MessageCenterBean?,
        val collegeMessageNum: Int
    ) : Serializable

}
