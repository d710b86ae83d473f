package com.vallator.hotkidclub.ceo.cp.ui.activity.partner

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The account-apply steps as the program walks them: the personal page's Next leads to the company page.
 */
@RunWith(RobolectricTestRunner::class)
class PartnerProgressJobs11Test : ScreenTestBase() {

    /** The partner manager's add button: SmallPartnerAccountApplyActivity.start(mActivity), on its personal page with the product groups listed. */
    private fun personalPage(): SmallPartnerAccountApplyActivity {
        val activity = openedBy<SmallPartnerAccountApplyActivity> { SmallPartnerAccountApplyActivity.start(it) }
        assertTrue(Host.idleUntil({ page(activity) is PartnerPersonalInfoProgressFragment }, 5000))
        val groups = activity.findViewById<RecyclerView>(R.id.recycler_view_product)
        assertTrue(Host.idleUntil({ (groups.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }, 5000))
        return activity
    }

    private fun page(activity: SmallPartnerAccountApplyActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.nav_home)!!.childFragmentManager.primaryNavigationFragment

    @Test
    fun personalNext_forAPotentialPartner_isCheckedByTheServer_andOpensTheCompanyPage_whichAsksForItsName() {
        val activity = personalPage()
        activity.findViewById<View>(R.id.radio_open_potential).performClick()
        activity.findViewById<RecyclerView>(R.id.recycler_view_product).row(0).performClick()
        activity.findViewById<EditText>(R.id.ed_name).setText("张三")
        activity.findViewById<EditText>(R.id.tv_phone).setText("13800000000")
        activity.findViewById<View>(R.id.tv_next).performClick()
        val body = askedFor("memberAccountApply/checkMemberAccountApply")
        assertTrue(body, body.contains("\"memberAccountType\":1") && body.contains("\"productGroupId\":\"G1\"")
                && body.contains("\"mobileNumber\":\"13800000000\""))
        assertTrue(Host.idleUntil({ page(activity) is PartnerCompanyInfoProgressFragment }, 5000))
        // A potential partner's company page marks only the name, staff and vehicle counts as required.
        val company = page(activity)!!.requireView()
        assertEquals(View.VISIBLE, company.findViewById<View>(R.id.tv_ed_memberCompanyName_tip).visibility)
        assertEquals(View.GONE, company.findViewById<View>(R.id.tv_businessLicenseId_tip).visibility)
        // Its Next shares the id of the personal page's: DoubleCLickUtils drops a tap on it within 500 ms.
        Host.idleUntil({ false }, 600)
        company.findViewById<View>(R.id.tv_next).performClick()
        assertTrue(Host.idleUntil({ ShadowToast.getTextOfLatestToast() == "请输入营业公司名称" }, 5000))
        assertTrue(page(activity) is PartnerCompanyInfoProgressFragment)
    }

    @Test
    fun personalNext_withNoProductGroupChosen_asksForOne_andChecksNothing() {
        val activity = personalPage()
        Host.idleUntil({ false }, 600)
        activity.findViewById<View>(R.id.tv_next).performClick()
        assertTrue(Host.idleUntil({ ShadowToast.getTextOfLatestToast() == "请选择产品组" }, 5000))
        assertTrue(Host.server().requests("memberAccountApply/checkMemberAccountApply").isEmpty())
        assertTrue(page(activity) is PartnerPersonalInfoProgressFragment)
    }
}
