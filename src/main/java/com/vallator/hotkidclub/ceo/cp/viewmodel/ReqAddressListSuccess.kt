/*
 * Unwraps an address-list response and hands its data to the optional callback, doing nothing when
 * no callback was supplied.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

class ReqAddressListSuccess(private val success: ((AddressBeanList) -> Unit)?) {
     operator fun invoke(it: ObjectBaseBeanWithNull<AddressBeanList> ) {
         success?.invoke(it.data)
     }
 }
