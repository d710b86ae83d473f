/*
 * Models one message-center entry with its text, images, attachments, link and read state;
 * viewFlag, reminderFlag and forceReadTime stay mutable, and helper methods build display strings.
 * Both attachment counts read enclosureList size, not enclosureQuantity, and show 0 when the list
 * is null.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.vallator.hotkidclub.ceo.mvp.model.response.index.LinkPOP
import java.io.Serializable

data class MessageCenterBean(
    val messageType: Int,
    val messageLabel: String,
    val messageTitle: String,
    val messageContent: String,
    val messageImages: String?,
    val sendTime: String,
    var viewFlag: Int,
    val viewTime: String,
    val messageViewType: Int,
    val id: String?,
    val enclosure: String?,
    val enclosureList: List<String>?,
    val enclosureQuantity: Int?,
    val eventCode: Int?,
    val creator: String?,
    val sfaMsgId: String?,
    val linkPOP: LinkPOP?,
    val summary: String?,  //摘要
    var reminderFlag: Int?,
    var forceReadTime: Int?,
    val messageCategoryType: Int?,
) : Serializable {

    /**
     * A null or empty summary yields a fixed placeholder, so callers always get a non-null string.
     */
    fun getMsgSummary() = if (summary.isNullOrEmpty()) "无摘要内容，请查看正文" else summary

    /**
     * 附件数量，用于展示'附件：x'字段
     * */
    val enclosureCount1 get() = "附件：${(enclosureList?.size ?: 0)}"


    /**
     * 附件数量，用于展示'附件：下载查看x个文件'字段
     * */
    val enclosureCount2 get() = "附件：下载查看${(enclosureList?.size ?: 0)}个文件"


}
