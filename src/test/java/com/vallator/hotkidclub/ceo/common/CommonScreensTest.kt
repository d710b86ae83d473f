package com.vallator.hotkidclub.ceo.common

import android.app.Activity
import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.RectF
import android.os.Looper
import android.util.Base64
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallator.hotkidclub.ceo.cc.adapter.buyandsend.SoleOrInventoryOutView
import com.vallator.hotkidclub.ceo.common.adapter.BuyAndSendAppointSendAdapter
import com.vallator.hotkidclub.ceo.mvp.model.response.GiftBean
import com.baidu.idl.face.platform.FaceStatusNewEnum
import com.baidu.idl.face.platform.model.ImageInfo
import com.baidu.idl.face.platform.ui.FaceNottimeLivenessActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.bean.AfterSaleDetailBean
import com.vallator.hotkidclub.ceo.common.bean.SparkleBean
import com.vallator.hotkidclub.ceo.common.ui.activity.AboutWebchatActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.AfterSaleDetailActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.ApplyAfterSaleActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.BindPhoneActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.BuyAndSendActiviesActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.CMyAfterSaleListActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.CashDetailActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.CashManageActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.CeoQuestionActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.CommonQAActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.FaceLivenessExpActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.FullReductionZoneActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.GiftProductActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.LandingClassActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.LicenseActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.LicenseDetailActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.LookVideoActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.MessageCenterActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.MessageCenterListActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.MessageDetailActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.MsgDetailActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.MyCollectionActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.OldCashManageActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.QuestionActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.QuestionDetailActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.RealNameAuthenticationActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.RefundProgressActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.SearchChainSystemActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.SearchResultMapActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.SeckillBuyAgainDialogActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.SeckillZoneActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.SelectBusinessLineActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.SelectChainSystemActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.SmallBAdventAfterSaleProcessDetailActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.SmallBAfterSaleProcessDetailActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.SmallBSelectApplyAfterSaleActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.SmsCodeActivity
import com.vallator.hotkidclub.ceo.utils.SmsCodeUtils
import com.vallator.hotkidclub.ceo.common.ui.activity.SplashActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.TraceActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.UserFixNameActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.WebH5TGPage2Activity
import com.vallator.hotkidclub.ceo.common.ui.activity.WebLuckDrawActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.WebWantCollegeActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.WelcomeActivity
import com.vallator.hotkidclub.ceo.common.widget.ChangePromotionBottomDialog
import com.vallator.hotkidclub.ceo.common.widget.SeeGiftBottomDialog
import com.vallator.hotkidclub.ceo.common.widget.ShopCarGuideDialog
import com.vallator.hotkidclub.ceo.cp.bean.ApplyAfterSaleBean
import com.vallator.hotkidclub.ceo.common.ui.activity.SmallBApplyAfterSaleActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean.AdventAfterSaleDetailBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean
import com.vallator.hotkidclub.ceo.mvp.model.response.UserInfo
import com.vallator.hotkidclub.ceo.mvp.net.MmkvKeys
import com.vallator.hotkidclub.ceo.mvp.utils.Constant
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.blankj.rxbus.RxBus
import cn.droidlover.xdroidmvp.router.Router
import com.vallator.hotkidclub.ceo.common.ui.activity.UserInfoActivity
import com.vallator.hotkidclub.ceo.mvp.event.UserEvent
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.net.TokenManager
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import cn.droidlover.xdroidmvp.event.RxBusImpl

/**
 * The common screens and dialogs opened the way their callers open them, against the API stand-in, and what
 * they show once it has answered.
 */
