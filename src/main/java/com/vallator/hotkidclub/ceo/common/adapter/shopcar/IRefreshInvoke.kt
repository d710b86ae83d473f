/*
 * Single-callback contract for asking a holder to refresh its content.
 */
package com.vallator.hotkidclub.ceo.common.adapter.shopcar

interface IRefreshInvoke {
    fun refresh()
}
