/*
 * Holds a superior's external code, key, mobile number and name, all nullable.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class SuperiorInfo(
    //上级外部员工编码
    val superiorMemberEx:String?,
    //上级秘钥
    val superiorMemberKey:Int?,
    //上级号码
    val superiorMemberMobileNumber:String?,
    //上级名称
    val superiorMemberName:String?
)
