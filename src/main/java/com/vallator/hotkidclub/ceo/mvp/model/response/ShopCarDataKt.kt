/*
 * Extension checks that read ShopCarItem's status and isSeckill flags for flash-sale state.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

/**
 * 商品是否在秒杀被秒中，且秒杀正在进行中
 */
fun ShopCarItem.isSecKillGoingOn(): Boolean {
    return status == 1
}

/**
 * 是否是秒杀商品
 */
fun ShopCarItem.isSecKillProduct(): Boolean {
    return isSeckill == 1
}
