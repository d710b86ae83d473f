/*
 * Plain serializable data holder for one activity record with gift, rule and item lists; every
 * field except isFull is nullable and defaults to null when omitted.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

import java.io.Serializable

/**
 * isFull has no default, so every construction must pass it explicitly.
 */
data class BuyAndSendActivityBean(
    var activityPic: String? = null,
    var endTime: String? = null,
    var giftList: List<GiftBean>? = null,
    var id: String? = null,
    var name: String? = null,
    var rule: String? = null,
    var ruleList: List<RuleResponse>? = null,
    var scope: String? = null,
    var startTime: String? = null,
    var status: Int? = null,
    var templateItemList: List<CommodityStandardsBean>? = null,
    var totalPrice: Float? = null,
    var way: Int? = null,
    var backgroundColor: String? = null,
    var randomAdd: Int? = null,
    var giftBox: Int? = null,
    var totalPages: Int? = null,
    val isFull: Int
) : Serializable
