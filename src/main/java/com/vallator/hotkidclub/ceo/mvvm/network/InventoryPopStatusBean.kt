package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

//- inventoryPopUpFlag boolean  顶部弹框
data class InventoryPopStatusBean(
    val inventoryPopUpFlag:Boolean?): Serializable
