/*
 * Queries a member's account amount for a product group. It puts both ids into a request body,
 * sends it through the view model's repository, and passes the response's data to success.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.MemberAccountAmountBean
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvvm.network.response

/**
 * 查询会员账户金额
 */
suspend fun SmallCommonViewModel.getReviewUpdateApplyDetail(
    memberKey: String,
    productGroupId: String,
    failCallback: (() -> Unit)? = null,
    success: (MemberAccountAmountBean) -> Unit
) {
    val param = mutableMapOf<String, String>()
    with(param) {
        put("memberKey", memberKey)
        put("productGroupId", productGroupId)
    }
    val body = param.toRequestBody()
    // The failure lambda forwards to failCallback only when the caller supplied one.
    mRepo.queryMemberAccountAmount(body).response(error = {
        failCallback?.invoke()
    }, result = {
        success(it.data)
    })
}
