/*
 * Queries the partners of one branch through the view model's repository and hands the resulting
 * list to the caller's callback through the success adapter.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.PartnerBean
import com.vallator.hotkidclub.ceo.mvvm.network.response

 class QueryPartnersByBranch(
    private val branch: String,
    private val viewModel: PartnersViewModel,
    private val successCallback: (List<PartnerBean>) -> Unit,
) {
     suspend operator fun invoke() {
        viewModel.apply {
            val m = mutableMapOf<String, String>()
            m["branch"] = branch
            // No failure handler is passed here, only the success adapter.
            mRepo.queryPartnersByBranch(m).response(
                result = QueryPartnersByBranchSuccess(successCallback)::invoke
            )
        }
     }
}
