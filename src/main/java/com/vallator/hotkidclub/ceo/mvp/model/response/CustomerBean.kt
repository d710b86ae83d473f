package com.vallator.hotkidclub.ceo.mvp.model.response

import java.io.Serializable

//最近交易用户
data class CustomerBean (
    val receiverName: String,
    val receiverMobileNumber: String,
    val recentTime: String,
    val sumPay: String,
    val countOrder: String,
    val avgOrder: String,
    val sumRate: String,
    val sumPrice: String
):Serializable
