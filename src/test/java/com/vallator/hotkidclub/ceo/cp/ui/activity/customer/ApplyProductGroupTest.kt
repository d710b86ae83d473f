package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

import android.content.Intent
import android.view.View
import android.widget.TextView
import cn.droidlover.xdroidmvp.flowlayot.TagFlowLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The product group application (申请调整产品组): reducing a group that still holds a balance. */
@RunWith(RobolectricTestRunner::class)
class ApplyProductGroupTest : ScreenTestBase() {

    @Test
    fun reducingAGroupWithABalance_remindsOfTheAssets_andSendsTheApplication() {
        // SmallCustomerManagerActivity's apply button: Router to SmallApplyProductActivity
        val activity = openedBy<SmallApplyProductActivity> { it.startActivity(Intent(it, SmallApplyProductActivity::class.java)) }
        val tags = activity.findViewById<TagFlowLayout>(R.id.fl_product)
        // The screen opens adding a group; its list of groups comes first.
        assertTrue(Host.idleUntil({ tags.adapter != null && tags.childCount == 2 }, 5000))
        val addList = tags.adapter
        Thread.sleep(1010)
        activity.findViewById<View>(R.id.check_del).performClick()
        // Reducing loads the groups again: tap a group of the reduce list only.
        assertTrue(Host.idleUntil({ tags.adapter !== addList && tags.childCount == 2 }, 5000))
        tags.getChildAt(0).performClick()
        // The group's prepaid balance (memberAccountApply/queryMemberAccountAmount) shows.
        assertTrue(Host.idleUntil({ activity.findViewById<View>(R.id.ll_amount).visibility == View.VISIBLE }, 5000))
        assertTrue(Host.server().requests("memberAccountApply/queryMemberAccountAmount").last().body.contains("\"productGroupId\":\"G1\""))
        Thread.sleep(1010)
        activity.findViewById<View>(R.id.lin_apply).performClick()
        val tips = "您当前减少/汰换的产品组还有旺金币或预打款账户余额请先线下确认资产处理方式再提交"
        val reminder = { ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && it.findViewById<TextView>(R.id.tv_content)?.text?.toString() == tips } }
        assertTrue(Host.idleUntil({ reminder() != null }, 5000))
        reminder()!!.findViewById<View>(R.id.btn_conform).performClick()
        assertTrue(Host.idleUntil({ Host.server().requests("memberGroupApplyApi/applyGroup").isNotEmpty() }, 5000))
        val body = Host.server().requests("memberGroupApplyApi/applyGroup").single().body
        assertTrue(body, body.contains("\"applyType\":\"2\"") && body.contains("\"productGroupId\":\"G1\""))
        // A toast, then (after 2 s) the customer manager, and the screen closes.
        assertTrue(Host.idleUntil({ activity.isFinishing }, 5000))
        assertEquals(SmallCustomerManagerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
