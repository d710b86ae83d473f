/*
 * Carries one page of member salary rows with the total count, with pageNum and isLoadMoreEnabled
 * left mutable for paging.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.vallator.hotkidclub.ceo.cp.bean.MemberSalaryInfo
import java.io.Serializable

data class MemberSalaryResponse(
    val list: List<MemberSalaryInfo>,
    val total: Int,
    var pageNum: Int,
    var isLoadMoreEnabled: Boolean
) : Serializable {
}
