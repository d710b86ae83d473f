/*
 * Runs the action only for a logged-in user, handing it this activity; otherwise it opens the
 * login screen with the tag.
 */
package com.vallator.hotkidclub.ceo.extension

import androidx.appcompat.app.AppCompatActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager

/**
 * @Description: AppCompatActivity 的扩展函数
 */



fun AppCompatActivity.doOrLoginWhenNotLogin(buriedPointTag: String, doCall: (AppCompatActivity) -> Unit) {
    if (LocalUserInfoManager.isLogin()) {
        doCall(this)
    } else {
        // doCall is not passed on, so the action does not run from this branch.
        LoginActivity.start(this, buriedPointTag)
    }
}
