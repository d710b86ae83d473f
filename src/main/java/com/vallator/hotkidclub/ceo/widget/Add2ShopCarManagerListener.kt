/*
 * Callbacks for the start and end of an add-to-cart animation.
 */
package com.vallator.hotkidclub.ceo.widget

interface Add2ShopCarManagerListener {
  fun onAnimationEnd()
  fun onAnimationStart()
}
