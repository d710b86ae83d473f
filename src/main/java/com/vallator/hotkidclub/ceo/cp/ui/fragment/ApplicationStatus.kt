/*
 * Maps the integer review-status codes, from -1 for all to 3 for cancelled, to their Chinese
 * display labels; any other code gets the anomaly label.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

object ApplicationStatus {

    const val ALL = -1

    const val TO_BE_REVIEWED = 0

    const val PASS_REVIEW = 1

    const val REJECTED = 2

    const val CANCEL = 3

    fun getStatus(status: Int): String {
        return when (status) {
            ALL -> "全部"
            TO_BE_REVIEWED -> "待审核"
            PASS_REVIEW -> "审核通过"
            REJECTED -> "驳回"
            CANCEL -> "取消"
            else -> "异常"
        }
    }
}
