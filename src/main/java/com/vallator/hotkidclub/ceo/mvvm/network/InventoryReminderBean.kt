package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

//- endingInventoryPopUpFlag boolean  期末提醒弹框
//- initialInventoryPopUpFlag boolean  期初提醒弹框
data class InventoryReminderBean(
    val endingInventoryPopUpFlag:Boolean?,
    val initialInventoryPopUpFlag:Boolean?): Serializable
