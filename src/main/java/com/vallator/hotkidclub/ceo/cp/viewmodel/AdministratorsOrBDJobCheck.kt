/*
 * A no-argument Boolean function that is true when LocalUserInfoManager reports either
 * isManagerJob or isDBJob.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager

// 判断用户角色是否是管理者或者BD
internal object AdministratorsOrBDJobCheck : () -> Boolean {
    override fun invoke() =
        LocalUserInfoManager.isManagerJob() || LocalUserInfoManager.isDBJob()
}
