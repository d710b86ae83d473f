package com.vallator.hotkidclub.ceo.mvp.model.response

/**
 * activityId defaults to "" and repeatFlag to 0, never null; everything else defaults to null.
 */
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
)
