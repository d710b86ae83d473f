/*
 * Presenter for SmallBWorkBenchFragment that sends three workbench requests. Each one runs only
 * while the fragment v is attached, because v?.apply skips the call otherwise. Each request is
 * tied to the fragment's lifecycle by casting the fragment to LifecycleProvider for oneKeyBind,
 * and is then subscribed with the given context. Assessment history returns through callbacks from
 * the caller. The other two requests report to fragment methods, and on failure they toast any
 * error message first.
 */
package com.vallator.hotkidclub.ceo.cp.presenter

import android.content.Context

import cn.droidlover.xdroidmvp.net.NetError

import com.trello.rxlifecycle4.LifecycleProvider
import com.vallator.hotkidclub.ceo.cp.ui.fragment.SmallBWorkBenchFragment
import com.vallator.hotkidclub.ceo.extension.oneKeyBind
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.base.getApi
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.WorkBench

class SmallBWorkBenchPresenter : BasePager<SmallBWorkBenchFragment>()  {

    /**
     * Both outcomes go to the caller's callbacks. The request body carries only memberKey.
     */
    fun getAssessmentHistory(context: Context, successCallBack:(IResponse.AssessmentHistory) -> Unit,failCallBack:(error: NetError?) -> Unit){
        v?.apply {
            getApi().getAssessmentHistory( mapOf(
                "memberKey" to LocalUserInfoManager.getMemberKey()
            ).toRequestBody()).oneKeyBind(this as LifecycleProvider<*>).safeSubscribe(context,true,successCallBack,failCallBack)
        }
    }

    fun getAssessmentSpecification(context: Context){
        v?.apply {
            // businessCode is sent as a number through toInt(), and channelId is sent as stored.
            getApi().getAssessmentSpecification( mapOf(
                "businessCode" to LocalUserInfoManager.getBusinessCode().toInt(),
                "channelId" to LocalUserInfoManager.getChannelId(),
            ).toRequestBody()).oneKeyBind(this as LifecycleProvider<*>).safeSubscribe(context,true,{
                // Forwards data as is, so the fragment may receive null here as well as on
                // failure.
                v?.onAssessmentSpecification(it.data)
            },{ e -> e?.message?.let { toast(it) }
                // On failure the fragment receives null, whether or not a message was toasted.
                v?.onAssessmentSpecification(null)
            })
        }
    }

    /**
     * Passes false as the safeSubscribe flag, while the other two requests pass true.
     */
    fun getWorkBench(context: Context){
        v?.apply {
            getApi().getWorkBench(mapOf(
                "channelId" to LocalUserInfoManager.getChannelId()
            ).toRequestBody()).oneKeyBind(this as LifecycleProvider<*>).safeSubscribe(context,false,{ it ->
                v?.workBenchCallBack(it.data as WorkBench)
            },{ e -> e?.message?.let { toast(it) }
                // The fragment's error callback runs on every failure, even when the error has no
                // message to toast.
                v?.workBenchError()
            })
        }
    }

}
