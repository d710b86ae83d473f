/*
 * Holds one after-sale log entry as a serializable data class; only eventId must be passed, and
 * every other field has a default, so callers may leave any of them out.
 */
package com.vallator.hotkidclub.ceo.common.bean

import java.io.Serializable

data class AfterSaleLogBean(
    var eventId: Int,
    var autoId: Int? = null,
    var afterSaleId: String? = null,
    var createTime: String? = null,
    var creator: String? = null,
    var isDelete: Int? = null,
    var remark: String? = null,
    var updateTime: String? = null,
    var title: String? = null,
    var showText: String? = null,
    var mobileNumber: String? = "",
    var revokeStatus:Int? = null,
    var rejectReason:String? = null,


    ) : Serializable
