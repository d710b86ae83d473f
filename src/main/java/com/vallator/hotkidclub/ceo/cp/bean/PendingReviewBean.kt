/*
 * Holds one nullable pending-review total as a Java-serializable value.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class PendingReviewBean(
    val totalReviewCount: Int?
) : Serializable
