package com.vallator.hotkidclub.ceo.cp.adapter

import java.io.Serializable

//字典数据
data class PostDictBean(
    val typeDesc: String?,
    val typeValue: String?,
    var check: Boolean = false
) : Serializable
