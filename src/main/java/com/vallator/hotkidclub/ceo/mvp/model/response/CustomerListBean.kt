/*
 * Pairs a mutable list of customer records with their total count.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

import com.vallator.hotkidclub.ceo.mvvm.network.CustomerBean
import java.io.Serializable

data class CustomerListBean(val list: MutableList<CustomerBean>, val total: Int) : Serializable
