/*
 * Mutable menu entry model whose entries default to visible, with pending-order count zero.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class MeManagerBean(
    var menuImage: String?,
    var menuName: String?,
    var unReadCount: Int? = 0,
    var menuId: Int?,
    var isMenuVisible:Boolean=true,
    var pendingOrderCount:Int?=0,
)
