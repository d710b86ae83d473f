/*
 * Forwards the data of an update-member-info response to the optional success callback. Null data
 * reaches the callback as null, and a null callback does nothing.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.UpdateAccountResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

/**
 * @Function: response
 */
internal class SmallPartnerManagerViewModelUpdateMemberInfoApplyResponse(
    /**
     * @param success 成功回调（更新会员账号UpdateAccountResponse）
     */
    private val success: ((UpdateAccountResponse?) -> Unit)?
) {
    suspend operator fun invoke(response: ObjectBaseBeanWithNull<UpdateAccountResponse>) {
        success?.invoke(response.data)
    }
}
