/*
 * Turns a network subscriber into a callback. A failure shows its message as a toast, and a
 * successful response passes its data list to the success lambda.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import cn.droidlover.xdroidmvp.net.NetError

import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvp.model.response.ChildContentBean
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import com.vallator.hotkidclub.ceo.mvvm.showToast

class ChildContentRequestSubscriber(
    private val success: (data: List<ChildContentBean>) -> Unit,
) : MyApiSubscriber<BaseIModel<List<ChildContentBean>>>() {
    override fun onFail(error: NetError?) {
        error?.message?.apply {
            showToast()
        }
    }

    override fun on_Next(data: BaseIModel<List<ChildContentBean>>?) {
        // A null response skips the callback, and a failure with a null message shows no toast.
        data?.apply { success(this.data) }
    }
}
