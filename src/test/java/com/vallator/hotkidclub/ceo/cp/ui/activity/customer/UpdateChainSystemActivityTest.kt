package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

import android.view.View
import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The chain-system change screen, opened as the customer detail's menu opens it. */
@RunWith(RobolectricTestRunner::class)
class UpdateChainSystemActivityTest : ScreenTestBase() {

    @Test
    fun change_loadsTheCustomer_andWantsASystemBeforeItAsks() {
        // CustomerManagerDetailFragment: UpdateChainSystemActivity.start(requireContext(), customerId, customerType.toString())
        val activity = openedBy<UpdateChainSystemActivity> { UpdateChainSystemActivity.start(it, "C300", "0") }
        assertEquals("变更连锁系统", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        val path = "customerManage/getCustomerInfo"
        assertTrue(Host.idleUntil({ Host.server().requests(path).isNotEmpty() }, 5000))
        val body = Host.server().requests(path).single().body
        assertTrue(body, body.contains("\"customerId\":\"C300\""))

        activity.findViewById<View>(R.id.tv_change).performClick()
        assertEquals("请选择所属连锁系统", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun change_withThePickedSystem_asksToConfirm_andSendsTheCustomersNewSystem() {
        // CustomerManagerDetailFragment: UpdateChainSystemActivity.start(requireContext(), customerId, customerType.toString())
        val activity = openedBy<UpdateChainSystemActivity> { UpdateChainSystemActivity.start(it, "C300", "1") }
        activity.findViewById<View>(R.id.tv_chain_system_select).performClick()
        // The chain-system picker hands back the chosen system (result 1002).
        val pick = org.robolectric.Shadows.shadowOf(activity).nextStartedActivityForResult
        org.robolectric.Shadows.shadowOf(activity).receiveResult(pick.intent, 1002, android.content.Intent().putExtra("SelectChainSystemActivity",
            arrayListOf(com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean("苏果超市-苏果南京区", "SR1"))))
        activity.findViewById<View>(R.id.tv_change).performClick()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_conform).performClick()
        val sent = sentBody("customerManage/ChangeCustomerChainSystemInformation")
        assertTrue(sent, sent.contains("\"C300\"") && sent.contains("\"SR1\""))
        assertTrue(Host.idleUntil({ activity.isFinishing && ShadowToast.showedToast("变更成功") }, 5000))
    }

    @Test
    fun change_ofAChainCustomer_listsTheDistributorsOfThePickedSystem() {
        // CustomerManagerDetailFragment: UpdateChainSystemActivity.start(requireContext(), customerId, customerType.toString()); type 2 shows the chain form
        val activity = openedBy<UpdateChainSystemActivity> { UpdateChainSystemActivity.start(it, "C300", "2") }
        activity.findViewById<View>(R.id.radio_yes).performClick()
        activity.findViewById<View>(R.id.tv_chain_system_select).performClick()
        val pick = org.robolectric.Shadows.shadowOf(activity).nextStartedActivityForResult
        org.robolectric.Shadows.shadowOf(activity).receiveResult(pick.intent, 1002, android.content.Intent().putExtra("SelectChainSystemActivity",
            arrayListOf(com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean("苏果超市-苏果南京区", "SR1"))))
        Thread.sleep(510)
        activity.findViewById<View>(R.id.tv_chain_distributor_select).performClick()
        assertTrue(sentBody("memberInfoQuery/queryMemberBySystemRegion").contains("SR1"))
        // The distributor picker lists the system's distributors.
        fun View.reads(text: String): Boolean = (this is TextView && this.text.toString() == text) ||
            (this is android.view.ViewGroup && (0 until childCount).any { getChildAt(it).reads(text) })
        assertTrue(Host.idleUntil({ org.robolectric.shadows.ShadowDialog.getShownDialogs().any { it.isShowing && it.window!!.decorView.reads("浦东商贸") } }, 5000))
    }
}
