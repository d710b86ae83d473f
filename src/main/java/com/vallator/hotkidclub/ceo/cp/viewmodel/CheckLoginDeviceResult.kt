/*
 * Acts on a login-device check: when loginOutFlag in the result data is 1, it logs the user out
 * and opens the login page with that device data.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.content.Context
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.cp.bean.LoginDevice
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.util.login.InterceptLoginUtils

/**
 * 处理查询登录设备的结果
 *
 * @param response ObjectBaseBeanWithNull<LoginDevice>
 * @param mobileNumber String
 * @param content Context
 */
internal fun checkLoginDeviceResult(
    response: ObjectBaseBeanWithNull<LoginDevice>,
    mobileNumber: String,
    content: Context
) {
    // Null data means nothing happens.
    response.data?.apply {
        if (loginOutFlag == 1) {
            // Puts the caller's mobile number on the device bean before the bean is passed to the
            // login screen.
            this.mobileNumber = mobileNumber
            //关闭最后一个activity，退出登录并跳转登录页
            AppManager.getAppManager().finishLastActivity()
            // Logout runs after the page before the top one is closed and before the login page starts.
            InterceptLoginUtils.userLogout(content)
            LoginActivity.startLoginDeviceIntent(content, this)
        }
    }
}
