/*
 * Single-method callback, usable as a lambda, that receives the view the guide targets.
 */
package com.vallator.hotkidclub.ceo.common.adapter.shopcar

import android.view.View

fun interface ShowBuyAndSendChooseGuideCall {
    fun showBuyAndSendChooseGuide(targetView: View)
}
