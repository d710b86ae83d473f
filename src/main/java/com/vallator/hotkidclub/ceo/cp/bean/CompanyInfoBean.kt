package com.vallator.hotkidclub.ceo.cp.bean

/**
 * 工商信息校验结果: status 3 means the credit code and the company name belong together; any other
 * status comes with the server's message for the user.
 */
data class CompanyInfoBean(
    val status: Int?,
    val message: String?
)
