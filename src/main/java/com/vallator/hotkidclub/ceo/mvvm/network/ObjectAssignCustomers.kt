/*
 * Carries one page of AssignCustomer entries together with the paging counters for that page.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class ObjectAssignCustomers (
    val pageNum: Int,
    val pageSize: Int,
    val total: Int,
    val totalPage: Int,
    val list: List<AssignCustomer>
) : BaseBean(), Serializable
