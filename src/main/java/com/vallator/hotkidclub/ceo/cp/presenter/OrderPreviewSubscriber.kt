/*
 * Handles a checkout request. On success it passes the order from the result to an optional
 * handler, and on failure it shows the error message as a toast.
 */
package com.vallator.hotkidclub.ceo.cp.presenter

import android.content.Context
import cn.droidlover.xdroidmvp.net.NetError
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import com.vallator.hotkidclub.ceo.mvvm.showToast

class OrderPreviewSubscriber(
    private val success: ((OrderBean?) -> Unit)?,
    context: Context?
) : MyApiSubscriber<IResponse.CheckoutResult>(context) {
    override fun on_Next(t: IResponse.CheckoutResult?) {
        // A null result or null data still calls the handler, with null.
        success?.invoke(t?.run {
            data?.order
        })
    }

    override fun onFail(e: NetError) {
        // When the error has no message, it returns without a toast.
        showToast(e.message ?: return)
    }
}
