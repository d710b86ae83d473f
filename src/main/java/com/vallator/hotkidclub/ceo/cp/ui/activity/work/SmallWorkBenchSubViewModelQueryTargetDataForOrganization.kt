/*
 * Pulls only the organization info list out of a manager task response and gives it to the
 * optional callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.bean.ManagerWorkTaskBean
import com.vallator.hotkidclub.ceo.cp.bean.TargetOrganizationInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal fun handleQueryTargetDataForOrganizationResult(
    response: ObjectBaseBeanWithNull<ManagerWorkTaskBean>,
    success: ((List<TargetOrganizationInfoBean>?) -> Unit)?
) {
    // A null payload yields a null list, not an empty one.
    success?.invoke(response.data?.targetOrganizationInfos)
}
