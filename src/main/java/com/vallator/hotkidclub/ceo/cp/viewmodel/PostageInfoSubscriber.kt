/*
 * Subscriber of SmallOrderViewModel.getPostageInfo: hands the postage data of the reply to the
 * caller's success callback; a failure shows its message as a toast.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.content.Context

import cn.droidlover.xdroidmvp.net.NetError

import com.vallator.hotkidclub.ceo.mvp.model.response.SmallPostageData
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import com.vallator.hotkidclub.ceo.mvvm.showToast

class PostageInfoSubscriber(
    private val success: ((SmallPostageData?) -> Unit)?,
    context: Context?
) : MyApiSubscriber<IResponse.SmallPostageInfoResult>(context) {

    override fun onFail(error: NetError?) {
        error?.message?.showToast()
    }

    override fun on_Next(data: IResponse.SmallPostageInfoResult?) {
        success?.invoke(data?.data)
    }
}