@RunWith(RobolectricTestRunner::class)
class CommonScreensTest : ScreenTestBase() {
    @Test
    fun screens_openAsTheirCallersOpenThem_andShowWhatTheAnswerHolds() {
        val app = RuntimeEnvironment.getApplication()
        checkScreens(listOf(
            // AgentOrderDetailActivity / the after-sale lists: AfterSaleDetailActivity.start(context, code)
            OpenedScreen("AfterSaleDetail", { startedBy { AfterSaleDetailActivity.start(it, "AS1001") } }, "商品破损", "saleAfterApi/querySaleAfterDetail"),
            // The order screens: RefundProgressActivity.start(context, orderBean)
            OpenedScreen("RefundProgress", { startedBy { RefundProgressActivity.start(it, OrderBean()) } }, "退款进度"),
            // The launch chain's business-line step, for a WeChat sign-in without a phone.
            OpenedScreen("BindPhone", { startedBy { BindPhoneActivity.start(it, null) } }, "绑定手机号"),
            // The home page's seckill row: SeckillZoneActivity.open(context, start, end), a session still to come.
            OpenedScreen("SeckillZone", { startedBy { SeckillZoneActivity.open(it, System.currentTimeMillis() + 3_600_000, System.currentTimeMillis() + 7_200_000) } }, "雪饼 520g", "secKill/productList"),
            OpenedScreen("MessageCenter", { Intent(app, MessageCenterActivity::class.java) }, "12月促销活动开始啦", "ceo/b/msg/listNotifys"),
            OpenedScreen("MessageCenterList", { Intent(app, MessageCenterListActivity::class.java).putExtra("Message_Type", "1") }, "消息中心"),
            // The product details' full-reduction tag: FullReductionZoneActivity.open(context, reductionId)
            OpenedScreen("FullReductionZone", { startedBy { FullReductionZoneActivity.open(it, "RD1") } }, "满99元减10元，满199元减25元", "fullReduce/fullReduceByReductionId"),
            // BMeFragment: Router.newIntent(context).to(MyCollectionActivity.class).launch()
            OpenedScreen("MyCollection", { Intent(app, MyCollectionActivity::class.java) }, "旺仔牛奶 245ml", "commodityApi/collectionCommodityList"),
            // SelectChainSystemActivity's search box, for a customer's chain system.
            OpenedScreen("SearchChainSystem", { startedBy { it.startActivity(SearchChainSystemActivity.startActivityForResult(it, "B1", "G1", "CU1", "PM1", 1)) } },
                "苏果超市-苏果南京区", "memberInfoQuery/queryInterlockSystemInfoForMemberOrCustomer"),
            // UpdateChainSystemActivity: SelectChainSystemActivity.startActivityForResult(this, branchName, productGroupId, regionCode)
            OpenedScreen("SelectChainSystem", { startedBy { it.startActivity(SelectChainSystemActivity.startActivityForResult(it, "B1", "G1", "R1")) } },
                "好又多", "memberInfoQuery/queryInterlockSystemInfoForMemberOrCustomer"),
            // OperateHelperImpl's buy-again, some products sold out.
            OpenedScreen("SeckillBuyAgain", { startedBy { SeckillBuyAgainDialogActivity.open(it, arrayListOf(gson.fromJson("{\"productName\":\"好吃饼\"}", ProductBean::class.java))) } },
                "以下商品卖光啦，先将其他有货商品加入购物车？"),
            // The after-sale details' progress row.
            OpenedScreen("SmallBAfterSaleProcessDetail", { startedBy { SmallBAfterSaleProcessDetailActivity.start(it, gson.fromJson("{\"status\":\"1\"}", AfterSaleDetailBean::class.java)) } }, "售后中"),
            OpenedScreen("SmallBAdventAfterSaleProcessDetail", { startedBy { SmallBAdventAfterSaleProcessDetailActivity.start(it, gson.fromJson("{\"status\":\"2\"}", AdventAfterSaleDetailBean::class.java)) } }, "退款中"),
            // AgentHolderViewProxy: the order's after-sale button for a small-B order.
            OpenedScreen("SmallBSelectApplyAfterSale", { startedBy { SmallBSelectApplyAfterSaleActivity.start(it, gson.fromJson("{\"code\":\"O1\"}", ApplyAfterSaleBean::class.java), "PM1") } }, "申请售后"),
            // SmallExamsAreaFragment: LandingClassActivity.start(mContext, courseCode, isInnerClass = true)
            OpenedScreen("LandingClass", { startedBy { LandingClassActivity.start(it, "C1", true) } }, "新人入职必修课", "hpCourse/getInfo"),
            // SmallBMeSalaryActivity: WebWantCollegeActivity.open(this, "薪资说明", "", imageUrlToHtml(url), "")
            OpenedScreen("WebWantCollege", { startedBy { WebWantCollegeActivity.open(it, "薪资说明", "", "<p>薪资</p>", "") } }, "薪资说明"),
            // CashManageActivity: startActivity(Intent(context, RealNameAuthenticationActivity.class))
            OpenedScreen("RealNameAuthentication", { Intent(app, RealNameAuthenticationActivity::class.java) }, "实名认证"),
            // InterceptShowLandingClass (a small-B partner not through the course yet): LandingClassActivity.start(chain.activity!!) { afterLandingClass() }
            OpenedScreen("LandingClassOfTheLaunch", { startedBy { LandingClassActivity.start(it) {} } }, "认识旺旺合伙人", "hpCourse/getInfo"),
            // BHomeFragment's buy-and-send module: BuyAndSendActiviesActivity.open(activity, id)
            OpenedScreen("BuyAndSend", { startedBy { BuyAndSendActiviesActivity.open(it, "801") } }, "满赠专区·雪饼节", "queryActivityProductNew"),
            // CShopOrderListAdapter / CEOIncomeDetailActivity (not a small B): CashManageActivity.start(context) opens the older fund page
            OpenedScreen("OldCashManage", { startedBy { CashManageActivity.start(it) } }, "1,280.5", "ceo/b/user/acctBalance"),
            // OldCashManageActivity's detail link: CashDetailActivity.start(context)
            OpenedScreen("CashDetail", { startedBy { CashDetailActivity.start(it) } }, "分享订单提成 SO-3101", "fundsManage/commissionList"),
            // BMeFragment: CMyAfterSaleListActivity.start(context, "0")
            OpenedScreen("MyAfterSaleList", { startedBy { CMyAfterSaleListActivity.start(it, "0") } }, "退款成功，退款金额 ¥105", "saleAfterApi/querySaleAfterList"),
        ))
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
    fun applyAfterSale_ofAnOrderOnItsWay_sendsItsGoodsAndTheChosenReason_thenCloses() {
        // BMyOrderActivity, an order with no after-sale yet: ApplyAfterSaleActivity.start(context, orderBean)
        val order = gson.fromJson("{\"code\":\"AG-6\",\"status\":\"DELIVERING\",\"items\":[{\"key\":61,\"productTemplateCode\":\"5001\",\"name\":\"雪饼 520g\",\"quantity\":2,\"supplyPrice\":18.5}]}", OrderBean::class.java)
        val screen = open(ApplyAfterSaleActivity::class.java, startedBy { ApplyAfterSaleActivity.start(it, order) })
        screen.findViewById<View>(R.id.tv_apply_reason).performClick()
        val reasons = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.dataRecycler)
        assertTrue(Host.idleUntil({ reasons.adapter!!.itemCount == 2 }, 5000))
        reasons.row(0).performClick()
        assertEquals("不想要了", screen.findViewById<TextView>(R.id.tv_apply_reason).text.toString())
        screen.findViewById<View>(R.id.btn_apply_after_sale).performClick()
        val body = assertSent("saleAfterApi/addSaleAfter")
        assertTrue(body, body.contains("\"orderId\":\"AG-6\"") && body.contains("\"reasonId\":1") && body.contains("\"quantity\":2"))
        assertTrue(Host.idleUntil({ ShadowToast.showedToast("售后申请已提交") }, 5000))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun smallBApplyAfterSale_editOfARequest_onceConfirmed_sendsItsImagesAndRemark_thenCloses() {
        // SmallBAfterSaleProcessDetailActivity's update: SmallBApplyAfterSaleActivity.start(this, bean, afterSaleNo, true)
        val bean = gson.fromJson("{\"isEditModel\":true,\"afterSaleType\":\"1\",\"orderId\":\"SO202405120001\",\"orderStatus\":\"COMPLETE\",\"channelId\":\"3\"," +
            "\"orderItemList\":[{\"orderItemId\":\"11\",\"ptKey\":\"PT520\",\"quantity\":2,\"itemDeliveryFlag\":1,\"name\":\"旺旺雪饼520g\"}],\"groupItems\":[]," +
            "\"reasonId\":2,\"reasonInfo\":\"商品破损\",\"images\":[\"https://img.shop.example/res/aftersale/AS1001-1.png\"],\"remark\":\"外箱压坏两包\"}", ApplyAfterSaleBean::class.java)
        val screen = open<SmallBApplyAfterSaleActivity>(startedBy { SmallBApplyAfterSaleActivity.start(it, bean, "AS1001", true) })
        screen.findViewById<View>(R.id.btn_apply_after_sale).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_open).performClick()
        val body = assertSent("saleAfterApi/updateSaleAfter")
        assertTrue(body, body.contains("\"afterSaleNo\":\"AS1001\"") && body.contains("AS1001-1.png") && body.contains("\"remark\":\"外箱压坏两包\""))
        assertTrue(Host.idleUntil({ screen.isFinishing }, 5000))
    }

