/*
 * Watches text views and revalidates a Params object after each edit, then reports whether the
 * submit control should be enabled. The caller passes the Params, a callback that runs on every
 * change, an enable-state callback and the views to watch.
 */
package com.vallator.hotkidclub.ceo.cp.delegate

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

import com.vallator.hotkidclub.ceo.mvvm.interfaces.Params

/**
 * 数据过滤管理类
 */
interface DataFilterDelegate {

    /**
     * 数据校验
     */
    fun <T : Params> checkDataFilter(
        info: T,
        submitCallback: () -> Unit,
        enabledState: (enabled: Boolean) -> Unit,
        vararg view: TextView
    ) {

        // One watcher is added to each view passed. Calling this again on the same view adds
        // another watcher, so both callbacks then run twice per edit.
        view.forEach {
            it.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    //文本改变之后调用
                    submitCallback()
                    // submitCallback runs before validation, so anything it writes into info is
                    // seen by checkParam. The control is enabled only when checkParam returns
                    // exactly PARAM_STATUS.
                    val checkParam = info.checkParam()
                    enabledState(info.PARAM_STATUS == checkParam)
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    //文本改变之前调用


                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
//                    文本数据改变时调用
                }
            })
        }

    }
}
