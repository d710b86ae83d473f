/*
 * Integer row type codes for the cart list's multi-type rows. Each code must stay distinct so that
 * rows of different layouts are never confused.
 */
package com.vallator.hotkidclub.ceo.common.adapter.shopcar

const val TYPE_TITLE = 0
const val TYPE_EFFECTIVE_ITEM = 1
const val TYPE_FAILURE_ITEM_TITLE = 2
const val TYPE_FAILURE_ITEM = 3
const val TYPE_BUY_AND_SEND = 4
const val TYPE_EFFECTIVE_ITEM_SINGLE_WITHOUT_ACTIVITY = 5
const val TYPE_EFFECTIVE_ITEM_BOTTOM = 6
const val TYPE_FAILURE_ITEM_BOTTOM = 7
const val TYPE_EFFECTIVE_ITEM_NOTOPLINE = 8
const val TYPE_EFFECTIVE_ITEM_BOTTOM_NOTOPLINE = 9

/*限时秒杀商品*/
const val TYPE_EFFECTIVE_ITEM_SEC_KILL_ITEM = 10

/*满赠商品*/
const val TYPE_FULL_GIFT_ITEM = 11

/*商品头部商品*/
const val TYPE_EFFECTIVE_ITEM_TOP = 12
