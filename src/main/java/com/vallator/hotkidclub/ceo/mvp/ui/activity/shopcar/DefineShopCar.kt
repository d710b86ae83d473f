/*
 * Defines two package-level read-only integers, version 3 and orderVersion 2.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar

val version = 3

//订单版本
val orderVersion = 2
