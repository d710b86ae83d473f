package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

//- inventoryCheckJumpFlag boolean  首页库存提示
data class InventoryPopStatusCheckBean(
    val inventoryCheckJumpFlag:Boolean?,
    val performanceUploadFlag:Boolean?): Serializable
