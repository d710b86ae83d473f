/*
 * Holds an optional reply to a feedback item, Serializable so it can pass as one object.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class FeedBackReply (
    val attachments: String?,
    val evaluateFlag: Boolean?,
    val handleContent: String?,
    val handleImages: String?,
    val dealTime: String?,
):Serializable
