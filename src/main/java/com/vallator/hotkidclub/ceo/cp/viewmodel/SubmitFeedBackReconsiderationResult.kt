/*
 * Forwards the Boolean result of a reconsideration submission to the optional success callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean

suspend fun SmallBOpinionViewModel.submitFeedBackReconsiderationResult(bean: ObjectBooleanBean,success: ((Boolean) -> Unit)?){
    success?.invoke(bean.data)
}
