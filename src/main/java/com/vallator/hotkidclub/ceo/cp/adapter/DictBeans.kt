package com.vallator.hotkidclub.ceo.cp.adapter

//----数据字典---------------------

data class DictBeans(
    val typeValue: String,
    val typeDesc: String,
    var typeImg: String,
    val type: Int
)

//----数据字典---------------------
