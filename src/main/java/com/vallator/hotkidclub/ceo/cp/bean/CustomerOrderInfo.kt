/*
 * Holds one customer's order summary in immutable, nullable fields; being Serializable, instances
 * can be written and read through Java serialization.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class CustomerOrderInfo(

    /**
     * 下单人姓名
     */
    val customerName: String?,

    /**
     * 订单数
     */
    val orderNumbers: Int?,

    /**
     * 平均消费
     */
    val averagePrice: Double?,

    /**
     * 返利
     */
    val rewardAmount: Double?,

    /**
     * 填写时间
     */
    val fillingTime: String?

): Serializable
