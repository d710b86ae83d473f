/*
 * Searches the current member's subordinates for a query string and delivers the partner list
 * through the success adapter, which turns missing data into an empty list.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.PartnerBean
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.response

class QuerySubordinateMemberInfo(
     private val skipEx5Flag: Int,
     private val queryContent: String,
     private val viewModel: PartnersViewModel,
     private val successCallback: (List<PartnerBean>) -> Unit,
) {
     suspend operator fun invoke() {
         viewModel.apply {
             val m = mutableMapOf<String, String>()
             m["memberKey"] = LocalUserInfoManager.getMemberKey()
             // The flag is sent as its decimal string, for example 1 becomes "1", because every
             // value in the body map is a string.
             m["skipEx5Flag"] = skipEx5Flag.toString()
             m["queryContent"] = queryContent
             mRepo.querySubordinateMemberInfo(m.toRequestBody()).response(
                 result = QuerySubordinateMemberInfoSuccess(successCallback)::invoke
             )
         }
     }
 }
