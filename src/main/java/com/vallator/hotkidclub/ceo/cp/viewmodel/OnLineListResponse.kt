/*
 * Posts a line-list response's data to mLineLiveData as content; requestLineList calls it on
 * success.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectLineList

suspend fun ContractViewModel.onLineListResponse(it: ObjectLineList) {
    mLineLiveData.value = Lcee.content(it.data)
}
