/*
 * Passes the data of a PRActivityInfoBean response envelope, which may be null, to the optional
 * success callback; a null callback makes invoke a no-op.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.PRActivityInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

private class ShowFlagCallback(private val success: ((PRActivityInfoBean?) -> Unit)?) :
    suspend (ObjectBaseBeanWithNull<PRActivityInfoBean>) -> Unit {
    override suspend fun invoke(response: ObjectBaseBeanWithNull<PRActivityInfoBean>) {
        success?.invoke(response.data)
    }
}
