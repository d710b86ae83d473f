package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.fragment.CustomerBaseInfoFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.CustomerDetailInfoFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.CustomerDistributionInfoFragment
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The customer filing wizard (客户建档, SmallBCustomerContainerActivity) saving through its own buttons:
 * a draft from the title bar's back, a save and an intention update from the last step's Next.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerFilingFormsTest : ScreenTestBase() {

    private inline fun <reified F : Fragment> SmallBCustomerContainerActivity.page(): View {
        val view = { supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()?.view?.takeIf { it.isShown } }
        assertTrue("shows ${F::class.java.simpleName}", Host.idleUntil({ view() != null }, 10_000))
        return view()!!
    }

    /** Waits for the record's name on the first step, then taps Next on each step up to the last one's. */
    private fun SmallBCustomerContainerActivity.nextThroughTheSteps(name: String, beforeLastNext: (View) -> Unit = {}) {
        val base = page<CustomerBaseInfoFragment>()
        assertTrue(Host.idleUntil({ base.findViewById<EditText>(R.id.ed_customer_name).text.toString() == name }, 10_000))
        Thread.sleep(1010)
        base.findViewById<View>(R.id.tv_next).performClick()
        Thread.sleep(1010)
        page<CustomerDetailInfoFragment>().findViewById<View>(R.id.tv_next).performClick()
        val last = page<CustomerDistributionInfoFragment>()
        beforeLastNext(last)
        Thread.sleep(1010)
        last.findViewById<View>(R.id.tv_next).performClick()
    }

    @Test
    fun draft_backOnAFilledRecord_offersTheDraft_andSavingItCloses() {
        // CustomerManagerFragment, a draft row: SmallBCustomerContainerActivity.start(context, customerId, id, isDraftsView = true)
        val screen = openedBy<SmallBCustomerContainerActivity> {
            SmallBCustomerContainerActivity.start(it, "C-H4P", "ID-H4P", isDraftsView = true)
        }
        val base = screen.page<CustomerBaseInfoFragment>()
        assertTrue(Host.idleUntil({ base.findViewById<EditText>(R.id.ed_customer_name).text.toString() == "漕溪便利店" }, 10_000))
        Thread.sleep(1010)
        screen.findViewById<View>(R.id.constraintTitleBar).findViewById<View>(R.id.iv_back).performClick()
        val dialog = ShadowDialog.getShownDialogs().last { d ->
            d.findViewById<TextView>(R.id.tv_content)?.text?.toString() == "是否暂存草稿?"
        }
        dialog.findViewById<View>(R.id.btn_conform).performClick()
        // customerManage/saveDraftCustomerInfo answers the draft's id: the screen closes.
        assertTrue(Host.idleUntil({ screen.isFinishing }, 10_000))
        assertTrue(Host.server().requests("customerManage/saveDraftCustomerInfo").single().body.contains("\"customerName\":\"漕溪便利店\""))
    }

    @Test
    fun potentialCustomer_savedFromTheLastStep_closesTheWizard() {
        // CustomerManagerFragment, 完善信息 of a potential customer (openType 1): start(context, customerId, id, updateTig = "3")
        val screen = openedBy<SmallBCustomerContainerActivity> {
            SmallBCustomerContainerActivity.start(it, "C-H4P", "ID-H4P", updateTig = "3")
        }
        screen.nextThroughTheSteps("漕溪便利店")
        // customerManage/saveOrUpdateCustomerInfo answers no repeat: the wizard closes.
        assertTrue(Host.idleUntil({ screen.isFinishing }, 10_000))
        val sent = Host.server().requests("customerManage/saveOrUpdateCustomerInfo").single().body
        assertTrue(sent, sent.contains("\"customerName\":\"漕溪便利店\"") && sent.contains("\"storeImg\":\"https://img.example/h4/door.jpg\""))
    }

    @Test
    fun intentionCustomer_updateWithAReason_isSentAsAnUpdate_andClosesTheWizard() {
        // CustomerManagerFragment, 完善信息 of an intention customer (openType 0): start(context, customerId, id, updateTig = "4")
        val screen = openedBy<SmallBCustomerContainerActivity> {
            SmallBCustomerContainerActivity.start(it, "C-H4U", "ID-H4U", updateTig = "4")
        }
        screen.nextThroughTheSteps("徐汇食品店") { last ->
            last.findViewById<EditText>(R.id.ed_reason).setText("门店更换招牌")
        }
        // customerManage/updatePotentialCustomerInfo answers the commit time: the wizard closes.
        assertTrue(Host.idleUntil({ screen.isFinishing }, 10_000))
        val sent = Host.server().requests("customerManage/updatePotentialCustomerInfo").single().body
        assertTrue(sent, sent.contains("\"updateReason\":\"门店更换招牌\""))
        assertTrue(Host.server().requests("customerManage/saveOrUpdateCustomerInfo").isEmpty())
    }

    @Test
    fun approvedCustomer_openedForAnUpdate_isMarkedApproved() {
        // CustomerAuditStatusActivity: SmallBCustomerContainerActivity.start(this, customerId, id, "1"); ID-H4A is on file, approved (customerStatus 2)
        val screen = openedBy<SmallBCustomerContainerActivity> { SmallBCustomerContainerActivity.start(it, "C-H4P", "ID-H4A", "1") }
        val base = screen.page<CustomerBaseInfoFragment>()
        assertTrue(Host.idleUntil({ base.findViewById<EditText>(R.id.ed_customer_name).text.toString() == "漕溪便利店" }, 10_000))
        assertTrue(screen.mRealVM.mSaveCustomerInfo.isApproved)
    }
}
