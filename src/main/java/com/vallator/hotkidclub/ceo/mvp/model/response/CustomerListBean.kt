/*
 * Pairs a mutable list of customer records with their total count.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

import java.io.Serializable

data class CustomerListBean(val list: MutableList<CustomerInfoBean>, val total: Int) : Serializable
