package com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean

import java.io.Serializable

/**
 * 售后列表返回体
 */
data class AdventAfterSaleListBean(
    val records: List<AdventAfterSaleBean>?,
    var current: Int,//当前页
    var pages: Int//总页数
) : Serializable
