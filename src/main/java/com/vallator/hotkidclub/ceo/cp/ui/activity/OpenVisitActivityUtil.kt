/*
 * Sends the current user to one of three visit-management screens, chosen by role checks in
 * LocalUserInfoManager. Both functions test the manager roles first, then partner, then DB job or
 * executive. A user who passes more than one check gets the earliest match. start calls each
 * target screen's own start. startTaskActivity builds the intent through Router with
 * FLAG_ACTIVITY_NEW_TASK instead. If no role matches, neither function opens a screen; each only
 * writes a log line.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import cn.droidlover.xdroidmvp.router.Router
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer.BusinessBDVisitManagerActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer.NewVisitManagerActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer.PartnerVisitManagerActivity
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.log

/***
 *开启拜访页的工具
 */
object OpenVisitActivityUtil {
    /**
     * 按身份跳转到拜访管理页面
     */
    fun start(context: Context) {
        // A user who is both a manager and a partner lands here, because this check comes first.
        if (LocalUserInfoManager.isManager() || LocalUserInfoManager.isManagerIdentity()) {
            NewVisitManagerActivity.start(context)
        } else {
            when {
                LocalUserInfoManager.isPartnerJob() -> PartnerVisitManagerActivity.start(context)
                // Reached only when the partner check has failed, so a partner who is also an
                // executive opens the partner screen.
                LocalUserInfoManager.isDBJob() || LocalUserInfoManager.isExecutive() -> BusinessBDVisitManagerActivity.start(context)
                else -> {
                    "无匹配身份".log()
                }
            }
        }
    }

    /**
     * 跳转到拜访页面
     */
    fun startTaskActivity(context: Context) {
        if (LocalUserInfoManager.isManager() || LocalUserInfoManager.isManagerIdentity()) {
            // The context must be an Activity, because Router is given it through a cast; any
            // other Context makes the cast throw.
            Router.newIntent(context as Activity).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                to(NewVisitManagerActivity::class.java)
            }.launch()
        } else {
            when {
                // Follows the same order of role checks as start, so both entry points pick the
                // same screen for a given user.
                LocalUserInfoManager.isPartnerJob() -> Router.newIntent(context as Activity)
                    .apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        to(PartnerVisitManagerActivity::class.java)
                    }.launch()
                LocalUserInfoManager.isDBJob() || LocalUserInfoManager.isExecutive() -> Router.newIntent(
                    context as Activity
                ).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    to(BusinessBDVisitManagerActivity::class.java)
                }.launch()
                else -> {
                    "无匹配身份".log()
                }
            }
        }
    }
}
