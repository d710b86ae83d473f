/*
 * Unwraps the string payload of a send-comment response for the caller's callback, inlined at the
 * call site.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.video

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectStringBean

/**
 * Hands the data of a send-comment response to the success callback.
 */
inline fun onSendCoursewareCommentResult(
        bean: ObjectStringBean,
        successCallBack: (requestData: String?) -> Unit) {
    successCallBack(bean.data)
}
