/*
 * Subscriber of SmallOrderViewModel.orderCheckout: hands the draft order of the checkout reply to
 * success, and a failure to error.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.content.Context

import cn.droidlover.xdroidmvp.net.NetError

import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber

class OrderCheckoutSubscriber(
    private val success: ((OrderBean?) -> Unit)?,
    private val error: ((NetError) -> Unit)?,
    context: Context?
) : MyApiSubscriber<IResponse.CheckoutResult>(context) {

    override fun onFail(pError: NetError) {
        error?.invoke(pError)
    }

    override fun on_Next(data: IResponse.CheckoutResult?) {
        success?.invoke(data?.data?.order)
    }
}
