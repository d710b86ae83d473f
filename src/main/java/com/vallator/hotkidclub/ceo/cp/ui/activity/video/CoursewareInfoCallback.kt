/*
 * Unwraps the courseware info payload from its response envelope and passes it to the caller's
 * callback, inlined at the call site.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.video

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.VideoCourseWareInfo

/**
 * Hands the data of a courseware info response to the success callback.
 */
inline fun onCoursewareInfoResult(
        bean: ObjectBaseBean<VideoCourseWareInfo>,
        successCallBack: (requestData: VideoCourseWareInfo) -> Unit) {
    successCallBack(bean.data)
}
