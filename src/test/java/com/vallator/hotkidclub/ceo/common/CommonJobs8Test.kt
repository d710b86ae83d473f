package com.vallator.hotkidclub.ceo.common

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import android.widget.VideoView
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.bean.AfterSaleDetailBean
import com.vallator.hotkidclub.ceo.common.bean.SparkleBean
import com.vallator.hotkidclub.ceo.common.ui.activity.FullReductionZoneActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.GiftProductActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.LandingClassActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.LookVideoActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.MyCollectionActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.RealNameAuthenticationActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.SearchChainSystemActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.SearchResultMapActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.SeckillBuyAgainDialogActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.SelectChainSystemActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.SmallBAdventAfterSaleProcessDetailActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.SmallBAfterSaleProcessDetailActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.SmallBSelectApplyAfterSaleActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.SplashActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.WebH5TGPage2Activity
import com.vallator.hotkidclub.ceo.common.ui.activity.WebLuckDrawActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.WebWantCollegeActivity
import com.vallator.hotkidclub.ceo.cp.bean.ApplyAfterSaleBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean.AdventAfterSaleDetailBean
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean
import com.vallator.hotkidclub.ceo.mvp.net.MmkvKeys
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
import java.time.Duration

/**
 * The common screens that no other test opens yet, opened as their callers open them, against the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class CommonJobs8Test : ScreenTestBase() {

    private val gson = Gson()

    private fun <A : Activity> open(intent: Intent): A {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<A>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun pastDoubleClick() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    @Test
    fun screens_openAsTheirCallersOpenThem_andShowTheirTitle() {
        val app = RuntimeEnvironment.getApplication()
        checkScreens(listOf(
            // The product details' full-reduction tag: FullReductionZoneActivity.open(context, reductionId)
            OpenedScreen("FullReductionZone", { startedBy { FullReductionZoneActivity.open(it, "R1") } }, "满减专区", "fullReduce/fullReduceByReductionId"),
            // BMeFragment: Router.newIntent(context).to(MyCollectionActivity.class).launch()
            OpenedScreen("MyCollection", { Intent(app, MyCollectionActivity::class.java) }, "我的收藏", "commodityApi/collectionCommodityList"),
            // SelectChainSystemActivity's search box, for a customer's chain system.
            OpenedScreen("SearchChainSystem", { startedBy { it.startActivity(SearchChainSystemActivity.startActivityForResult(it, "B1", "G1", "CU1", "PM1", 1)) } },
                "选择连锁系统", "memberInfoQuery/queryInterlockSystemInfoForMemberOrCustomer"),
            // UpdateChainSystemActivity: SelectChainSystemActivity.startActivityForResult(this, branchName, productGroupId, regionCode)
            OpenedScreen("SelectChainSystem", { startedBy { it.startActivity(SelectChainSystemActivity.startActivityForResult(it, "B1", "G1", "R1")) } },
                "选择连锁系统", "memberInfoQuery/queryInterlockSystemInfoForMemberOrCustomer"),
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
        ))
    }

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
