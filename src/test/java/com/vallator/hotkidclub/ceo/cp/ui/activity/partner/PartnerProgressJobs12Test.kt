package com.vallator.hotkidclub.ceo.cp.ui.activity.partner

import android.view.View
import android.widget.EditText
import android.widget.TextView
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The account-apply steps as the program walks them: personal, company, distribution (branch) and harvest address,
 * each page's Next leading to the next one.
 */
@RunWith(RobolectricTestRunner::class)
class PartnerProgressJobs12Test : ScreenTestBase() {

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

    /** Every page's Next shares one id: DoubleCLickUtils drops a tap on it within 500 ms of the last. */
    private fun tapLater(view: View) {
        Host.idleUntil({ false }, 600)
        view.performClick()
    }

    /** A potential partner of the first group, named, with a mobile: the personal page's Next opens the company page. */
    private fun companyPage(): SmallPartnerAccountApplyActivity {
        val activity = personalPage()
        activity.findViewById<View>(R.id.radio_open_potential).performClick()
        activity.findViewById<RecyclerView>(R.id.recycler_view_product).row(0).performClick()
        activity.findViewById<EditText>(R.id.ed_name).setText("张三")
        activity.findViewById<EditText>(R.id.tv_phone).setText("13800000000")
        tapLater(activity.findViewById(R.id.tv_next))
        assertTrue(Host.idleUntil({ page(activity) is PartnerCompanyInfoProgressFragment }, 5000))
        return activity
    }

    /** The company page's Next with a name, staff and vehicle counts (all a potential partner's company needs). */
    private fun distributionPage(): SmallPartnerAccountApplyActivity {
        val activity = companyPage()
        val company = page(activity)!!.requireView()
        company.findViewById<TextView>(R.id.ed_memberCompanyName).text = "张三商行"
        company.findViewById<TextView>(R.id.tv_businessNumber).text = "3"
        company.findViewById<TextView>(R.id.tv_vehicleNumber).text = "2"
        tapLater(company.findViewById(R.id.tv_next))
        assertTrue(Host.idleUntil({ page(activity) is PartnerDistributionInfoProgressFragment }, 5000))
        return activity
    }

    /** The distribution page's branch chosen in its organisation dialog, then its Next. */
    private fun harvestPage(): SmallPartnerAccountApplyActivity {
        val activity = distributionPage()
        val distribution = page(activity)!!.requireView()
        distribution.findViewById<View>(R.id.tv_branch_name).performClick()
        val body = askedFor("organization/getMemberOrganization")
        assertTrue(body, body.contains("\"productGroupCode\":\"G1\"") && body.contains("\"organizationType\":\"5\""))
        val branches = { ShadowDialog.getShownDialogs().mapNotNull { it.findViewById<RecyclerView>(R.id.rv_addressList) }.last() }
        assertTrue(Host.idleUntil({ (branches().adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }, 5000))
        branches().row(0).performClick()
        assertEquals("米果组浦东营业所", distribution.findViewById<TextView>(R.id.tv_branch_name).text.toString())
        tapLater(distribution.findViewById(R.id.tv_next))
        assertTrue(Host.idleUntil({ page(activity) is PartnerHarvestAddressProgressFragment }, 5000))
        return activity
    }

    @Test
    fun personalNext_forAPotentialPartner_isCheckedByTheServer_andOpensTheCompanyPage_whichAsksForItsName() {
        val activity = companyPage()
        val body = askedFor("memberAccountApply/checkMemberAccountApply")
        assertTrue(body, body.contains("\"memberAccountType\":1") && body.contains("\"productGroupId\":\"G1\"")
                && body.contains("\"mobileNumber\":\"13800000000\""))
        // A potential partner's company page marks only the name, staff and vehicle counts as required.
        val company = page(activity)!!.requireView()
        assertEquals(View.VISIBLE, company.findViewById<View>(R.id.tv_ed_memberCompanyName_tip).visibility)
        assertEquals(View.GONE, company.findViewById<View>(R.id.tv_businessLicenseId_tip).visibility)
        tapLater(company.findViewById(R.id.tv_next))
        assertTrue(Host.idleUntil({ ShadowToast.getTextOfLatestToast() == "请输入营业公司名称" }, 5000))
        assertTrue(page(activity) is PartnerCompanyInfoProgressFragment)
    }

    @Test
    fun personalNext_withNoProductGroupChosen_asksForOne_andChecksNothing() {
        val activity = personalPage()
        tapLater(activity.findViewById(R.id.tv_next))
        assertTrue(Host.idleUntil({ ShadowToast.getTextOfLatestToast() == "请选择产品组" }, 5000))
        assertTrue(Host.server().requests("memberAccountApply/checkMemberAccountApply").isEmpty())
        assertTrue(page(activity) is PartnerPersonalInfoProgressFragment)
    }

    @Test
    fun companyAndBranchChosen_leadToTheHarvestPage_whichOffersTheSealCardTemplateConfiguredForTheGroup() {
        val activity = harvestPage()
        val harvest = page(activity)!!.requireView()
        // receivingAddressUseWantReceiptSealGroupId lists G1: the second template, not the first.
        assertTrue(Host.idleUntil({ harvest.findViewById<View>(R.id.ll_stand2).visibility == View.VISIBLE }, 5000))
        assertEquals(View.GONE, harvest.findViewById<View>(R.id.ll_stand1).visibility)
        // A potential partner needs no receiver address: its hint stays hidden.
        assertEquals(View.GONE, harvest.findViewById<View>(R.id.tv_address_tip).visibility)
    }

    @Test
    fun harvestSubmit_sendsTheWholeApplication_andOpensThePartnerManager() {
        val activity = harvestPage()
        page(activity)!!.requireView().findViewById<View>(R.id.tv_submit).performClick()
        val body = askedFor("memberAccountApply/memberAccountApply")
        assertTrue(body, body.contains("\"draftFlag\":\"1\"") && body.contains("\"memberCompanyName\":\"张三商行\"")
                && body.contains("\"branchName\":\"浦东营业所\"") && body.contains("\"memberName\":\"张三\""))
        assertTrue(Host.idleUntil({ activity.isFinishing }, 5000))
        assertEquals(SmallPartnerManagerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun distributionNext_withNoBranchChosen_asksForOne_andStays() {
        val activity = distributionPage()
        tapLater(page(activity)!!.requireView().findViewById(R.id.tv_next))
        assertTrue(Host.idleUntil({ ShadowToast.getTextOfLatestToast() == "请选择营业所" }, 5000))
        assertTrue(page(activity) is PartnerDistributionInfoProgressFragment)
    }
}
