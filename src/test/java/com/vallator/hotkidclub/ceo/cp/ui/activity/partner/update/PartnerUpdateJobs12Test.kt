package com.vallator.hotkidclub.ceo.cp.ui.activity.partner.update

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xdroidmvp.flowlayot.TagFlowLayout
import com.hjq.toast.Toaster
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.partner.SmallBPartnerLevelSaleMarketActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.partner.SmallPartnerReasonActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.widget.WithCountEditTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The partner update forms' settings (brand choice, legal photos, hidden groups), the product-group form's add
 * mode, and the mark update screen.
 */
@RunWith(RobolectricTestRunner::class)
class PartnerUpdateJobs12Test : ScreenTestBase() {

    private val apply = "memberAccountUpdateApply/updateMemberInfoApply"

    @Before
    fun toastsAndAFreshClick() {
        Toaster.init(RuntimeEnvironment.getApplication())
        // DoubleCLickUtils keeps the last tap in static fields: a fresh view clears it.
        DoubleCLickUtils.isFastDoubleClick(View(RuntimeEnvironment.getApplication()).apply { id = View.generateViewId() }, 0)
    }

    // The partner manager's base-info button: SmallPartnerBaseUpdateActivity.start(mActivity, memberApplyId, memberUpdateFlowId)
    @Test
    fun baseUpdate_whenThePartnersBrandMustBeChosen_refusesTheFormWithItsBrandRemoved() {
        val screen = openedBy<SmallPartnerBaseUpdateActivity> { SmallPartnerBaseUpdateActivity.start(it, "A100", "F5") }
        val brand = askedFor("memberInfoQuery/queryMemberOrCustomerBrandChoice")
        assertTrue(brand, brand.contains("\"userId\":\"K5\"") && brand.contains("\"userType\":\"1\""))
        // K5's brand choice flag 1 marks the chain brand required; the photo setting "0" leaves the legal photos optional.
        assertTrue(Host.idleUntil({ screen.findViewById<View>(R.id.tv_chain_system_tip).isShown }, 5000))
        assertTrue(Host.idleUntil({ screen.findViewById<View>(R.id.tv_legal_card_photo_tip).visibility == View.GONE }, 5000))
        assertTrue(Host.server().requests("configureApi/getConfigByName").any { it.body.contains("\"name\":\"intendedPartnerCorporatePhotoRequiredFlag\"") })
        assertTrue(screen.shows("永辉超市"))
        // Tapping the chosen brand removes it.
        screen.findViewById<TagFlowLayout>(R.id.tag_flow_system).getChildAt(0).performClick()
        screen.findViewById<WithCountEditTextView>(R.id.ed_reason).setText("不再经营永辉")
        screen.findViewById<View>(R.id.tv_next).performClick()
        assertTrue(Host.idleUntil({ ShadowToast.showedToast("请选择关联的品牌") }, 5000))
        assertTrue(Host.server().requests(apply).isEmpty())
    }

    // The partner manager's product-group button: SmallPartnerProductUpdateActivity.start(mActivity, memberKey, memberApplyId, memberUpdateFlowId)
    @Test
    fun productUpdate_addsAGroup_withItsBranchAndRange_andSendsTheAddition() {
        val screen = openedBy<SmallPartnerProductUpdateActivity> { SmallPartnerProductUpdateActivity.start(it, "K5", "A100", "F5") }
        val grid = screen.findViewById<RecyclerView>(R.id.recycler_view)
        val names = { (grid.adapter as SmallPartnerProductUpdateActivity.ProductAdapter).data.map { it.productGroupName } }
        // The form opens adding: the groups are listed once partnerAddGroupNeedHideGroupConfig (G9, none of them) answers.
        assertTrue(Host.idleUntil({ names() == listOf("米果组", "乳饮组") }, 5000))
        grid.row(0).performClick()
        val org = askedFor("organization/queryMemberAddGroupOrg")
        assertTrue(org, org.contains("\"memberKey\":\"K5\"") && org.contains("\"productGroupId\":\"G1\""))
        // The one branch offered is taken at once.
        val branch = screen.findViewById<TextView>(R.id.tv_branch_name)
        assertTrue(Host.idleUntil({ branch.text.toString() == "浦东营业所" }, 5000))
        screen.findViewById<View>(R.id.tv_small_market_name).performClick()
        val picker = shadowOf(screen).nextStartedActivityForResult
        assertEquals(SmallBPartnerLevelSaleMarketActivity::class.java.name, picker.intent.component?.className)
        assertEquals("浦东营业所", picker.intent.getStringExtra("branchName"))
        shadowOf(screen).receiveResult(picker.intent, 0xCE, Intent()
            .putExtra("address_level_name", "{\"1\":[{\"code\":\"310000\",\"name\":\"上海市\"}]}")
            .putExtra("address_number_code", "{\"310100\":[{\"code\":\"310115\",\"name\":\"浦东新区\"}]}"))
        assertTrue(screen.shows("已填写"))
        screen.findViewById<WithCountEditTextView>(R.id.ed_reason).setText("新增米果经销")
        screen.findViewById<View>(R.id.tv_next).performClick()
        val body = askedFor(apply)
        listOf("\"updateType\":\"2\"", "\"productGroupId\":\"G1\"", "\"branchName\":\"浦东营业所\"", "\"marketLevel\":3",
            "\"smallMarketIdList\":[\"310115\"]", "\"updateReason\":\"新增米果经销\"").forEach { assertTrue(body, body.contains(it)) }
        assertTrue(Host.idleUntil({ screen.isFinishing }, 5000))
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(SmallPartnerReasonActivity::class.java.name, next.component?.className)
        assertEquals(4, next.getIntExtra("type", 0))
    }

    // Nothing in the program opens SmallPartnerMarkUpdateActivity: opened here as its start(context, memberApplyId) would.
    @Test
    fun markUpdate_keepsThePartnersLoadedDetail_andItsBackButtonCloses() {
        val screen = openedBy<SmallPartnerMarkUpdateActivity> { SmallPartnerMarkUpdateActivity.start(it, "A100") }
        assertTrue(Host.idleUntil({ screen.mRealVM.mPartnerDetailBean?.memberName == "李明" }, 5000))
        assertEquals("13800000000", screen.mRealVM.mPartnerDetailBean?.mobileNumber)
        screen.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(screen.isFinishing)
    }
}
