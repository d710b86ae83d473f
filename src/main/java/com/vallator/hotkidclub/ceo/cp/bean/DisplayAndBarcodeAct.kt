package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

/**
 * 陈赶活动
 * */
data class DisplayAndBarcodeAct(
    val barcodeActDesc: String?,
    val displayActDesc: String?
):Serializable
