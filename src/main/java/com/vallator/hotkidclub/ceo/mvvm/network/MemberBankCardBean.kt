package com.vallator.hotkidclub.ceo.mvvm.network

/**
 * 会员付款码
 */
data class MemberBankCardBean(val bankCardNumber:String?,
                              val bankName:String?,
                              val ex1:String?,
                              val isSfaBankNumberRole:Boolean?,
                              val memberKey:String?
                              )
