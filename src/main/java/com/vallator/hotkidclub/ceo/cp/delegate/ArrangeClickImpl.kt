/*
 * Handles an arrange click by branching on the local user's role. Manager or director is checked
 * first and wins over isDBJob, and every other role falls to the last branch.
 */
package com.vallator.hotkidclub.ceo.cp.delegate

import android.content.Context

import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager

class ArrangeClickImpl : ClickDelegate {
    override fun onArrangeClick(context: Context, actId: String) {
        if (LocalUserInfoManager.isManager() || LocalUserInfoManager.isDirector()) {
        } else if (LocalUserInfoManager.isDBJob()) {
        } else {
        }
    }
}
