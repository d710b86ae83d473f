/*
 * Pairs a nullable store customer id and name; unlike SpuInfoBean, not Serializable.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class StoreCustomer(
    val storeCustomerId: String?,
    val storeCustomerName: String?,
)
