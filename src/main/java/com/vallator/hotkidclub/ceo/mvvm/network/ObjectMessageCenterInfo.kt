/*
 * Models a paged message-center response: the JSON "data" object holds records plus current and
 * pages, and each record groups messages of one messageType with its unViewCount.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ObjectMessageCenterInfo(
    @SerializedName("data")
    val data: MessageCenterInfoCenterList
) : BaseBean(), Serializable {

    data class MessageCenterInfoCenterList(
        val records: List<MessageRecords>,
        val current: Int,
        val pages: Int
    ) : Serializable {
        /**
         * The nested types also implement Serializable, so the whole tree can be serialized
         * together.
         */
        data class MessageRecords(
            val messageCenterInfoCenterList: List<MessageCenterBean>,
            val messageType: Int,
            val unViewCount: Int
        ) : Serializable

    }
}
