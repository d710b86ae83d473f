/*
 * Holds one review-log entry and builds its operator display line; the review time, status and
 * content are carried but not used in that line.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class ReviewDetailLog(
    val opDesc: String?,
    val opMemberMobile: String?,
    val opMemberName: String?,
    val opMemberRole: String?,
    val regionDetailName: String?,
    val reviewTime: String?,//审核时间
    val reviewStatus: Int?,//审核状态
    val reviewContent: String?//审核内容

) : Serializable {

    /**
     * Joins region, role, name and mobile in that order, each followed by a space and two tabs,
     * skipping null or empty ones; opDesc ends the line with no separator, so role "A" and desc
     * "B" give "A \t\tB".
     */
    val node: String get() {
        val builder = StringBuilder()
        if (!regionDetailName.isNullOrEmpty()) {
            builder.append(regionDetailName + " ")
            builder.append("\t\t")
        }
        if (!opMemberRole.isNullOrEmpty()) {
            builder.append(opMemberRole + " ")
            builder.append("\t\t")
        }
        if (!opMemberName.isNullOrEmpty()) {
            builder.append(opMemberName + " ")
            builder.append("\t\t")
        }
        if (!opMemberMobile.isNullOrEmpty()) {
            builder.append(opMemberMobile + " ")
            builder.append("\t\t")
        }
        if (!opDesc.isNullOrEmpty()) {
            builder.append(opDesc)
        }
        return builder.toString()
    }
}
