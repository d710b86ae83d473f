/*
 * Fetches the review detail of an update application for one statement. It sends the statement
 * number and the current member key as a request body built by OkhttpUtils, then passes the
 * returned data to an optional callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.ReviewDetailData
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

class  QueryReviewUpdateApplyDetail(
     private val statementNo: String,
     private val viewModel: PartnersViewModel,
     private val success: ((ReviewDetailData) -> Unit)?
 ){
     suspend operator fun invoke() {
         viewModel.apply {
             val m: HashMap<String, String> = linkedMapOf()
             m["statementNo"] = statementNo
             m["opMemberKey"] = LocalUserInfoManager.getMemberKey()
             OkhttpUtils.objToRequestBody(m).run {
                 // The !! throws if objToRequestBody returned null, so in that case the repository
                 // call is never reached.
                 mRepo.queryStmtReviewUpdateApplyDetails(this!!).response(
                         result = QueryReviewUpdateApplyDetailSuccess(success)::invoke
                 )
             }
         }
     }
 }
