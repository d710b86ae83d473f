package com.vallator.hotkidclub.ceo.widget

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.adapter.HomePageAdapter
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ProductGroupVo
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.cp.ui.fragment.FragmentHost
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.list.SortFragment
import com.vallator.hotkidclub.ceo.mvp.model.response.index.HomeDataBean
import com.vallator.hotkidclub.ceo.mvp.model.response.index.LinkPOP
import com.vallator.hotkidclub.ceo.widget.floatingview.FloatWindow
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer.LocalVisitInfo
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.model.response.UserInfo
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.util.login.intercept.InterceptChain
import com.vallator.hotkidclub.ceo.mvvm.util.login.intercept.InterceptShowFloatWindow
import com.vallator.hotkidclub.ceo.utils.VisitDataCache
import com.vallator.hotkidclub.ceo.widget.home.component.BuySendWindow
import com.vallator.hotkidclub.ceo.widget.home.component.FreshManWindow
import com.vallator.hotkidclub.ceo.widget.home.component.SecKillWindow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.hjq.toast.Toaster

/**
 * The widget pop-ups and home-page windows that no other test opens, shown as their screens show them.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetPopupsAndHomeWindowsTest {

    private fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /** A host activity with one anchor view, as the filter bars under which the pop-ups drop down. */
    private fun anchor(): TextView {
        val activity = host()
        return TextView(activity).also { activity.setContentView(it) }
    }

    private fun popup(): PopupWindow = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow

    /** A tap on a view whose listener drops a repeat within 500 ms of the last one. */
    private fun View.tap() {
        Thread.sleep(510)
        performClick()
    }

    @Test
    fun sortFilter_aTypeShowsItsRuleGroupWithADefault_confirmReportsTypeAndRule_cancelClearsThem() {
        val reports = mutableListOf<List<String>>()
        val bar = anchor()
        val pop = SortFilterPopWindow().setContext(bar.context as AppCompatActivity).setGravityView(bar)
            .setCallback { reports += it }.create().showDialog()
        val view = popup().contentView
        // Distance sorts near/far: its rule group shows, with near-to-far ticked.
        view.findViewById<RadioButton>(R.id.rb_distance).tap()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.rl_near_far).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.rl_high_low).visibility)
        assertTrue(view.findViewById<RadioButton>(R.id.rb_near_to_far).isChecked)
        view.findViewById<RadioButton>(R.id.rb_far_to_near).tap()
        assertFalse(view.findViewById<RadioButton>(R.id.rb_near_to_far).isChecked)
        view.findViewById<View>(R.id.btn_confirm).tap()
        assertFalse(popup().isShowing)
        // The order count sorts high/low; one type is ticked at a time.
        pop.showDialog()
        view.findViewById<RadioButton>(R.id.rb_number).tap()
        assertFalse(view.findViewById<RadioButton>(R.id.rb_distance).isChecked)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.rl_high_low).visibility)
        assertTrue(view.findViewById<RadioButton>(R.id.rb_high_to_low).isChecked)
        view.findViewById<View>(R.id.btn_confirm).tap()
        pop.showDialog()
        view.findViewById<View>(R.id.btn_cancel).tap()
        assertFalse(view.findViewById<RadioButton>(R.id.rb_number).isChecked)
        assertEquals(listOf(listOf("4", "DESC"), listOf("1", "DESC"), emptyList()), reports)
    }

    @Test
    fun customerSortPage_keepsOneTypeAndOneRule_andHandsThePairAsTheCustomerListSortsBy() {
        // The customer list's sort page, the twin of the sort pop: its groups hold the radios since session 7.
        val page = FragmentHost.open(SortFragment())
        val view = page.requireView()
        view.findViewById<RadioButton>(R.id.rb_time).performClick()
        assertTrue(view.findViewById<RadioButton>(R.id.rb_near_to_far).isChecked)
        assertEquals(listOf("3", "ASC"), page.getSortTarget())
        view.findViewById<RadioButton>(R.id.rb_price).performClick()
        assertFalse(view.findViewById<RadioButton>(R.id.rb_time).isChecked)
        assertEquals(View.GONE, view.findViewById<View>(R.id.rl_near_far).visibility)
        view.findViewById<RadioButton>(R.id.rb_low_to_high).performClick()
        assertFalse(view.findViewById<RadioButton>(R.id.rb_high_to_low).isChecked)
        assertEquals(listOf("2", "ASC"), page.getSortTarget())
        page.clearSelect()
        assertEquals(emptyList<String>(), page.getSortTarget())
        assertFalse(view.findViewById<RadioButton>(R.id.rb_price).isChecked)
    }

    @Test
    fun conditionFilter_withoutGroupButtonsATapChoosesAndCloses_withThemCancelFallsBackToTheFirst() {
        // SmallCommonBorrowActivity: the month filter, one tap picks.
        val months = mutableListOf(ConditionFilterBean("", listOf(ProductGroupVo("2026-11", "2026-11月"), ProductGroupVo("2026-12", "2026-12月"))))
        val reports = mutableListOf<List<String>>()
        val bar = anchor()
        ConditionFilterPopWindow().setContext(bar.context as AppCompatActivity).setShowGroupBtn(false)
            .setCallback { reports += it }.setGravityView(bar).create().setData(months).showDialog()
        val groups = popup().contentView.findViewById<RecyclerView>(R.id.recycle_view)
        val choices = groups.row(0).findViewById<RecyclerView>(R.id.recycle_view)
        assertEquals("2026-12月", (choices.row(1).findViewById<TextView>(R.id.rb_name)).text.toString())
        Thread.sleep(510)
        choices.row(1).performClick()
        assertFalse(popup().isShowing)

        // CustomerManagerFragment: the sort filter with cancel and confirm.
        val sort = ConditionFilterPopWindow().setContext(bar.context as AppCompatActivity)
            .setCallback { reports += it }.setGravityView(bar).create()
            .setData(mutableListOf(ConditionFilterBean("排序", listOf(ProductGroupVo("0", "距离"), ProductGroupVo("7", "客户等级")))))
            .showDialog()
        val view = popup().contentView
        view.findViewById<View>(R.id.btn_confirm).tap()
        sort.showDialog()
        view.findViewById<View>(R.id.btn_cancel).tap()
        assertEquals(listOf(listOf("2026-12"), listOf("-1"), listOf("0")), reports)
    }

    @Test
    fun wantCoinFilter_refusesAnIncompleteRange_andReportsTheChosenPeriodAndAmounts() {
        Toaster.init(RuntimeEnvironment.getApplication())
        val bar = anchor()
        val reports = mutableListOf<List<Any?>>()
        // WantCoinTransactionListActivity: the filter of the coin transactions.
        WantCoinFilterPopWindow().setContext(bar.context as AppCompatActivity)
            .setCallback { _, _, time, _, _, type, min, max -> reports += listOf(time, type, min, max) }
            .setGravityView(bar).create().showDialog()
        val view = popup().contentView
        view.findViewById<View>(R.id.radio_type_4).tap()
        view.findViewById<View>(R.id.btn_confirm).tap()
        assertEquals("请选择完整的时间范围", ShadowToast.getTextOfLatestToast())
        view.findViewById<View>(R.id.radio_type_2).tap()
        view.findViewById<TextView>(R.id.et_start).text = "10"
        view.findViewById<TextView>(R.id.et_end).text = "5"
        view.findViewById<View>(R.id.btn_confirm).tap()
        assertEquals("最大金额必须大于最小金额", ShadowToast.getTextOfLatestToast())
        view.findViewById<TextView>(R.id.et_end).text = "50"
        view.findViewById<View>(R.id.btn_confirm).tap()
        assertEquals(listOf(listOf<Any?>(6, -1, 10.0, 50.0)), reports)
        assertFalse(popup().isShowing)
    }

    @Test
    fun homeWindows_aTapHandsTheirLinkToTheHomePage_andAnEndedSaleAsksForARefresh() {
        val activity = host()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        val adapter = HomePageAdapter(activity)
        list.adapter = adapter
        val typed = mutableListOf<Pair<Int, LinkPOP>>()
        val linked = mutableListOf<LinkPOP?>()
        var refreshes = 0
        adapter.commonTypeLinkPopClickListener = { type, link -> typed += type to link }
        adapter.commonLinkPopClickListener = { linked += it }
        adapter.homeBuySendWindowCallBack = { refreshes++ }
        // The home page's components (each kept while its time is on): 18 buy-and-send ending now, 19 seckill without a link, 20 the new-comer zone.
        val beans: MutableList<HomeDataBean> = Gson().fromJson("""[
            {"asseType":18,"state":"1","startTime":"2026-12-01 09:00:00","endTime":"2026-12-01 10:00:00","currentTime":"2026-12-01 10:00:00",
             "configureAttribute":[{"timeBackgroundColor":"#FF0000","linkPOP":{"type":"1","content":"http://127.0.0.1/buy"}}]},
            {"asseType":19,"activityTime":"2026-12-01 09:00:00","startTime":"2026-12-01 11:00:00","endTime":"2026-12-01 12:00:00","currentTime":"2026-12-01 10:00:00",
             "configureAttribute":[{"linkPOP":{}}]},
            {"asseType":20,"configureAttribute":[{"pictureName":"新人礼","linkPOP":{"type":"2","content":"S1"}}]}
        ]""", object : TypeToken<MutableList<HomeDataBean>>() {}.type)
        adapter.setNewData(beans)
        val buySend = list.row(0) as BuySendWindow
        assertEquals(1, refreshes)
        assertEquals(View.VISIBLE, buySend.findViewById<View>(R.id.countDownTimeGroup).visibility)
        buySend.performClick()
        assertEquals(listOf("http://127.0.0.1/buy"), linked.map { it?.content })
        // A seckill window with no link of its own opens the seckill zone, after a sign-in.
        val secKill = list.row(1) as SecKillWindow
        // The countdown's first tick writes the labels.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("距开始", secKill.findViewById<TextView>(R.id.remainDayTv).text.toString())
        secKill.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        (list.row(2) as FreshManWindow).performClick()
        assertEquals(listOf(20 to "S1"), typed.map { it.first to it.second.content })
    }

    @Test
    fun signInChain_showsTheVisitBubbleWhileAVisitIsSaved_andGoesOn() {
        val activity = host()
        LocalUserInfoManager.login(Gson().fromJson("""{"memberKey":"M8","mobileNumber":"13800000008","detailInfo":{}}""", Member::class.java))
        BaseInfoManager.setLoginType(1)
        VisitDataCache.instance.saveData(LocalVisitInfo(null, null))
        var ended: Boolean? = null
        try {
            // InterceptLoginUtils: the step before the main screen, for a signed-in account manager with a visit saved today.
            InterceptChain.onCreate().attach(activity).setData(UserInfo()).addInterceptor(InterceptShowFloatWindow())
                .setStopCallback { ended = it }.build().process()
            assertTrue(FloatWindow.get().isShowing())
            assertEquals(true, ended)
        } finally {
            FloatWindow.get().hide()
            VisitDataCache.instance.removeData()
            BaseInfoManager.setLoginType(0)
            BaseInfoManager.logout()
        }
    }

    @Test
    fun floatWindow_showPutsTheBubbleOnTheResumedPage_aTapReachesItsListener_hideTakesItAway() {
        val activity = host()
        val decor = activity.window.decorView as ViewGroup
        var tapped = 0
        val window = FloatWindow.get()
        window.setOnClickListener { tapped++ }
        try {
            // SmallCustomerVisitRootActivity: a visit saved for later shows the bubble on every page.
            window.show()
            val bubble = decor.findViewById<View>(R.id.ll_root)
            assertTrue(window.isShowing())
            bubble.performClick()
            assertEquals(1, tapped)
            window.hide()
            assertEquals(null, decor.findViewById<View>(R.id.ll_root))
        } finally {
            window.setOnClickListener(null)
            window.hide()
        }
    }
}
