/*
 * Carries one review record and turns its result code and organization fields into display text;
 * both methods read only the constructor values.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class SkuInventoryControlBorrowReviewResponse(
    val area: String?,
    val company: String?,
    val createTime: String?,
    val positionTypeName: String?,
    val processResult: Int?,
    val productGroupName: String?,
    val province: String?,
    val region: String?,
    val remark: String?,
    val reviewMember: String?,
    val transferOrderNumber: String?
) {

    /**
     * Codes 0, 1, 2 and 99 map to fixed labels; a null or any other code gives an empty string.
     */
    val status: String get() = when (processResult) {
        0 -> "提交申请"
        1 -> "通过"
        2 -> "驳回"
        99 -> "审核中"
        else -> ""
    }


    fun getOriginInfo(statusCode: Int): String {
        val statusCodeInfo = if (statusCode == 4 && transferOrderNumber?.isNotEmpty() == true) {
            "(调拨单号:$transferOrderNumber)"
        } else {
            ""
        }
        // Non-empty fields are joined in this order, each followed by "-" except reviewMember. For
        // example, productGroupName "A", area null and reviewMember "B" give "A-B". Two spaces
        // always follow, then the transfer note, which appears only for statusCode 4 with a
        // non-empty number.
        return "${StringBuilder().apply {
            appendIfNotNull(productGroupName)
            appendIfNotNull(area)
            appendIfNotNull(region)
            appendIfNotNull(province)
            appendIfNotNull(company)
            appendIfNotNull(positionTypeName)
            appendIfNotNull(reviewMember,false)
        }}  $statusCodeInfo"
    }
    private fun StringBuilder.appendIfNotNull(value:String?,subfix : Boolean =true) {
        if (!value.isNullOrEmpty()) {
            append(value)
            if (subfix) {
                append("-")
            }
        }
    }
}
