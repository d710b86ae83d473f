/*
 * Holds one feedback record as a serializable data class with nullable fields, covering the
 * original submission, a repeat submission, replies, nodes and region data, plus a computed
 * display title.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

/**
 * Only feedbackScore, replyEvaluation and feedbackIsOpen can change after construction, and the
 * generated equals and hashCode use constructor properties only, so title plays no part in them.
 */
data class FeedbackInfo(
    val id: String?,
    val feedbackCategory: String?,
    val feedbackContent: String?,
    val feedbackImages: String?,
    val feedbackTime: String?,
    val feedbackType: String?,
    val handleContent: String?,
    val handleImages: String?,
    var feedbackScore: Int?,
    var replyEvaluation: String?,
    var feedbackIsOpen: Boolean?,


    val favorInfos: List<FavorInfoBean>?,
    val urgeShowFlag: Boolean?,
    val urgeFlag: Boolean?,
    val replyStatus: Int?,
    val evaluateFlag: Int?,
    val feedBackReply: FeedBackReply?,
    val nodeList: List<FeedBackNode>?,

    val repeatFeedBackReply: FeedBackReply?,
    val repeatFeedbackContent: String?,
    val repeatFeedbackImages: String?,
    val repeatFeedbackAttachments: String?,

    val feedbackAttachments:String?,
    val feedbackTypeId: String?,
    val feedbackCategoryId: String?,
    val feedbackRoleEx: String?,
    val feedbackSource: Int?,
    val feedbackProcessHandlingMethod: Int?,
    val mingdaoRecordId: String?,
    val area: String?,
    val region: String?,
    val provinceArea: String?,
    val company: String?,
    val branch: String?,
):Serializable{

    /**
     * Recomputed on every read, with a null part turned into an empty string: type "A" with a null
     * category gives "A-", and both null give "-".
     */
    val title: String
        get() = (feedbackType?:"") + "-" + (feedbackCategory?:"")


}
