/*
 * Calls the optional success callback if one is given, and ignores the bean.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean

suspend fun saveDailyWorkInfoSuccess(bean: ObjectAnyBean, success: (() -> Unit)?) {
    success?.let { it() }
}
