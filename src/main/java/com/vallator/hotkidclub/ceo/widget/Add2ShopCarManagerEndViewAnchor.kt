/*
 * Gives the view that an add-to-cart animation uses as its end anchor.
 */
package com.vallator.hotkidclub.ceo.widget

import android.view.View

/**
 * 加入购物车的动画，最终View的定位锚点
 *
 */
interface Add2ShopCarManagerEndViewAnchor {
  fun endView():View
}
