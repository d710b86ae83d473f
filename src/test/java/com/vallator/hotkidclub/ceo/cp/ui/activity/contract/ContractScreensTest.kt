package com.vallator.hotkidclub.ceo.cp.ui.activity.contract

import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.bean.ContractBankBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.navPage
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.awaitedText
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.vallator.hotkidclub.ceo.cp.ui.activity.lists
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenJob
import com.vallator.hotkidclub.ceo.cp.ui.activity.checkJobs
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.anke.SmallBAnKeSignNavActivity
import com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.bean.AuthenticationInfoBean
import com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.bean.CompanyContractBean

/**
 * The contract screens, opened as their callers open them.
 */
@RunWith(RobolectricTestRunner::class)
class ContractScreensTest : ScreenTestBase() {
    @Test
    fun updateBank_showsTheContractHolder_andAsksForTheCodeBeforeChecking() {
        // My contracts opens it with the contract's bank: SmallUpdateBankActivity.start(context, bean)
        val bean = ContractBankBean("6222000011112222", "HT1", "310101199001011234", "M1", "张三", "13800000001")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        SmallUpdateBankActivity.start(host, bean)
        val activity = Robolectric.buildActivity(SmallUpdateBankActivity::class.java,
            shadowOf(host).nextStartedActivity).setup().get()
        assertEquals("张三", activity.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("13800000001", activity.findViewById<EditText>(R.id.ed_phone_num).text.toString())
        activity.findViewById<EditText>(R.id.ed_bank_num).setText("6222000033334444")
        activity.findViewById<View>(R.id.btn_update).performClick()
        // No code typed: nothing is checked or changed.
        assertEquals("请输入验证码！", ShadowToast.getTextOfLatestToast())
        assertTrue(Host.server().requests("verificationCode/checkVerificationCode").isEmpty())
    }

    @Test
    fun contractNav_showsTheMembersContractUnderAudit() {
        // The me page: SmallBContractNavActivity.start(context)
        val activity = openedBy<SmallBContractNavActivity> { SmallBContractNavActivity.start(it) }
        assertEquals("合同签约", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        assertTrue(sentBody("contract/checkContract").contains("\"memberKey\""))
        // The contract named by the check is in audit: its page shows the contract and offers a withdrawal.
        assertTrue(sentBody("contract/queryContractDetail").contains("\"contractNo\":\"CN-AUDIT\""))
        assertTrue(activity.shows("旺旺食品有限公司"))
        assertTrue(activity.shows("撤回申请"))
    }

    @Test
    fun meContract_listsTheCompanyContractsAndTheDistributionContracts() {
        // The me page: SmallBMeContractActivity.start(context)
        val activity = openedBy<SmallBMeContractActivity> { SmallBMeContractActivity.start(it) }
        assertTrue(activity.shows("合伙人公司合作协议"))
        assertTrue(activity.shows("2024-02-01签约完成"))
        assertTrue(activity.shows("未签约"))
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(list.lists("CN-OK"))
        assertTrue(list.lists("有效期：2024-01-01 至 2024-12-31"))
        assertTrue(list.lists("终审通过"))
        assertTrue(list.lists("初审中"))
    }

    @Test
    fun contractSignProgress_withoutAContract_opensTheEditStep() {
        // My contracts: SmallBContractSignProgressNavActivity.start(this, 0)
        val activity = openedBy<SmallBContractSignProgressNavActivity> { SmallBContractSignProgressNavActivity.start(it, 0) }
        assertEquals("合同签约 ", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        assertTrue(activity.navPage() is com.vallator.hotkidclub.ceo.cp.ui.fragment.InfoInsertEditorProgressFragment)
    }

    @Test
    fun realName_showsTheAuthenticationOnRecord_readOnly() {
        // The contract pages: SmallRealNameActivity.start(context)
        val activity = openedBy<SmallRealNameActivity> { SmallRealNameActivity.start(it) }
        sentBody("authentication/query")
        assertEquals("memberKey=", Host.server().requests("authentication/query").single().query)
        val name = activity.findViewById<EditText>(R.id.tv_name)
        assertEquals("张三", name.awaitedText())
        assertEquals("310101199001011234", activity.findViewById<EditText>(R.id.tv_id_card).text.toString())
        assertTrue(activity.shows("实名信息"))
        assertEquals(false, name.isEnabled)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ll_commit).visibility)
    }

    @Test
    fun meContract_changingTheBankCardOfASignedContract_checksTheCodeAndSavesTheCard() {
        // The me page: SmallBMeContractActivity.start(context); a signed company contract's 变更收款账户
        val contracts = openedBy<SmallBMeContractActivity> { SmallBMeContractActivity.start(it) }
        assertTrue(contracts.shows("2024-02-01签约完成"))
        contracts.findViewById<View>(R.id.tv_update).performClick()
        assertTrue(sentBody("contractCompanyApi/queryContractCompanyBank").contains("\"contractNo\":\"CC-1\""))
        assertTrue(Host.idleUntil({ shadowOf(contracts).peekNextStartedActivity() != null }, 5000))
        val bank = Robolectric.buildActivity(SmallUpdateBankActivity::class.java, shadowOf(contracts).nextStartedActivity).setup().get()
        assertEquals("张三", bank.findViewById<TextView>(R.id.tv_name).text.toString())
        bank.findViewById<EditText>(R.id.ed_bank_num).setText("6217001210012345678")
        bank.findViewById<EditText>(R.id.ed_verification_code).setText("246810")
        bank.findViewById<View>(R.id.btn_update).performClick()
        val sent = sentBody("contractCompanyApi/updateContractCompanyBank")
        assertTrue(sent, sent.contains("\"bankCardNumber\":\"6217001210012345678\"") && sent.contains("\"contractNo\":\"CC-1\""))
        assertTrue(Host.idleUntil({ bank.isFinishing && ShadowToast.showedToast("银行卡号修改成功") }, 5000))
    }

    @Test
    fun contractNav_withdrawingTheContractUnderAudit_saysItIsWithdrawn() {
        // The me page: SmallBContractNavActivity.start(context); the audit step's 撤回申请
        val activity = openedBy<SmallBContractNavActivity> { SmallBContractNavActivity.start(it) }
        assertTrue(activity.shows("撤回申请"))
        val submit = activity.findViewById<TextView>(R.id.tv_submit)
        submit.performClick()
        assertTrue(sentBody("contract/closeContract").contains("\"contractNo\":\"CN-AUDIT\""))
        assertTrue(Host.idleUntil({ submit.text.toString() == "已撤回申请" }, 5000))
    }

    @Test
    fun meContract_aCompanyContractToSign_ofAnAuthenticatedMember_opensItsSigning() {
        // The me page: SmallBMeContractActivity.start(context); the row of the AnKe company contract
        val contracts = openedBy<SmallBMeContractActivity> { SmallBMeContractActivity.start(it) }
        assertTrue(contracts.shows("合伙人公司合作协议"))
        rowReading(contracts.window.decorView, "合伙人公司合作协议")!!.performClick()
        // contract/queryAuthenticationInfo answers the member as authenticated: the signing screen opens.
        assertTrue(sentBody("contract/queryAuthenticationInfo").contains("\"memberKey\""))
        assertTrue(Host.idleUntil({ shadowOf(contracts).peekNextStartedActivity() != null }, 5000))
        assertEquals(com.vallator.hotkidclub.ceo.cp.ui.activity.contract.anke.SmallBAnKeSignNavActivity::class.java.name,
            shadowOf(contracts).nextStartedActivity.component!!.className)
    }

    /** The list row (a direct child of a list) that shows the text. */
    private fun rowReading(view: View, text: String): View? =
        if (view is TextView && view.text.toString() == text) generateSequence(view as View) { it.parent as? View }.firstOrNull { it.parent is RecyclerView }
        else (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { rowReading(g.getChildAt(it), text) } }

    @Test
    fun contractInReview_confirming_updatesItsState_andLoadsTheContractAgain() {
        // My contracts: SmallBContractSignProgressNavActivity.start(this, 0, customerId, contractNo); a contract in review (status 2)
        val activity = openedBy<SmallBContractSignProgressNavActivity> { SmallBContractSignProgressNavActivity.start(it, 0, "C1", "CN-PEND") }
        assertTrue(activity.shows("模版下载"))
        activity.navPage()!!.requireView().findViewById<View>(R.id.tv_submit).performClick()
        val sent = sentBody("contract/updateContractStatus")
        assertTrue(sent, sent.contains("\"contractNo\":\"CN-PEND\"") && sent.contains("\"status\":\"3\""))
        assertTrue(Host.idleUntil({ Host.server().requests("contract/queryContractDetail").size == 2 }, 5000))
    }

    @Test
    fun contractForm_theProductionLineRowOffersTheLinesOfTheChosenGroup() {
        // My contracts: SmallBContractSignProgressNavActivity.start(this, 0); the edit step's 经销产品组, then 产线
        val activity = openedBy<SmallBContractSignProgressNavActivity> { SmallBContractSignProgressNavActivity.start(it, 0) }
        val form = { activity.navPage()!!.requireView() }
        assertTrue(Host.idleUntil({ activity.navPage() is com.vallator.hotkidclub.ceo.cp.ui.fragment.InfoInsertEditorProgressFragment }, 5000))
        askedFor("skuInfoApi/queryProductGroupList")
        Thread.sleep(600)
        form().findViewById<View>(R.id.tv_product).performClick()
        val groups = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycle_view)
        assertTrue(groups.lists("米果组"))
        groups.row(0).performClick()
        assertEquals("米果组", form().findViewById<TextView>(R.id.tv_product).text.toString())
        Thread.sleep(600)
        form().findViewById<View>(R.id.ed_production_line).performClick()
        // contract/querySpuByGroupId answers the group's lines: the line picker lists them.
        assertTrue(sentBody("contract/querySpuByGroupId").contains("\"groupIdList\":[\"G1\"]"))
        assertTrue(Host.idleUntil({ org.robolectric.shadows.ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_title)?.text?.toString() == "选择产线" }, 5000))
        val lines = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_report_source)
        assertTrue(lines.lists("米果产线"))
        assertTrue(lines.lists("乳饮产线"))
    }

    private val gson = Gson()
    private val authentication = gson.fromJson("{\"bankAccount\":\"6222\",\"contact\":\"张三\"}", AuthenticationInfoBean::class.java)

    @Test
    fun signScreens_openOnTheirSigningTitle() = checkJobs(listOf(
        // The new-task page: SmallBContractorAgreementNavActivity.start(mActivity, "1", null, null, it)
        ScreenJob("contractorAgreement", R.id.tv_title to "合同签约") {
            SmallBContractorAgreementNavActivity.start(it, "1", null, null, authentication) },
        // SmallBMeContractActivity: SmallBAnKeSignNavActivity.start(mActivity, contract, authentication)
        ScreenJob("anKeSign", R.id.tv_title to "合同签约") {
            SmallBAnKeSignNavActivity.start(it, gson.fromJson("{\"contractNo\":\"CN1\",\"contractName\":\"合同\"}",
                CompanyContractBean::class.java), authentication) },
        // ApplyContractPartnersListActivity: SmallBContractSignProgressNavActivity.start(this, 0, partnerMemberKey = keys);
        // SmallBMeContractActivity: SmallBContractSignProgressNavActivity.start(this, 1, mCustomerId)
        ScreenJob("signProgress", path = "skuInfoApi/queryProductGroupList", shows = "提交审核") {
            SmallBContractSignProgressNavActivity.start(it, 1, "C1") },
    ))
}
