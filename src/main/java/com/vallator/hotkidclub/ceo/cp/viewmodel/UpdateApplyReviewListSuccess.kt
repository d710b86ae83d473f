/*
 * Unwraps a paged list response and passes its records and page count to an optional callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.UpdatePartnerBean
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

class UpdateApplyReviewListSuccess(private val success: ((List<UpdatePartnerBean>?,Int) -> Unit)?){

    suspend operator fun invoke(response: ObjectBaseBeanWithNull<CommonBeanList<UpdatePartnerBean>>) {
        val data = response.data
        // When data is null, the callback gets null records and 0 pages.
        success?.invoke(data?.records,data?.pages?:0)
    }

}
