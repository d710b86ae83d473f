/*
 * Maps the local user's role to a level code string. Roles are checked in a fixed order, so the
 * first match wins.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager

internal object LevelProvider : () -> String {
    override fun invoke(): String {
        // Users who match none of the four roles get level 5.
        return if (LocalUserInfoManager.isDirector()) {
            "4"
        } else if (LocalUserInfoManager.isProvincialDirector()) {
            "3"
        } else if (LocalUserInfoManager.isAreaGovernor()) {
            "2"
        } else if (LocalUserInfoManager.isSupervisor()) {
            "1"
        } else {
            "5"
        }
    }
}
