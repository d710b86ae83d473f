/*
 * Turns an optional list callback into a suspend response handler that pulls the target
 * organization list out of the response's data.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.bean.ManagerWorkTaskBean
import com.vallator.hotkidclub.ceo.cp.bean.TargetOrganizationInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal class QueryTargetDataForOrganizationSuccess(
    private val success: ((List<TargetOrganizationInfoBean>?) -> Unit)?
) : suspend (ObjectBaseBeanWithNull<ManagerWorkTaskBean>) -> Unit {
    override suspend fun invoke(it: ObjectBaseBeanWithNull<ManagerWorkTaskBean>) {
        // Null data gives the callback null, not an empty list, and a null callback means nothing
        // runs.
        success?.invoke(it.data?.targetOrganizationInfos)
    }
}
