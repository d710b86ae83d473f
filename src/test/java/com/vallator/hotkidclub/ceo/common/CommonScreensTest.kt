package com.vallator.hotkidclub.ceo.common

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.common.ui.activity.AboutWebchatActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.CMyAfterSaleListActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.CashDetailActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.SelectBusinessLineActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.SmsCodeActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.TraceActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.WelcomeActivity
import com.vallator.hotkidclub.ceo.mvp.model.response.UserInfo
import com.vallator.hotkidclub.ceo.common.ui.activity.CeoQuestionActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.CommonQAActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.LicenseActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.LicenseDetailActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.QuestionActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.MessageDetailActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.QuestionDetailActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.UserFixNameActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.utils.Constant
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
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
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowDialog
import com.blankj.rxbus.RxBus
import com.google.gson.Gson
import cn.droidlover.xdroidmvp.router.Router
import com.vallator.hotkidclub.ceo.common.ui.activity.UserInfoActivity
import com.vallator.hotkidclub.ceo.mvp.event.UserEvent
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.net.TokenManager
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import cn.droidlover.xdroidmvp.event.RxBusImpl
import java.time.Duration

/**
 * The common screens opened the way their callers open them, against the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class CommonScreensTest {

    @Before
    fun clearRequests() {
        Host.server().clear()
        // Every request carries the device id (TokenInterceptor); no program code stores one yet.
        MMKVUtils.setAndroidUUID("test-device")
    }

    /** The Intent a caller's start method sends, taken from a plain host activity. */
    private fun startedBy(start: (AppCompatActivity) -> Unit): Intent {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        start(host)
        return shadowOf(host).nextStartedActivity
    }

    /**
     * The screen created and started, short of resume: BaseActivity.onResume reports to Umeng's
     * MobclickAgent, whose served class fails bytecode verification under Robolectric.
     */
    private fun <T : AppCompatActivity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).create().start().postCreate(null).get()

    /**
     * Lets the double-click guard's half second (System.currentTimeMillis, kept across tests) pass
     * before a tap.
     */
    private fun pause() {
        Thread.sleep(600)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    @Test
    fun questionDetail_showsTheTopicTitleAndItsQuestions() {
        // CeoQuestionActivity: Router.newIntent(this).to(QuestionDetailActivity).putString(Constant.QUESTION_TITLE, title)
        val app = RuntimeEnvironment.getApplication()
        val title = app.getString(R.string.shop_question_title)
        val intent = Intent(app, QuestionDetailActivity::class.java).putExtra(Constant.QUESTION_TITLE, title)
        val activity = open(QuestionDetailActivity::class.java, intent)
        assertEquals(title, activity.findViewById<TextView>(R.id.center_title).text.toString())
        assertEquals(3, activity.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
    }

    @Test
    fun messageDetail_asksForTheCodeAndShowsTheMessage() {
        val intent = startedBy { MessageDetailActivity.start(it, "MSG1") }
        val activity = open(MessageDetailActivity::class.java, intent)
        val title = activity.findViewById<TextView>(R.id.tv_title)
        assertTrue(Host.idleUntil({ title.text.toString() == "春季上新通知" }, 5000))
        assertTrue(activity.findViewById<TextView>(R.id.tv_content).text.toString().contains("欢迎选购"))
        assertTrue(Host.server().requests("ceo/b/msg/detail").single().body.contains("\"code\":\"MSG1\""))
    }

    @Test
    fun messageDetail_unknownCode_showsTheServerMessage() {
        val intent = startedBy { MessageDetailActivity.start(it, "MSG404") }
        val activity = open(MessageDetailActivity::class.java, intent)
        assertTrue(Host.idleUntil({ ShadowToast.getTextOfLatestToast() == "消息不存在" }, 5000))
        assertEquals("", activity.findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun fixUserName_sendsTheNewName() {
        // CeoInterestFragment: UserFixNameActivity.open(context, "FixUserName", "")
        val intent = startedBy { UserFixNameActivity.open(it, UserFixNameActivity.FixUserName, "张三") }
        val activity = open(UserFixNameActivity::class.java, intent)
        assertEquals("修改姓名", activity.findViewById<TextView>(R.id.center_title).text.toString())
        activity.findViewById<EditText>(R.id.input_text).setText("李四")
        pause()
        activity.findViewById<Button>(R.id.btnSure).performClick()
        assertTrue(Host.idleUntil({ Host.server().requests("updateMemberName").isNotEmpty() }, 5000))
        assertEquals("{\"name\":\"李四\"}", Host.server().requests("updateMemberName").single().body)
    }

    @Test
    fun fixUserName_specialCharacters_areRefusedWithoutARequest() {
        val intent = startedBy { UserFixNameActivity.open(it, UserFixNameActivity.FixUserName, "") }
        val activity = open(UserFixNameActivity::class.java, intent)
        activity.findViewById<EditText>(R.id.input_text).setText("李#四")
        pause()
        activity.findViewById<Button>(R.id.btnSure).performClick()
        assertEquals("姓名含有特殊字符，请重新输入", ShadowToast.getTextOfLatestToast())
        assertTrue(Host.server().requests("updateMemberName").isEmpty())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun fixUserName_refusedByTheServer_staysWithItsMessage() {
        val intent = startedBy { UserFixNameActivity.open(it, UserFixNameActivity.FixUserName, "") }
        val activity = open(UserFixNameActivity::class.java, intent)
        activity.findViewById<EditText>(R.id.input_text).setText("占用")
        pause()
        activity.findViewById<Button>(R.id.btnSure).performClick()
        assertTrue(Host.idleUntil({ ShadowToast.getTextOfLatestToast() == "姓名修改失败" }, 5000))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun commonQa_showsTheIncomeQuestionsItsCallerNames() {
        // SmallBIncomeDetailFragment: CommonQAActivity.start(context, R.layout.activity_common_qa_income)
        val intent = startedBy { CommonQAActivity.start(it, R.layout.activity_common_qa_income) }
        val activity = open(CommonQAActivity::class.java, intent)
        assertEquals("常见问题", activity.findViewById<TextView>(R.id.center_title).text.toString())
        val found = ArrayList<android.view.View>()
        activity.window.decorView.findViewsWithText(found, activity.getString(R.string.common_qa_income), android.view.View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, found.size)
    }

    @Test
    fun lookBigImg_showsThePageItOpensOnAndTheCount() {
        // BProductDetailActivity: LookBigImgActivity.start(context, mList, mPosition)
        val url = Host.server().url() + "/res/"
        val intent = startedBy { LookBigImgActivity.start(it, arrayListOf(url + "a.png", url + "b.png", url + "c.png"), 1) }
        val activity = open(LookBigImgActivity::class.java, intent)
        assertEquals("2", activity.findViewById<TextView>(R.id.tv_img_position).text.toString())
        assertEquals("/3", activity.findViewById<TextView>(R.id.tv_img_count).text.toString())
    }

    @Test
    fun license_aCompanyRowOpensItsDetail() {
        // AboutActivity: Router.newIntent(mActivity).to(LicenseActivity::class.java).launch()
        val app = RuntimeEnvironment.getApplication()
        val activity = open(LicenseActivity::class.java, Intent(app, LicenseActivity::class.java))
        activity.findViewById<android.view.View>(R.id.rl_want_commerce_company).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(LicenseDetailActivity::class.java.name, next.component!!.className)
        assertEquals(app.getString(R.string.want_commerce_company_name), next.getStringExtra(Constant.LICENSE_COMPANY_TYPE))
    }

    @Test
    fun helpCentre_lastTopicOpensTheCeoQuestions() {
        // BMeFragment: Router.newIntent(context).to(QuestionActivity.class).launch()
        val app = RuntimeEnvironment.getApplication()
        val activity = open(QuestionActivity::class.java, Intent(app, QuestionActivity::class.java))
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        assertEquals(9, adapter.itemCount)
        adapter.onItemClickListener!!.onItemClick(adapter, list, 8)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(CeoQuestionActivity::class.java.name, next.component!!.className)
        assertEquals(app.getString(R.string.title_ceo_question), next.getStringExtra(Constant.QUESTION_TITLE))
    }

    private fun title(activity: AppCompatActivity, id: Int = R.id.center_title) =
        activity.findViewById<TextView>(id).text.toString()

    /** Waits for a request to the path; the failure names what was sent instead. */
    private fun assertSent(path: String): String {
        Host.idleUntil({ Host.server().requests(path).isNotEmpty() }, 5000)
        val sent = Host.server().requests(path)
        assertTrue(Host.server().requests().toString(), sent.isNotEmpty())
        return sent[0].body + (sent[0].query ?: "")
    }

    @Test
    fun aboutWechat_showsItsTitle() {
        val activity = open(AboutWebchatActivity::class.java, Intent(RuntimeEnvironment.getApplication(), AboutWebchatActivity::class.java))
        assertEquals("微信服务号", title(activity))
    }

    @Test
    fun trace_asksForTheDeliveryItWasOpenedFor() {
        // SmallBLogisticsWebView: TraceActivity.start(mActivity, company, code)
        val activity = open(TraceActivity::class.java, startedBy { TraceActivity.start(it, "SF", "SF1001") })
        assertEquals("订单跟踪", title(activity, R.id.tv_title))
        assertTrue(Host.server().requests().toString(), Host.idleUntil({ Host.server().requests().any { r -> (r.body + r.query).contains("SF1001") } }, 5000))
    }

    @Test
    fun cashDetail_asksForTheFirstPageOfCommissions() {
        val activity = open(CashDetailActivity::class.java, startedBy { CashDetailActivity.start(it) })
        assertEquals("提成明细", title(activity))
        assertTrue(Host.idleUntil({ Host.server().requests().isNotEmpty() }, 5000))
    }

    @Test
    fun myAfterSaleList_asksForTheAfterSales() {
        // BMeFragment: CMyAfterSaleListActivity.start(context, "0")
        val activity = open(CMyAfterSaleListActivity::class.java, startedBy { CMyAfterSaleListActivity.start(it, "0") })
        assertEquals("退款售后", title(activity))
        assertTrue(Host.idleUntil({ Host.server().requests().isNotEmpty() }, 5000))
    }

    @Test
    fun smsCode_asksForACodeToTheNumber() {
        // InterceptDeviceCheck: SmsCodeActivity.start(activity, loginTempleData, user, afterDeviceCheck, stopCallback)
        val user = UserInfo().apply { member = com.vallator.hotkidclub.ceo.mvp.model.response.Member().apply { memberKey = "M1" } }
        open(SmsCodeActivity::class.java, startedBy { SmsCodeActivity.start(it, "13800000001", user, {}, {}) })
        assertTrue(Host.server().requests().toString(),
            Host.idleUntil({ Host.server().requests().any { r -> (r.body + r.query).contains("13800000001") } }, 5000))
    }

    @Test
    fun welcome_showsOnePagePerPicture() {
        // InterceptShowWelcome: WelcomeActivity.start(activity, welcomeList) { chain.process() }
        val activity = open(WelcomeActivity::class.java, startedBy { WelcomeActivity.start(it, listOf("a.png", "b.png")) {} })
        val pager = activity.window.decorView.first(androidx.viewpager2.widget.ViewPager2::class.java)
        assertEquals(2, pager?.adapter?.itemCount)
    }

    @Test
    fun selectBusinessLine_listsTheLines_andATapLogsInOnThatLine() {
        // InterceptSelectBusinessLine: SelectBusinessLineActivity.start(activity, user, loginType, afterSelect, stop)
        com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager.setLoginTempleData("13800000001")
        val user = UserInfo().apply { businessLine = arrayListOf(1, 2) }
        val activity = open(SelectBusinessLineActivity::class.java, startedBy {
            SelectBusinessLineActivity.start(it, user, com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity.LOGIN_TYPE_PASSWORD, {}, {})
        })
        val lines = activity.findViewById<RecyclerView>(R.id.rv_business_line)
        assertEquals("我是造旺业务", lines.row(1).findViewById<TextView>(R.id.tv_name).text.toString())
        lines.row(1).performClick()
        val body = assertSent("userApi/loginBusinessLine")
        assertTrue(body, body.contains("\"businessCode\":2") && body.contains("13800000001"))
    }

    private fun <V : android.view.View> android.view.View.first(type: Class<V>): V? = when {
        type.isInstance(this) -> type.cast(this)
        this is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).first(type) }
        else -> null
    }

    @Test
    fun fixNickName_savesTheNewNickName_andCloses() {
        // UserInfoActivity: UserFixNameActivity.open(this, FixNickName, current nickname)
        val intent = startedBy { UserFixNameActivity.open(it, UserFixNameActivity.FixNickName, "旺粉") }
        val activity = open(UserFixNameActivity::class.java, intent)
        assertEquals("修改昵称", activity.findViewById<TextView>(R.id.center_title).text.toString())
        activity.findViewById<EditText>(R.id.input_text).setText("小旺仔")
        pause()
        activity.findViewById<Button>(R.id.btnSure).performClick()
        // member/updateMemberNickname answers: the screen closes.
        assertTrue(Host.idleUntil({ activity.isFinishing }, 5000))
        assertEquals("{\"nickname\":\"小旺仔\"}", Host.server().requests("member/updateMemberNickname").single().body)
    }

    @Test
    fun fixNickName_refusedByTheServer_staysWithItsMessage() {
        val intent = startedBy { UserFixNameActivity.open(it, UserFixNameActivity.FixNickName, "旺粉") }
        val activity = open(UserFixNameActivity::class.java, intent)
        activity.findViewById<EditText>(R.id.input_text).setText("旺旺客服")
        pause()
        activity.findViewById<Button>(R.id.btnSure).performClick()
        assertTrue(Host.idleUntil({ ShadowToast.showedToast("昵称含有敏感词，请重新输入") }, 5000))
        assertFalse(activity.isFinishing)
    }

    /** The personal information screen, as the "我的" pages open it (Router.newIntent(context).to(UserInfoActivity)), signed in. */
    private fun openUserInfo(): UserInfoActivity {
        LocalUserInfoManager.login(Gson().fromJson("""{"memberKey":"M02","name":"测试02","mobileNumber":"13800000002","businessCode":2,"detailInfo":{}}""", Member::class.java))
        TokenManager.saveToken("token-02")
        val intent = startedBy { Router.newIntent(it).to(UserInfoActivity::class.java).launch() }
        return open(UserInfoActivity::class.java, intent).also { pause() }
    }

    @Test
    fun userInfo_aChosenGenderIsSaved_andShown() {
        val activity = openUserInfo()
        activity.findViewById<android.view.View>(R.id.relativeFixSex).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<android.view.View>(R.id.rl_gender_woman).performClick()
        dialog.findViewById<android.view.View>(R.id.tvConfirm).performClick()
        assertEquals("{\"gender\":\"F\"}", sentTo("member/updateMemberGender"))
        Host.idleUntil({ false }, 300)
        assertEquals("女", activity.findViewById<TextView>(R.id.tvSex).text.toString())
        BaseInfoManager.logout()
    }

    @Test
    fun userInfo_aChosenHeadImageIsSaved_andThePagesAreTold() {
        val activity = openUserInfo()
        val told = ArrayList<String?>()
        RxBusImpl.get().subscribe(this, object : RxBus.Callback<UserEvent>() {
            override fun onEvent(e: UserEvent) { if (e.tag == 8622081) told.add(e.newValue) }
        })
        activity.findViewById<android.view.View>(R.id.ivHeadIcon).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<RecyclerView>(R.id.recyclerView).row(2).performClick()
        dialog.findViewById<android.view.View>(R.id.tvConfirm).performClick()
        // member/updateMemberHeadImage answers: the screen tells the "我的" pages the new image (UserEvent 8622081).
        assertTrue(Host.idleUntil({ told.isNotEmpty() }, 5000))
        assertEquals("3", told.single())
        assertEquals("{\"headImage\":\"3\"}", Host.server().requests("member/updateMemberHeadImage").single().body)
        RxBusImpl.get().unregister(this)
        BaseInfoManager.logout()
    }
}

private fun sentTo(path: String): String {
    check(Host.idleUntil({ Host.server().requests(path).isNotEmpty() }, 5000)) { "nothing sent to $path" }
    return Host.server().requests(path).first().body
}
