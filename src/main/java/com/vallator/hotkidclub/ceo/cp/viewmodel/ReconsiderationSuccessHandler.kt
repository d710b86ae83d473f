/*
 * Passes the boolean data of a response bean to the optional success callback, if one was given.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean

class ReconsiderationSuccessHandler(private val success: ((Boolean) -> Unit)?) {
    
    suspend operator fun invoke(bean: ObjectBooleanBean) {
        success?.invoke(bean.data)
    }
}
