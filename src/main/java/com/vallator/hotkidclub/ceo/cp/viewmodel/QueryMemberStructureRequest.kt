/*
 * Asks the repository for the organizations of one level under a named parent for the current
 * member. A failure goes to the optional error hook, and a success goes to
 * queryMemberStructureCallback with the same position, parent and level.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.MemberStructureBean
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal suspend fun PartnersViewModel.queryMemberStructureRequest(
    level: String,
    parentName : String,
    error: (() -> Unit)? = null,
    callback: (List<MemberStructureBean>, position : Int) -> Unit,
    position: Int
) =
    mRepo.queryOrganizationNameByMemberKey(
        LinkedHashMap<String, Any?>().also {
            // The same level later becomes each returned item's currentLevel.
            it["organizationType"] = level
            it["superiorOrganizationName"] = parentName
            it["memberKey"] = LocalUserInfoManager.getMemberKey()
        }.toRequestBody()
    ).response({
        // With no error hook, a failure is ignored.
        error?.invoke()
    }, {
        // The position is only carried through and handed back with the list.
        it.queryMemberStructureCallback(callback,position,parentName,level)
    })
