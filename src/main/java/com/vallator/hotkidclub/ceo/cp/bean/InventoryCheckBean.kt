package com.vallator.hotkidclub.ceo.cp.bean

/**
 * 盘点
 */

data class InventoryCheckBean(
    val beCheckedProductNums: Int? = 0,
    val checkedCustomers: String = "",
    val currentMonth: String  = "",
    val customerCheckStatus: Int  = 0,
    val customerCheckTime: String  = "",
    val customerIntervalDays: String  = "",
    val partnerCheckStatus: Int  = 0,
    val partnerCheckTime: String  = "",
    val partnerIntervalDays: String = "",
    val partnerOrders: String  = "",
    val placeOrderCustomers: Int? = 0,
    val unCheckedCustomers: String = "",
    // 最近3个月订购产品数
    val lastThreeMonthOrderProducts: String = "",
    // 最近3个月下单客户数
    val lastThreeMonthPlaceOrderCustomers: String = "",
)
