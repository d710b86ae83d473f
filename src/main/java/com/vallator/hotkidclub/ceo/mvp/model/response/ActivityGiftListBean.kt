/*
 * Holds one activity's gift entry. It is Serializable, so it can be passed whole between
 * components. It also holds an extension that builds the threshold tag text for a gift rule, with
 * one wording for small-B users and another for everyone else.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import java.io.Serializable

data class ActivityGiftListBean(
    var actTags: List<String>? = null,
    var activityId: String? = "",
    var activityNmae: String? = null,
    var endTime: String? = null,
    var rule: Int? = null,
    var ruleResponseList: List<RuleResponse>? = null,
    var startTime: String? = null,
    var way: Int? = null,
    var isFull: Int? = null,
    var activityJumpAddr: String? = null,
    var repeatFlag: Int = 0
) : Serializable

/**
 * rule is taken as a String. For a small-B user with rule "4", way 3, an amount of 100.0 and a
 * first gift everyCount of 2, it builds 每满, the formatted amount, 件, 可得 and then 2. With no first
 * gift, 0 is used. In other cases only rule "2" gives 每满.
 */
fun RuleResponse.toTagStr(
    rule: String?,
    way: Int?
): String = if (LocalUserInfoManager.isSmallB()) {
    "${
        when (rule) {
            "2", "4" -> "每满"
            else -> "满"
        }
    }${
        DoubleMathUtils.formatDouble2(this.overAmount ?: 0.0)
    }${
        if (way == 3) when (rule) {
            "3", "4" -> "件"
            else -> "元"
        } else ""
    }可得${if (rule == "4") safeGet(giftList, 0)?.everyCount ?: 0 else ""}"
} else {
    "${
        if (rule == "2") "每满" else "满"
    }${DoubleMathUtils.formatDouble2(this.overAmount ?: 0.0)}可得"
}
