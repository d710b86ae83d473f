package com.vallator.hotkidclub.ceo.cp.ui.activity.partner.update

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xdroidmvp.flowlayot.TagFlowLayout
import com.hjq.toast.Toaster
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The partner update forms as the partner manager opens a draft change (memberApplyId, memberUpdateFlowId):
 * they load the change, show it, and send the edited change with its reason; the forms' settings (brand choice,
 * legal photos, hidden groups), the product-group form's add mode, the mark update screen, and the ID card
 * photo that the base form hands to Baidu OCR (a stand-in that can't recognise here).
 */
@RunWith(RobolectricTestRunner::class)
class PartnerUpdateFormsTest : ScreenTestBase() {

    private val apply = "memberAccountUpdateApply/updateMemberInfoApply"

    @Before
    fun toastsAndAFreshClick() {
        Toaster.init(RuntimeEnvironment.getApplication())
        // DoubleCLickUtils keeps the last tap in static fields: a fresh view clears it.
        DoubleCLickUtils.isFastDoubleClick(View(RuntimeEnvironment.getApplication()).apply { id = View.generateViewId() }, 0)
    }

    // The partner manager's base-info button: SmallPartnerBaseUpdateActivity.start(mActivity, memberApplyId, memberUpdateFlowId)
    private fun baseForm(): SmallPartnerBaseUpdateActivity {
        val screen = openedBy<SmallPartnerBaseUpdateActivity> { SmallPartnerBaseUpdateActivity.start(it, "A100", "F5") }
        assertTrue(askedFor("memberAccountUpdateApply/queryUpdateApplyDetail").contains("\"memberUpdateFlowId\":\"F5\""))
        assertTrue(screen.shows("13800000000"))
        return screen
    }

    private fun SmallPartnerBaseUpdateActivity.submit(reason: String) {
        findViewById<WithCountEditTextView>(R.id.ed_reason).setText(reason)
        findViewById<View>(R.id.tv_next).performClick()
    }

    @Test
    fun baseUpdate_showsTheChange_sendsTheEditedFormWithItsReason_andOpensTheReviewPage() {
        val screen = baseForm()
        assertEquals("王芳", screen.findViewById<EditText>(R.id.tv_name).text.toString())
        assertEquals("上海市上海市浦东新区花木街道", screen.findViewById<TextView>(R.id.tv_address).text.toString())
        assertTrue(screen.findViewById<RadioButton>(R.id.radio_female).isChecked)
        val company = screen.findViewById<EditText>(R.id.ed_memberCompanyName)
        assertEquals("旺旺商贸", company.text.toString())
        company.setText("旺旺新商贸")
        screen.submit("公司更名")
        val body = askedFor(apply)
        listOf("\"memberUpdateFlowId\":\"F5\"", "\"memberCompanyName\":\"旺旺新商贸\"", "\"updateReason\":\"公司更名\"",
            "\"memberGender\":\"F\"", "\"invoicingSystem\":\"有\"", "\"updateType\":\"1\"").forEach { assertTrue(body, body.contains(it)) }
        assertTrue(Host.idleUntil({ screen.isFinishing }, 5000))
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(SmallPartnerReasonActivity::class.java.name, next.component?.className)
        assertEquals(3, next.getIntExtra("type", 0))
        assertEquals("F2", next.getStringExtra("memberUpdateFlowId"))
    }

    @Test
    fun baseUpdate_withoutAReason_isRefusedBeforeSending() {
        val screen = baseForm()
        screen.submit("")
        assertTrue(Host.idleUntil({ ShadowToast.showedToast("请输入更新原因") }, 5000))
        assertTrue(Host.server().requests(apply).isEmpty())
        assertFalse(screen.isFinishing)
    }

    @Test
    fun baseUpdate_refusedByTheServer_saysWhy_andStaysOpen() {
        val screen = baseForm()
        screen.submit("重复提交")
        askedFor(apply)
        assertTrue(Host.idleUntil({ ShadowToast.showedToast("该合伙人已有变更在审核中") }, 5000))
        assertFalse(screen.isFinishing)
    }

    @Test
    fun baseUpdate_aWarehouseWithoutItsArea_isSentWithoutAMadeUpArea() {
        // queryUpdateApplyDetail answers F6 with a warehouse that has no warehouseArea.
        val screen = openedBy<SmallPartnerBaseUpdateActivity> { SmallPartnerBaseUpdateActivity.start(it, "A100", "F6") }
        askedFor("memberAccountUpdateApply/queryUpdateApplyDetail")
        assertTrue(screen.shows("13800000000"))
        screen.submit("补充仓库")
        val body = askedFor(apply)
        assertTrue(body, body.contains("\"warehouseAddress\":\"仓库路1号\"") && !body.contains("nullm²"))
    }

    // The partner manager's product-group button: SmallPartnerProductUpdateActivity.start(mActivity, memberKey, memberApplyId, memberUpdateFlowId)
    private fun productForm(): SmallPartnerProductUpdateActivity {
        val screen = openedBy<SmallPartnerProductUpdateActivity> { SmallPartnerProductUpdateActivity.start(it, "K5", "A100", "F5") }
        askedFor("memberAccountUpdateApply/queryUpdateApplyDetail")
        // The three group lists (all, operations, the partner's) are asked one after the other.
        assertTrue(Host.idleUntil({ Host.server().requests("skuInfoApi/queryProductGroupList").size == 3 }, 5000))
        return screen
    }

    @Test
    fun productUpdate_removesAGroup_warnsOfItsBalance_andSendsTheRemoval() {
        val screen = productForm()
        screen.findViewById<View>(R.id.check_del).performClick()
        val grid = screen.findViewById<RecyclerView>(R.id.recycler_view)
        val first = { grid.row(0).findViewById<TextView>(R.id.rb_name).text.toString() }
        assertTrue(Host.idleUntil({ (grid.adapter?.itemCount ?: 0) > 0 && first() == "米果组" }, 5000))
        grid.row(0).performClick()
        val amount = askedFor("memberAccountApply/queryMemberAccountAmount")
        assertTrue(amount, amount.contains("\"memberKey\":\"K5\"") && amount.contains("\"productGroupId\":\"G1\""))
        assertTrue(screen.shows("米果组余额："))
        screen.findViewById<WithCountEditTextView>(R.id.ed_reason).setText("不再经销米果")
        screen.findViewById<View>(R.id.tv_next).performClick()
        // A balance left on the group asks for confirmation first.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_conform).performClick()
        val body = askedFor(apply)
        listOf("\"productGroupId\":\"G1\"", "\"updateType\":\"3\"", "\"updateReason\":\"不再经销米果\"", "\"memberKey\":\"K5\"")
            .forEach { assertTrue(body, body.contains(it)) }
        assertTrue(Host.idleUntil({ screen.isFinishing }, 5000))
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(SmallPartnerReasonActivity::class.java.name, next.component?.className)
        assertEquals(4, next.getIntExtra("type", 0))
    }

    @Test
    fun productUpdate_withoutAGroup_isRefusedBeforeSending() {
        val screen = productForm()
        screen.findViewById<WithCountEditTextView>(R.id.ed_reason).setText("调整产品组")
        screen.findViewById<View>(R.id.tv_next).performClick()
        assertTrue(Host.idleUntil({ ShadowToast.showedToast("请选择一个产品组") }, 5000))
        assertTrue(Host.server().requests(apply).isEmpty())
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

    @Test
    fun idCardFront_whenOcrCannotRun_saysSo_andLeavesTheIdNumberToBeTyped() {
        Toaster.init(RuntimeEnvironment.getApplication())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        // The partner manager: SmallPartnerBaseUpdateActivity.start(activity, memberApplyId, memberUpdateFlowId)
        val screen = openedBy<SmallPartnerBaseUpdateActivity> { SmallPartnerBaseUpdateActivity.start(it, "MA1", "F1") }
        screen.findViewById<View>(R.id.img_card_front).performClick()
        val picker = shadowOf(screen).nextStartedActivityForResult
        val photo = File.createTempFile("card", ".jpg").apply { writeBytes(byteArrayOf(1)) }
        val picked = arrayListOf(LocalMedia().apply { compressPath = photo.path })
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked))
        assertTrue(Host.idleUntil({ ShadowToast.getTextOfLatestToast() == "身份证识别不可用" }, 5000))
        val idNumber = screen.findViewById<EditText>(R.id.tv_card_num)
        assertEquals("", idNumber.text.toString())
        assertTrue(idNumber.isFocusable)
    }
}
