package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.app.Application
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.TestPApplication
import com.vallator.hotkidclub.ceo.cp.bean.ActList
import com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.dialog.ChangeActivitiesBottomDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBCustomerViewModel
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvvm.view.BaseMActivity
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseViewModelFactory
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The cart's change-activity sheet, opened as the two cart fragments open it: the current activity
 * id plus the cart's activities grouped, then a confirm callback that requests the change. Then the
 * want-coin filter panel and the customer form's operation step, each in a BaseMActivity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CpFragmentJobsTest {

    private fun act(id: String, tag: String) =
        ActList("", 1, listOf("满2件优惠1件"), tag, tag, "", id, "", "1", 0, 1, 2)

    private fun open(picked: MutableList<String>): Dialog {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ChangeActivitiesBottomDialog.Builder(activity)
            .setData("A1", listOf(listOf(act("A1", "买赠")), listOf(act("B1", "满减"), act("B2", "折扣"))))
            .setOnConformClick { picked += it }
            .show()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        val list = dialog.findViewById<RecyclerView>(R.id.recycle_view)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return dialog
    }

    private fun group(dialog: Dialog, position: Int): View =
        dialog.findViewById<RecyclerView>(R.id.recycle_view).findViewHolderForAdapterPosition(position)!!.itemView

    /** DoubleCLickUtils keeps the last click for a while, so each tap comes after a pause. */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view.performClick()
    }

    @Test
    fun changeActivity_marksTheCurrentGroup_confirmSendsTheTappedActivity_andWithoutATapNothing() {
        val untouched = mutableListOf<String>()
        val first = open(untouched)
        tap(first.findViewById(R.id.btn_commit))
        assertTrue(untouched.isEmpty())
        assertFalse(first.isShowing)

        val picked = mutableListOf<String>()
        val dialog = open(picked)
        assertTrue(group(dialog, 0).findViewById<CheckBox>(R.id.cb_choose).isChecked)
        assertFalse(group(dialog, 1).findViewById<CheckBox>(R.id.cb_choose).isChecked)

        // Tapping the second group's checkbox picks that group's first activity.
        tap(group(dialog, 1).findViewById<CheckBox>(R.id.cb_choose))
        tap(dialog.findViewById(R.id.btn_commit))

        assertEquals(listOf("B1"), picked)
        assertFalse(dialog.isShowing)
    }

    @Test
    @Config(application = TestPApplication::class)
    fun wantCoinSort_refusesAnUpsideDownRange_confirmSendsTheChoice_cancelSendsNull() {
        val sent = mutableListOf<Map<String, Any>?>()
        val fragment = FragmentHost.open(WantCoinSortFragment())
        fragment.setDataCallBack(listOf()) { sent += it?.toMap() }
        val view = fragment.requireView()

        view.findViewById<EditText>(R.id.et_start).setText("50")
        view.findViewById<EditText>(R.id.et_end).setText("20")
        tap(view.findViewById(R.id.tv_confirm))
        assertTrue(sent.isEmpty())

        view.findViewById<EditText>(R.id.et_end).setText("80")
        tap(view.findViewById(R.id.tv_confirm))
        assertEquals(listOf(mapOf("incomeType" to -1, "outcomeType" to -1, "startPrice" to "50", "endPrice" to "80")), sent)

        tap(view.findViewById(R.id.tv_cancel))
        assertEquals(null, sent.last())
    }

    @Test
    @Config(application = TestPApplication::class)
    fun customerOperatesState_showsTheSavedCustomer_nextKeepsTheEditsAndGoesOn() {
        val activity = Robolectric.buildActivity(BaseMActivity::class.java).setup().get()
        val app = activity.application
        val model = ViewModelProvider(activity, BaseViewModelFactory(app, SmallBCustomerViewModel(app))).get(SmallBCustomerViewModel::class.java)
        model.mSaveCustomerInfo.businessNumber = "91310000"
        model.mSaveCustomerInfo.invoicingSystem = 1
        model.mSaveCustomerInfo.saleCategoryCode = "C01"
        val steps = mutableListOf<Boolean>()
        val fragment = CustomerOperatesStateFragment().apply { mCallback = { steps += it } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()

        assertEquals("91310000", view.findViewById<EditText>(R.id.ed_business_number).text.toString())
        assertTrue(view.findViewById<RadioButton>(R.id.radio_yes).isChecked)
        assertEquals("已选择", view.findViewById<TextView>(R.id.ed_distribution_category).text.toString())

        view.findViewById<EditText>(R.id.ed_car_number).setText("沪A12345")
        view.findViewById<RadioButton>(R.id.radio_no).performClick()
        tap(view.findViewById(R.id.tv_next))

        assertEquals(listOf(true), steps)
        assertEquals("沪A12345", model.mSaveCustomerInfo.vehicleNumber)
        assertEquals(0, model.mSaveCustomerInfo.invoicingSystem)
        assertEquals("C01", model.mSaveCustomerInfo.saleCategoryCode)
    }

    private fun View.shows(id: Int, text: String) =
        Host.idleUntil({ findViewById<TextView>(id)?.text?.toString() == text }, 5000)

    @Test
    @Config(application = TestPApplication::class)
    fun auditsItem_listsTheAuditedGoldOrders() {
        // AuditsOrderActivity's second tab: AuditsItemFragment.newInstance()
        PageHost.reset()
        val page = PageHost.open(AuditsItemFragment.newInstance())
        assertTrue(page.requireView().shows(R.id.tv_partner_name, "李四"))
        assertTrue(Host.server().requests("order/queryGoldOrderList").single().body.contains("\"queryType\":\"1\""))
    }

    @Test
    @Config(application = TestPApplication::class)
    fun unAuditsItem_listsTheGoldOrdersWaitingForReview() {
        // AuditsOrderActivity's first tab: UnAuditsItemFragment.newInstance()
        PageHost.reset()
        val page = PageHost.open(UnAuditsItemFragment.newInstance())
        assertTrue(page.requireView().shows(R.id.tv_order_status, "待审核"))
        assertTrue(Host.server().requests("order/queryGoldOrderList").single().body.contains("\"queryType\":\"0\""))
    }

    @Test
    @Config(application = TestPApplication::class)
    fun evalPending_listsTheOrdersToEvaluate() {
        // LogisticsEvaluationActivity's first tab: EvalPendingFragment.newInstance()
        PageHost.reset()
        val page = PageHost.open(EvalPendingFragment.newInstance())
        assertTrue(page.requireView().shows(R.id.tv_state, "去评价"))
        assertTrue(Host.server().requests("questionnaire/orderQuestionnaireList").single().body.contains("\"questionnaireStatus\":1"))
    }

    @Test
    @Config(application = TestPApplication::class)
    fun evalCompleted_listsTheEvaluatedOrders() {
        // LogisticsEvaluationActivity's second tab: EvalCompletedFragment.newInstance()
        PageHost.reset()
        val page = PageHost.open(EvalCompletedFragment.newInstance())
        assertTrue(page.requireView().shows(R.id.tv_state, "查看评价"))
        assertTrue(Host.server().requests("questionnaire/orderQuestionnaireList").single().body.contains("\"questionnaireStatus\":2"))
    }

    @Test
    @Config(application = TestPApplication::class)
    fun goldShop_opensAsTheDayCoinShop() {
        // SmallBTabClassifyFragment's gold tab: GoldShopFragment.newInstance()
        PageHost.reset()
        val page = PageHost.open(GoldShopFragment.newInstance())
        assertEquals("日金币商城", page.requireView().findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    @Config(application = TestPApplication::class)
    fun smallHome_asksForTheHomePageModules() {
        // SmallBMainActivity's home tab: SmallHomeFragment.newInstance()
        PageHost.reset()
        PageHost.open(SmallHomeFragment.newInstance())
        assertTrue(Host.idleUntil({ Host.server().requests("hpPageConfigure/pageList").isNotEmpty() }, 5000))
        assertTrue(Host.server().requests("hpPageConfigure/pageList").first().body.contains("\"type\":2"))
    }
}
