package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.UpdateAccountResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

/**
 * des 更新信息响应
 */
fun SmallPartnerManagerViewModel.updateMemberInfoApplyResponse(
    it : ObjectBaseBeanWithNull<UpdateAccountResponse> ,
    success : ((UpdateAccountResponse) -> Unit)?
) = success?.invoke(it.data)
