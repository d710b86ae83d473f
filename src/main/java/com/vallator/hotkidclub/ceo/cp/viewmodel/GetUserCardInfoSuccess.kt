/*
 * Builds a suspend handler that passes a response's member card data to the optional callback, if
 * one is given.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.model.response.MemberVCard
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

fun getUserCardInfoSuccess(success: ((MemberVCard) -> Unit)?): suspend (ObjectBaseBeanWithNull<MemberVCard>) -> Unit = {
    success?.invoke(it.data)
}
