package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

/**
 * desc   : 评分bean
 */
data class FeedbackScoreBean(
        val feedbackScore: Int?,
        val id: String?,
        val replyEvaluation: String?,
        val updateFlag: Boolean?
) : Serializable
