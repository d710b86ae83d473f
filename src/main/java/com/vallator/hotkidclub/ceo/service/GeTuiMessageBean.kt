/*
 * Serializable push-message payload. Every field is a String except linkPOP, which is the only
 * nullable field, and pushType, which is an Int.
 */
package com.vallator.hotkidclub.ceo.service

import com.vallator.hotkidclub.ceo.mvp.model.response.index.LinkPOP

import java.io.Serializable

data class GeTuiMessageBean(
    val type: String,
    val orderCode: String,
    val messageId: String,
    val levelNum: String,
    val levelvaliddate: String,
    val linkPOP: LinkPOP?,
    val pushType: Int
) : Serializable {
}
