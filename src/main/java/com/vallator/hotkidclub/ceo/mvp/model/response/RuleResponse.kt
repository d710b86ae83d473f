/*
 * Holds one rule's time window, gift list and numeric settings, every field nullable and
 * defaulting to null, so partially filled data still builds.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

import java.io.Serializable

/**
 * Java serialization of this object also serializes giftList, so GiftBean must be Serializable
 * too.
 */
data class RuleResponse(
    var startTime: String? = null,
    var endTime: String? = null,
    var giftList: MutableList<GiftBean>? = null,
    var ladder: Int? = null,
    var overAmount:Double? = null,
    var rule: Int? = null,
    var ruleId: Int? = null,
    var way: Int? = null,
    var giftBox: Int? = null,
    var randomAdd: String? = null,
    var giftRemainderAllCount: Int? = null,
) : Serializable
