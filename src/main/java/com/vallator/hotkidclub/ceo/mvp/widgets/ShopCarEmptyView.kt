/*
 * Shows an empty shopping-cart layout and runs a set callback when its button is clicked.
 */
package com.vallator.hotkidclub.ceo.mvp.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.vallator.hotkidclub.ceo.R

class ShopCarEmptyView(context: Context, layoutId: Int = R.layout.shop_car_emptyview_layout) : FrameLayout(context), View.OnClickListener {

    private val mView: View
    private val btv_shopping: View

    init {
        // Attaching to this returns this FrameLayout, so mView is the view itself; the layout must
        // contain btv_shopping.
        mView = LayoutInflater.from(context).inflate(layoutId, this, true)
        btv_shopping = mView.findViewById(R.id.btv_shopping)
        btv_shopping.setOnClickListener(this)
    }

    private var callBack: (() -> Unit)? = null


    override fun onClick(v: View) {
        if (v === btv_shopping) {
            // Does nothing until setCallBack is called.
            callBack?.invoke()
        }
    }

    fun setCallBack(callBack: () -> Unit) {
        this.callBack = callBack
    }

}
