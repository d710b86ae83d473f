/*
 * Suspend handler that unwraps the SmallPostageData from an ObjectSmallPostageInfo response and
 * hands it to the success callback without other processing.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.trial

import com.vallator.hotkidclub.ceo.mvp.model.response.SmallPostageData
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectSmallPostageInfo

internal class TrialShopCarViewModelGetTrailPostageInfo12(
    private val successCallBack: (SmallPostageData) -> Unit
) : suspend (ObjectSmallPostageInfo) -> Unit {
    override suspend fun invoke(info: ObjectSmallPostageInfo) {
        successCallBack.invoke(info.data)
    }
}
