/*
 * Small-market entry parsed from the response. isSelect is the only mutable field.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

data class SmallMarketBean(
    var isSelect:Boolean,
    val smallMarketId: String,    //小市场Id
    val smallMarketName: String,
    val regionName: String, //小市场主库所属区域
    val translateMarket: String, //小市场中转仓名称
)