    @Test
    fun buyAndSendGifts_mysteriousGiftsAllGivenOut_showGivenOut() {
        // BuyAndSendActiviesGiftItemView's mysterious gift row: a rule still has gifts left, its gift has none.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val adapter = BuyAndSendAppointSendAdapter().apply {
            isMysterious = true
            inventoryInsufficiencyLogic = { false }
        }
        val list = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host); this.adapter = adapter }
        host.setContentView(list)
        adapter.setNewData(mutableListOf(GiftBean(remainingCount = 0, everyCount = 1)))
        val status = list.row(0).findViewById<SoleOrInventoryOutView>(R.id.status)
        assertEquals(View.VISIBLE, status.visibility)
        assertEquals("已赠完", status.text.toString())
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
    fun myCollection_cancellingTheTickedProductsSendsThemAndReloadsTheList() {
        // BMeFragment: Router.newIntent(context).to(MyCollectionActivity.class).launch()
        val activity = open(MyCollectionActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MyCollectionActivity::class.java))
        val list = activity.findViewById<RecyclerView>(R.id.recycleView)
        assertTrue(Host.idleUntil({ (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.size == 2 }, 5000))
        activity.findViewById<TextView>(R.id.tv_right_title).performClick()
        activity.findViewById<android.view.View>(R.id.all_check_box).performClick()
        activity.findViewById<android.view.View>(R.id.llCancelCollection).performClick()
        assertTrue(Host.idleUntil({ Host.server().requests("member/commodityApi/collectionCommodity").isNotEmpty() }, 5000))
        val sent = Host.server().requests("member/commodityApi/collectionCommodity").single().body
        assertTrue(sent, sent.contains("5001") && sent.contains("5003"))
        // The answer reloads the collection from its first page.
        assertTrue(Host.idleUntil({ Host.server().requests("commodityApi/collectionCommodityList").size == 2 }, 5000))
    }

    @Test
    fun landingClass_aReadCoursewareCountsAsFinished_andAFinishedCourseEntersTheApp() {
        // InterceptShowLandingClass: LandingClassActivity.start(chain.activity!!, courseCode) { afterLandingClass() }
        var entered = false
        val activity = com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy<LandingClassActivity> {
            LandingClassActivity.start(it, "C2") { entered = true } }
        assertTrue(activity.shows("门店陈列图文指南"))
        val list = activity.findViewById<RecyclerView>(R.id.rv_class)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(Host.idleUntil({ Host.server().requests("hpCourse/finish").isNotEmpty() }, 5000))
        assertTrue(Host.server().requests("hpCourse/finish").single().body.contains("\"coursewareCode\":\"CW09\""))
        activity.findViewById<android.view.View>(R.id.tv_enter).performClick()
        assertTrue(Host.idleUntil({ Host.server().requests("hpCourse/goToIndex").isNotEmpty() }, 5000))
        assertTrue(Host.server().requests("hpCourse/goToIndex").single().body.contains("\"courseCode\":\"C2\""))
        assertTrue(entered)
    }

    @Test
    fun seckillZone_aSessionToComeRemindsTheSignedInMember_andTheRowSaysSo() {
        // The home page's seckill row: SeckillZoneActivity.open(context, start, end), signed in as M02
        com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager.login(Gson().fromJson(
            "{\"memberKey\":\"M02\",\"mobileNumber\":\"13800000002\",\"businessCode\":2,\"detailInfo\":{}}",
            com.vallator.hotkidclub.ceo.mvp.model.response.Member::class.java))
        try {
            val activity = open(SeckillZoneActivity::class.java, startedBy {
                SeckillZoneActivity.open(it, System.currentTimeMillis() + 3_600_000, System.currentTimeMillis() + 7_200_000) })
            val list = activity.findViewById<RecyclerView>(R.id.seckillRecyclerView)
            val status = { list.row(1).findViewById<TextView>(R.id.tv_status).text.toString() }
            assertTrue(Host.idleUntil({ status() == "提醒我" }, 5000))
            list.row(1).findViewById<android.view.View>(R.id.seckill_button).performClick()
            assertTrue(Host.idleUntil({ Host.server().requests("secKill/updateReserve").isNotEmpty() }, 5000))
            val sent = Host.server().requests("secKill/updateReserve").single().body
            assertTrue(sent, sent.contains("\"activityId\":\"SK1\"") && sent.contains("\"mobileNumber\":\"13800000002\""))
            assertTrue(Host.idleUntil({ status() == "已提醒" }, 5000))
        } finally {
            com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager.logOut()
        }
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
        // orderApi/delivery/get: the parcel's head row, then its three steps, the latest first.
        val traces = activity.findViewById<RecyclerView>(R.id.rc_traces)
        assertTrue(Host.idleUntil({ traces.adapter?.itemCount == 4 }, 5000))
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
    fun smsCode_aCountdownThatEndedWhileAway_canAskAgainOnReturn() {
        val user = UserInfo().apply { member = com.vallator.hotkidclub.ceo.mvp.model.response.Member().apply { memberKey = "M1" } }
        val sms = Robolectric.buildActivity(SmsCodeActivity::class.java, startedBy { SmsCodeActivity.start(it, "13800000001", user, {}, {}) }).setup()
        sms.pause()
        SmsCodeUtils.stop_date = 0
        sms.resume()
        val resend = sms.get().findViewById<TextView>(R.id.tv_chuntdown)
        assertEquals("获取验证码", resend.text.toString())
        assertTrue(resend.isEnabled)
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

    @Test
    fun about_cancellingTheAccount_signsOut_andOpensTheLogin() {
        LocalUserInfoManager.login(Gson().fromJson("""{"memberKey":"M01","mobileNumber":"13800000001","businessCode":1,"detailInfo":{}}""", Member::class.java))
        TokenManager.saveToken("token-01")
        // BMeFragment: Router.newIntent(context).to(AboutActivity.class).launch()
        val screen = open(com.vallator.hotkidclub.ceo.common.ui.activity.AboutActivity::class.java,
            startedBy { Router.newIntent(it).to(com.vallator.hotkidclub.ceo.common.ui.activity.AboutActivity::class.java).launch() })
        pause()
        screen.findViewById<android.view.View>(R.id.log_off).performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_conform).performClick()
        // cancelAccount answers true: the user is signed out and the login opens.
        assertTrue(Host.idleUntil({ shadowOf(screen).peekNextStartedActivity() != null }, 5000))
        assertEquals(com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        assertFalse(LocalUserInfoManager.isLogin())
        assertEquals("memberKey=M01", Host.server().requests("appapi/root-ceo-member/cancelAccount").single().query)
    }

    @Test
    fun msgDetail_listsTheMessagesOfTheKindItWasOpenedFor() {
        // MsgCenterActivity: startActivity(MsgDetailActivity::class.java, "type" to 0), the system notices
        val screen = Robolectric.buildActivity(MsgDetailActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MsgDetailActivity::class.java).putExtra("type", 0)).setup().get()
        assertTrue(sentBody("message/getMessageCenterInfoList").contains("\"messageType\":0"))
        val list = screen.findViewById<RecyclerView>(R.id.recycle_view)
        assertTrue(Host.idleUntil({ list.adapter!!.itemCount == 2 }, 5000))
        assertEquals("系统升级通知", list.row(0).findViewById<TextView>(R.id.tv_item_title).text.toString())
        assertEquals("系统通知", title(screen))
    }

    private fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()


    /** A face crop as the liveness check hands it over: a small picture in Base64. */
    private fun crop(): ImageInfo {
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return ImageInfo().also {
            ImageInfo::class.java.getDeclaredField("base64").apply { isAccessible = true }.set(it, Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP))
        }
    }

    @Test
    fun faceLiveness_aCompletedCheckHandsTheBestCropBackAsAFile() {
        // AttendanceCardActivity / DailySignInActivity: launch(Intent(this, FaceLivenessExpActivity::class.java)), read "cropImg" on 189
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(FaceLivenessExpActivity::class.java, Intent(app, FaceLivenessExpActivity::class.java)).setup().get()
        FaceNottimeLivenessActivity::class.java.getDeclaredField("mIsCompletion").apply { isAccessible = true }.setBoolean(screen, true)
        screen.onLivenessCompletion(FaceStatusNewEnum.OK, "", hashMapOf("0_0_0.4" to crop(), "1_0_0.9" to crop()), hashMapOf(), 0)
        assertEquals(189, shadowOf(screen).resultCode)
        val path = shadowOf(screen).resultIntent.getStringExtra("cropImg")!!
        assertTrue(path, File(path).length() > 0)
    }

    @Test
    fun seeGift_asksForTheGiftsOfTheActivityItWasOpenedFor() {
        // AgentOrderDetailActivity: SeeGiftBottomDialog(context, productBean.activityProductKey, true).show()
        val dialog = SeeGiftBottomDialog(host(), "ACT7", true)
        dialog.show()
        assertTrue(sentBody("queryActivityProductById").contains("\"activityId\":\"ACT7\""))
        // The activity's card: a zone activity with its gift.
        val cards = dialog.findViewById<RecyclerView>(R.id.recyclerView)!!
        assertTrue(Host.idleUntil({ (cards.adapter?.itemCount ?: 0) == 1 }, 5000))
        assertEquals("专区", cards.row(0).findViewById<TextView>(R.id.active_name).text.toString())
        dialog.findViewById<View>(R.id.cancel)!!.performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun changePromotion_listsTheActivitiesOfTheCartLinesProduct_withItsOwnTicked() {
        // CShopCarFragment: ChangePromotionBottomDialog(activity, ruleID, actID, activityID) { requestShopCarData() }
        val dialog = ChangePromotionBottomDialog(host(), 7, 1, "ACT7")
        dialog.show()
        assertTrue(sentBody("queryActivityCommodityListByPtKeyAndRepeat").contains("\"ptKeyList\":[7]"))
        // The product's two activities: its own zone activity, ticked, and a storewide one.
        val rows = dialog.findViewById<RecyclerView>(R.id.recyclerView)!!
        assertTrue(Host.idleUntil({ (rows.adapter?.itemCount ?: 0) == 2 }, 5000))
        assertEquals("专区", rows.row(0).findViewById<TextView>(R.id.active_name).text.toString())
        assertTrue(rows.row(0).findViewById<android.widget.CheckBox>(R.id.cb_choose).isChecked)
        assertEquals("全场", rows.row(1).findViewById<TextView>(R.id.active_name).text.toString())
        assertFalse(rows.row(1).findViewById<android.widget.CheckBox>(R.id.cb_choose).isChecked)
    }

    @Test
    fun shopCarGuide_recreatedByTheSystem_closesItself() {
        // BShopCarFragment / CShopCarFragment: ShopCarGuideDialog().show(context, childFragmentManager) { guideRect(row) }
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        ShopCarGuideDialog().show(screen.get(), screen.get().supportFragmentManager) { RectF(0f, 0f, 200f, 100f) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // A rotation: the system recreates the guide without show.
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertTrue(screen.get().supportFragmentManager.fragments.none { it is ShopCarGuideDialog })
    }


    private val gson = Gson()

    private fun <A : Activity> open(intent: Intent): A {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<A>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun pastDoubleClick() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))


    @Test
    fun pages_loadWhatTheirCallersHandThem() {
        // BHomeFragment's lottery banner: the channel is added to the page's own query.
        val luck = open<WebLuckDrawActivity>(startedBy { WebLuckDrawActivity.start(it, "http://127.0.0.1/luck?a=1", false) })
        val luckPage = luck.window.decorView.findViewById<WebView>(R.id.webview)
        assertTrue(shadowOf(luckPage).lastLoadedUrl.startsWith("http://127.0.0.1/luck?a=1&channelId="))
        // SmallMeFragment / SmallBLogisticsWebView: Router ... .to(WebH5TGPage2Activity).putString("H5_URL", url); an operating page is told it runs in the app.
        val h5 = open<WebH5TGPage2Activity>(Intent(RuntimeEnvironment.getApplication(), WebH5TGPage2Activity::class.java).putExtra("H5_URL", "http://127.0.0.1/h5operating/a"))
        val h5Page = h5.window.decorView.findViewById<WebView>(R.id.webview)
        assertEquals("http://127.0.0.1/h5operating/a?platformType=app", shadowOf(h5Page).lastLoadedUrl)
        // LookVideoActivity.start(context, urls) plays the video it is given.
        val video = open<LookVideoActivity>(startedBy { LookVideoActivity.start(it, "http://127.0.0.1/v.mp4") })
        assertEquals("http://127.0.0.1/v.mp4", shadowOf(video.findViewById<VideoView>(R.id.video_view)).videoURIString)
    }

    @Test
    fun h5Page_backGoesBackInThePage_beforeClosingIt() {
        val h5 = open<WebH5TGPage2Activity>(Intent(RuntimeEnvironment.getApplication(), WebH5TGPage2Activity::class.java).putExtra("H5_URL", "http://127.0.0.1/h5/a"))
        val page = shadowOf(h5.window.decorView.findViewById<WebView>(R.id.webview))
        page.pushEntryToHistory("http://127.0.0.1/h5/a")
        page.pushEntryToHistory("http://127.0.0.1/h5/b")
        h5.onBackPressed()
        assertEquals(1, page.goBackInvocations)
        assertFalse(h5.isFinishing)
    }

    @Test
    fun giftProduct_asksForTheGiftsDetail_andHidesTheMenu() {
        // SmallBGiveAwayActivity: GiftProductActivity.open(this, data.toString())
        val gift = open<GiftProductActivity>(startedBy { GiftProductActivity.open(it, "PT1") })
        assertTrue(sentBody("commodityApi/commodityDetail").contains("\"ptKey\":\"PT1\""))
        assertEquals(View.GONE, gift.menu.visibility)
    }

    @Test
    fun realNameAuthentication_withoutTheAgreementTicked_saysSoFirst() {
        val screen = open<RealNameAuthenticationActivity>(Intent(RuntimeEnvironment.getApplication(), RealNameAuthenticationActivity::class.java))
        screen.findViewById<EditText>(R.id.name).setText("张三")
        screen.findViewById<EditText>(R.id.idCardNumber).setText("110101199001011234")
        screen.findViewById<EditText>(R.id.phoneNumber).setText("13812345678")
        screen.findViewById<View>(R.id.btnOk).performClick()
        assertEquals("请阅读并勾选协议", ShadowToast.getTextOfLatestToast())
    }

    /** The real-name form (CashManageActivity: startActivity(Intent(context, RealNameAuthenticationActivity.class))), filled for M02 and sent. */
    private fun sentRealName(idNum: String): RealNameAuthenticationActivity {
        LocalUserInfoManager.login(Gson().fromJson("""{"memberKey":"M02","mobileNumber":"13800000002","detailInfo":{}}""", Member::class.java))
        val screen = open<RealNameAuthenticationActivity>(Intent(RuntimeEnvironment.getApplication(), RealNameAuthenticationActivity::class.java))
        screen.findViewById<EditText>(R.id.name).setText("张三")
        screen.findViewById<EditText>(R.id.idCardNumber).setText(idNum)
        screen.findViewById<EditText>(R.id.phoneNumber).setText("13800000002")
        screen.findViewById<android.widget.CheckBox>(R.id.checkBox).isChecked = true
        screen.findViewById<View>(R.id.btnOk).performClick()
        assertTrue(sentBody("member/realAuth").contains("\"idNum\":\"$idNum\""))
        return screen
    }

    @Test
    fun realNameAuthentication_aMatchingNameAndNumberPass_andTheFormCloses() {
        val screen = sentRealName("110101199001011234")
        // member/realAuth answers code 01: passed.
        assertTrue(Host.idleUntil({ screen.isFinishing }, 5000))
        assertTrue(ShadowToast.showedToast("实名认证通过"))
        BaseInfoManager.logout()
    }

    @Test
    fun realNameAuthentication_aMismatchShowsTheServersRemark() {
        val screen = sentRealName("110101199001019999")
        val shown = ArrayList<View>()
        // the program's dialog among those shown: an earlier test's dialog may be the latest
        assertTrue(Host.idleUntil({
            shown.clear()
            ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { it.window!!.decorView.findViewsWithText(shown, "姓名与身份证号不一致，请核对后重新提交", View.FIND_VIEWS_WITH_TEXT) }
            shown.size == 1
        }, 5000))
        assertFalse(screen.isFinishing)
        BaseInfoManager.logout()
    }

    @Test
    fun splash_showsTheAd_andSkipGoesOnWithTheLaunchChain() {
        var goneOn = false
        // InterceptShowSplash: SplashActivity.start(chain.activity!!, InterceptChain.adInfo, afterShowSplash)
        val ad = SparkleBean("AD1", 1, null, "http://127.0.0.1/ad.png")
        val controller = Robolectric.buildActivity(SplashActivity::class.java, startedBy { SplashActivity.start(it, ad) { goneOn = true } }).setup()
        val screen = controller.get()
        assertTrue(screen.findViewById<TextView>(R.id.splash_text).text.startsWith("跳过"))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tv_event).visibility)
        screen.findViewById<View>(R.id.splash_text).performClick()
        assertTrue(goneOn && screen.isFinishing)
        controller.pause().stop().destroy()
        // How the ad page was left (2: skipped) and which ad it was.
        assertEquals("2", MMKV.defaultMMKV().decodeString(MmkvKeys.SLPAH_EVENT))
        assertEquals("AD1", MMKV.defaultMMKV().decodeString(MmkvKeys.SLPAH_ID))
    }

    @Test
    fun afterSaleDetail_listsItsProgressLog() {
        val screen = open<AfterSaleDetailActivity>(startedBy { AfterSaleDetailActivity.start(it, "AS1001") })
        assertTrue(screen.shows("客服正在审核您的申请..."))
    }

    @Test
    fun searchResultMap_withoutLocationLeave_saysSo_andConfirmsNothingUntilAPlaceIsListed() {
        // CustomerBaseInfoFragment (spurt accounts): locationSelectRegisterActivity.launch(SearchResultMapActivity.start(mActivity))
        val screen = open<SearchResultMapActivity>(SearchResultMapActivity.start(RuntimeEnvironment.getApplication()))
        assertEquals("搜索地点", screen.findViewById<EditText>(R.id.search_text).hint.toString())
        val asked = shadowOf(screen).lastRequestedPermission
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        assertTrue(Host.idleUntil({ ShadowToast.getTextOfLatestToast() == "定位服务没有开启，请在设置中打开定位服务开关" }, 5000))
        screen.findViewById<View>(R.id.tv_confirm).performClick()
        assertFalse(screen.isFinishing)
        pastDoubleClick()
        screen.findViewById<View>(R.id.tv_cancel).performClick()
        assertTrue(screen.isFinishing)
    }
}


private fun sentTo(path: String): String {
    check(Host.idleUntil({ Host.server().requests(path).isNotEmpty() }, 5000)) { "nothing sent to $path" }
    return Host.server().requests(path).first().body
}
