/*
 * Serializable, immutable review record: statement number, image URLs, comment, log entries and an
 * integer status, each possibly null.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class ReviewDetailData(
    val statementAccountImageUrl: String?,
    val businessPhotoUrl: String?,
    val memberKey: String?,
    val reviewDetailLogList: List<ReviewDetailLog>?,
    val statementNo: String?,
    val uploadStatementUrl: String?,
    val statementComment: String?,
    val status: Int?
) : Serializable
