/*
 * Adapts a network subscription for lists of child content into a plain callback: a successful
 * response hands its list to the success lambda, while a failure only shows a toast.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import cn.droidlover.xdroidmvp.net.NetError

import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvp.model.response.ChildContentBean
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import com.vallator.hotkidclub.ceo.mvvm.showToast

class ChildContentSubscriber(private val success: (List<ChildContentBean>) -> Unit) :
    MyApiSubscriber<BaseIModel<List<ChildContentBean>>>() {

    /**
     * A failure with no message shows nothing.
     */
    override fun onFail(error: NetError?) {
        error?.message?.showToast()
    }

    /**
     * A null response is ignored, so success is not called for it.
     */
    override fun on_Next(data: BaseIModel<List<ChildContentBean>>?) {
        data?.let {
            success.invoke(it.data)
        }
    }
}
