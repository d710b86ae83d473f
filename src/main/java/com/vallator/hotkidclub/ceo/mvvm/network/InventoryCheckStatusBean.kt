package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

//- inventoryCheckStatus int  进销存检测状态
data class InventoryCheckStatusBean(
    val inventoryCheckStatus:Int?): Serializable
