/*
 * Callback that receives a visibility value to show or hide a cart item's menu.
 */
package com.vallator.hotkidclub.ceo.common.adapter.shopcar

/**
 * 是否显示菜单
 */

interface IShopCarItemShowMenu {
    fun show(visible: Int)
}
