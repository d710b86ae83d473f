/*
 * Integer view-type ids that the decorators compare against adapter.getItemViewType results in
 * when branches, so every value must stay distinct.
 */
package com.vallator.hotkidclub.ceo.cc.adapter

const val TYPE_SEARCH = 1

const val TYPE_BANNER = 2
//栏目快捷入口
const val TYPE_CHANNEL_1 = 3
const val TYPE_CHANNEL_2 = 4
const val TYPE_CHANNEL_3 = 5

const val TYPE_ACTIVITY = 6
//优惠券
const val TYPE_COUPON_2 = 7
const val TYPE_COUPON_3 = 8
const val TYPE_COUPON_4 = 9

const val TYPE_ANNOUNCEMENT = 10

const val TYPE_CUBE_2 = 11
const val TYPE_CUBE_3 = 12
const val TYPE_CUBE_4 = 13

/**
 * This equals the literal 14 that HomePageDec tests, so changing it leaves HomePageDec matching
 * the old number.
 */
const val TYPE_PRODUCT = 14

const val TYPE_GUESS_YOU_LIKE_HEADER = 15

const val TYPE_FOOTER = 16

//文章列表
const val TYPE_ITEM_ARTICLE = 29

//商品列表
const val TYPE_ITEM_PRODUCT = 30

//横向商品列表
const val TYPE_ITEM_HORIZONTAL_PRODUCT = 31

const val TYPE_HOME_PAGE_BG = 32

const val TYPE_FEEDBACK = 33

const val TYPE_NEW_PEOPLE_TASK = 34

// 窗口类型
const val TYPE_FRESH_MAN_WINDOW = 20
const val TYPE_SEC_KILL_WINDOW = 19
const val TYPE_BUY_SEND_WINDOW = 18

const val TYPE_SCROLL_CHANNEL = 17

const val TYPE_GUESS_YOU_LIKE_PRODUCT = 22

const val TYPE_SCROLL_RANKING = 24

const val TYPE_SCROLL_HERO = 25

const val TYPE_SCROLL_CHANNEL_Z = 23

const val TYPE_SHOP_CAR = 21

const val TYPE_EXHIBITION = 35

/**
 * This sits far outside the 1–35 range the other ids use.
 */
const val TYPE_ITEM_FISCAL_YEAR=10001
