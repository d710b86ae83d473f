/*
 * Requests dialog content for the tools fragment and passes the result back to it through
 * workQACallBack. The request body carries the channel id, the member key and the caller's type.
 * On success the fragment gets the response data; on error it gets null and the error message is
 * shown as a toast. The optional finish callback runs from the third subscribe callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.work

import android.content.Context
import com.vallator.hotkidclub.ceo.extension.oneKeyBind
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.base.api
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.showToast
import java.util.LinkedHashMap

class SmallWorkToolsPresenter: BasePager<SmallWorkToolsFragment?>() {

    fun getQADialog(context: Context, type: Int, finish: (() -> Unit)? = null) {
        // Nothing is requested when no view is attached, so finish is not called in that case
        // either.
        v?.run {
            val map = LinkedHashMap<String, Any?>()
            map["channelId"] = LocalUserInfoManager.getChannelId()
            map["memberKey"] = LocalUserInfoManager.getMemberKey()
            map["type"] = type
            val body = OkhttpUtils.objToRequestBody(map)

            api.getHomePageDialog(body!!)
                    .oneKeyBind(this)
                    .safeSubscribe(context, false, {
                        v?.workQACallBack(it.data)
                    }, {
                        v?.workQACallBack(null)
                        it?.message?.showToast()
                    }, {
                        finish?.invoke()
                    })
        }
    }

}
