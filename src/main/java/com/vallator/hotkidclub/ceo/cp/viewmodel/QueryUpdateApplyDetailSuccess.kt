/*
 * Passes a response envelope's data, which may be null, to an optional callback; without a
 * callback nothing happens.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.UpdatePartnerInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

class QueryUpdateApplyDetailSuccess(private val success: ((UpdatePartnerInfoBean?) -> Unit)?){
    suspend operator fun invoke(response: ObjectBaseBeanWithNull<UpdatePartnerInfoBean>) {
        success?.invoke(response.data)
    }

}
