package com.vallator.hotkidclub.ceo.widget

import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.StartupActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.WebAgreementActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StructureBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.cp.ui.dialog.shownDialogWith
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvp.widgets.CancelOrderPopWindow
import com.vallator.hotkidclub.ceo.mvvm.network.MultipartItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The widget dialogs opened the way their screens open them.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetDialogsTest {

    private fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Before
    fun setUp() {
        Host.server().clear()
        MMKVUtils.setAndroidUUID("test-device")
    }

    @After
    fun tearDown() {
        // The user store is static and outlives the test's application.
        BaseInfoManager.logout()
    }

    @After
    fun forgetScreens() {
        // The activity stack is static and outlives the test's application.
        AppManager.activityStack.removeAll { it is StartupActivity }
    }

    private var registered: AppCompatActivity? = null

    @After
    fun forgetHost() {
        // The activity stack is static and outlives the test's application.
        registered?.let { AppManager.activityStack.remove(it) }
    }

    @Test
    fun verificationCode_namesTheMaskedNumberTheCodeWentTo() {
        // CashManageActivity: verificationCodeDialog = new VerificationCodeDialog(); show(getSupportFragmentManager(), ...)
        LocalUserInfoManager.login(Gson().fromJson("""{"memberKey":"M1","mobileNumber":"13812345678","detailInfo":{}}""", Member::class.java))
        val dialog = VerificationCodeDialog()
        dialog.show(host().supportFragmentManager, "verification")
        shadowOf(Looper.getMainLooper()).idle()
        val detail = dialog.requireView().findViewById<TextView>(R.id.detailTv).text.toString()
        assertTrue(detail, detail.contains("138****5678"))
        dialog.dismiss()
    }

    @Test
    fun multiSelect_reportsTheTickedLinesOnConfirm() {
        var chosen: String? = null
        val lines = mutableListOf(MultipartItem("一线", false), MultipartItem("二线", false))
        // InfoInsertEditorProgressFragment: the production-line field.
        val dialog = MultiSelectDialog(host(), lines, "确定", "选择产线", { chosen = it })
        dialog.show()
        assertEquals("选择产线", dialog.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        dialog.findViewById<RecyclerView>(R.id.rv_report_source)!!.row(1).performClick()
        dialog.findViewById<View>(R.id.tv_confirm)!!.performClick()
        assertEquals("二线,", chosen)
    }

    @Test
    fun hierarchical_asksForTheFirstLevelWhenItDropsDown_andListsWhatItIsGiven() {
        val activity = host()
        val anchor = TextView(activity).also { activity.setContentView(it) }
        val asked = mutableListOf<List<Any>>()
        // PartnersStatementActivity: the organisation-level filter under the level row.
        val pop = HierarchicalPopWindow()
            .setQueryDataListener { level, code, name, position -> asked += listOf(level, code, name, position) }
            .setCallback { }
            .setContext(activity)
            .setMaxRow(4)
            .setGravityView(anchor)
            .create()
        pop.showDialog()
        assertEquals(listOf(listOf<Any>("1", "", "", -1)), asked)
        pop.setData(listOf(StructureBean("A1", "华东大区", currentLevel = "1", nextLevel = "2")), "1")
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val firstLevel = popup.contentView.findViewById<android.view.ViewGroup>(R.id.ll_recycle).getChildAt(0) as RecyclerView
        assertEquals(1, firstLevel.adapter!!.itemCount)
        assertTrue(popup.isShowing)
    }

    @Test
    fun cancelOrder_asksTheReminder_warnsHowManyCancelsAreLeft_andConfirmLoadsTheReasons() {
        val activity = host()
        AppManager.getAppManager().addActivity(activity)
        registered = activity
        Host.server().clear()
        val order = OrderBean().apply { code = "O1"; status = "10" }
        // SmallBOrderDetailButtonGroup: the cancel button of an order.
        CancelOrderDialog.cancelOrder(activity, order, CancelOrderPopWindow())
        assertTrue(Host.idleUntil({ shownDialogWith(R.id.btn_conform) != null }, 5000))
        val dialog = shownDialogWith(R.id.btn_conform)!!
        assertTrue(Host.server().requests("appapi/root-ceo-marketing/lotteryCancelOrderReminder").single().body.contains("\"orderCode\":\"O1\""))
        assertEquals("订单累计取消3次后，将无法参与大转盘活动，活动奖品同步退回，您还能取消2次！",
            dialog.findViewById<TextView>(R.id.text_context).text.toString())
        dialog.findViewById<View>(R.id.btn_conform).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(Host.idleUntil({ Host.server().requests("appapi/root-ceo-order/saleAfterApi/querySaleReasonsByStatus").isNotEmpty() }, 5000))
    }

    private fun tap(list: RecyclerView, position: Int) {
        Thread.sleep(510)
        list.row(position).performClick()
    }

    /**
     * The organisation-level filter (HierarchicalPopWindow's columns of DialogBuilderStructureAdapter rows),
     * dropped down as PartnersStatementActivity drops it under its level row and answered level by level.
     */
    @Test
    fun levelFilter_aFirstLevelPickAsksForItsChildren_andALastLevelPickIsReported() {
        val activity = host()
        val anchor = TextView(activity).also { activity.setContentView(it) }
        val asked = mutableListOf<List<Any>>()
        var picked: List<String?>? = null
        val pop = HierarchicalPopWindow()
            .setQueryDataListener { level, code, name, position -> asked += listOf(level, code, name, position) }
            .setCallback { list -> picked = list.map { it.name } }
            .setContext(activity)
            .setMaxRow(2)
            .setGravityView(anchor)
            .create()
        pop.showDialog()
        pop.setData(listOf(StructureBean("A1", "华东大区", currentLevel = "1", nextLevel = "2"),
            StructureBean("A2", "华南大区", currentLevel = "1", nextLevel = "2")), "1")
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val columns = popup.contentView.findViewById<ViewGroup>(R.id.ll_recycle)
        val first = columns.getChildAt(0) as RecyclerView
        assertEquals("华南大区", first.row(1).findViewById<CheckBox>(R.id.tv_txt).text.toString())
        tap(first, 1)
        assertEquals(listOf<Any>("2", "A2", "华南大区", 1), asked.last())
        pop.setData(listOf(StructureBean("B1", "广州分公司", currentLevel = "2", nextLevel = "3")), "2")
        val second = columns.getChildAt(1) as RecyclerView
        tap(second, 0)
        assertEquals(listOf("华南大区", "广州分公司"), picked)
        assertEquals(View.VISIBLE, second.row(0).findViewById<View>(R.id.img_check).visibility)
        assertFalse(popup.isShowing)
    }

    /** The first start's agreement dialog (UserAgreementDialog): its two agreement links. */
    @Test
    fun agreement_itsLinksOpenTheUserAndThePrivacyAgreement() {
        // The launcher on a first start (IS_FIRST_USER unset): UserAgreementDialog(context, null)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val screen = Robolectric.buildActivity(StartupActivity::class.java, launch).setup().get()
        val content = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_agreemen_content)
        val text = content.text as Spanned
        val links = text.getSpans(0, text.length, ClickableSpan::class.java)
        assertEquals(listOf("《旺铺商户通用户协议》", "《旺铺商户通隐私协议》"), links.map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) })
        val opened = links.map {
            it.onClick(content)
            shadowOf(screen).nextStartedActivity
        }
        assertTrue(opened.all { it.component!!.className == WebAgreementActivity::class.java.name })
        assertEquals(listOf("用户协议", "隐私协议"), opened.map { it.getStringExtra("web_title") })
    }
}
