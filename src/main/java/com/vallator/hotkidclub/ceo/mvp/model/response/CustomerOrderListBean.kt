/*
 * Pairs a mutable list of customer orders with their total count.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

import java.io.Serializable

data class CustomerOrderListBean(val list: MutableList<CustomerOrderBean>, val total: Int) : Serializable
