/*
 * Serializable record of one display customer; selection, status and store-type levels stay
 * mutable.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class DisplayCustomerBean(
    val openType:Int?=0,
    val customerId: String?,
    var storeTypeLevel1:String?="",
    var storeTypeLevel2:String?="",
    var storeTypeLevel3:String?="",
    val detailAddress: String,
    val displayCustomerName: String,
    val displayCustomerType: Int,
    val id: String?,
    val partnerMemberKey: String,
    val storeAddress: String,
    var isSelect:Boolean,
    var status:Int,

    ):Serializable{
    /**
     * Slash-joined address, e.g. "A" and "B" give "A/B"; blank parts still keep the slash.
     */
    val adder: String
        get() = "${storeAddress}/${detailAddress}"


}
