/*
 * Unwraps the payload of a paged comment-list response and passes it straight to the caller's
 * callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.video

import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.VideoCourseCommentBean

/**
 * Hands the data of a courseware comment list response to the success callback.
 */
inline fun onCoursewareCommentListResult(
        bean: ObjectBaseBean<CommonBeanList<VideoCourseCommentBean>>,
        successCallBack: (requestData: CommonBeanList<VideoCourseCommentBean>) -> Unit) {
    // Inline, so a bare return in the lambda exits the caller's function.
    successCallBack(bean.data)
}
