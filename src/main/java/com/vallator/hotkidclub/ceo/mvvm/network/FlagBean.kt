package com.vallator.hotkidclub.ceo.mvvm.network

//message	提示信息
data class FlagBean(
    val message: String?,
    val status: Int?,
)
