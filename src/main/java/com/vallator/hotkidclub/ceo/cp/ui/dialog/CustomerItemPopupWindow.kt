/*
 * A wrap-content popup with a mask that drops down from an anchor view. The content view is
 * inflated in initContentView, and it is outside-touchable and focusable so a tap outside closes
 * it.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.widget.popup.BasePopupWindowWithMask

class CustomerItemPopupWindow(context: Context): BasePopupWindowWithMask(context) {

    override fun initContentView(): View {
        isOutsideTouchable = true
        isFocusable = true
        contentView = LayoutInflater.from(context).inflate(R.layout.item_cutomer_popup,null,false)
        return contentView
    }

    fun show(view: View){
        val  location =  IntArray(2)
        view.getLocationOnScreen(location)
        // Measuring with 0,0 (unspecified) gives the content its natural size before it is shown.
        contentView.measure(0,0)
        // The popup sits below the anchor, shifted 60dp left and 10dp up, with bottom gravity.
        showAsDropDown(view, -dp(60).toInt(), -dp(10).toInt(),Gravity.BOTTOM)
    }


    override fun initWidth(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun initHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

}
