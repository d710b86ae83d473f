/*
 * Holds one batch download entry: company, member key, product group, statement month and url.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class BatchDownloadRecord(
    val companyName: String?,
    val memberKey: String?,
    val productGroupId: String?,
    val statementMonth: String?,
    val url: String?
)
