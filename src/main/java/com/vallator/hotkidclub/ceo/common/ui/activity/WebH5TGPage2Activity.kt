/*
 * Hosts a promotional H5 page in a JavaScript-bridged MyWebView and lets the page drive native
 * screens. initData builds the toolbar, share button and cart badge, reads the URL from the
 * intent, and then calls initWebView, which loads it and registers named handlers. The page calls
 * those handlers to log in, fetch user data, style the toolbar, open links, products and coupons,
 * and add items to the cart. Cart changes come back through RxBus and are pushed to the page. The
 * local mPtKey is shared by the getCarInfo handler and the ShopCarEvent subscriber.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import cn.droidlover.xdroidmvp.event.RxBusImpl
import cn.droidlover.xdroidmvp.router.Router

import com.blankj.rxbus.RxBus
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.BGetCouponCenterActivity
import com.vallator.hotkidclub.ceo.bb.ui.activity.BProductDetailActivity
import com.vallator.hotkidclub.ceo.cc.ui.activity.CGetCouponCenterActivity
import com.vallator.hotkidclub.ceo.cc.ui.activity.CProductDetailActivity
import com.vallator.hotkidclub.ceo.common.bean.PtKeyBean
import com.vallator.hotkidclub.ceo.common.bean.WebShareBean
import com.vallator.hotkidclub.ceo.common.bean.WebUserinfo
import com.vallator.hotkidclub.ceo.common.presenter.WebH5TGPagePresenter
import com.vallator.hotkidclub.ceo.common.widget.WorkDownloadView
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.event.LoginStatusEvent
import com.vallator.hotkidclub.ceo.mvp.event.ShopCarEvent
import com.vallator.hotkidclub.ceo.mvp.model.response.BoxBean
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductPostageBean
import com.vallator.hotkidclub.ceo.mvp.model.response.index.LinkPOP
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.ShopCarManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.widgets.ProductNotExistDialog
import com.vallator.hotkidclub.ceo.mvp.widgets.SelectedAttributeDialog
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils
import com.vallator.hotkidclub.ceo.utils.LinkPopClick
import com.vallator.hotkidclub.ceo.utils.ThirdShareUtils
import com.vallator.hotkidclub.ceo.widget.Add2ShopCarManagerEndViewAnchor
import com.vallator.hotkidclub.ceo.widget.Add2ShopCarManger
import com.vallator.hotkidclub.ceo.widget.MyWebView

import org.json.JSONObject

/**
 * describe: h5操作页
 */
class WebH5TGPage2Activity : BaseActivity<WebH5TGPagePresenter>(), Add2ShopCarManagerEndViewAnchor {
    internal val webview by lazy { findViewById<MyWebView>(R.id.webview) }
    private val centerTitle by lazy { findViewById<TextView>(R.id.center_title) }
    private val shareIcon by lazy { findViewById<ImageView>(R.id.toolbar_banner_share_icon) }
    /**
     * Assigned only inside the setShareFun handler; the share click listener reads it, so it holds
     * whatever the page sent last.
     */
    private lateinit var shareData: WebShareBean
    private val mWorkDownloadView by lazy(mode = LazyThreadSafetyMode.NONE) {
        findViewById<WorkDownloadView>(R.id.work_download)
    }
    /**
     * Stays empty unless the intent carries H5_URL; both initWebView and the LoginStatusEvent
     * reload use the current value.
     */
    private var webUrl: String = ""

    /**
     * webUrl is resolved from the intent before initWebView runs, because initWebView loads it
     * straight away.
     */
    override fun initData(savedInstanceState: Bundle?) {
        //标题栏
        initToolbar(R.id.toolbar, true)
        mToolbar.setNavigationIcon(R.drawable.action_back)
        mToolbar.setBackgroundColor(resources.getColor(R.color.color_416FFC))
        mToolbar.setNavigationOnClickListener { backUp() }
        //分享
        shareIcon.setOnClickListener {
            // Sharing needs a logged-in user; otherwise the login screen opens and nothing is
            // shared.
            if (!LocalUserInfoManager.isLogin()) {
                LoginActivity.start(this, ("首页-优惠券"))
                return@setOnClickListener
            }
            // For CEO users the key is appended as a further query parameter, so a url ending
            // "?id=5" becomes "?id=5&ceokey=" plus the key; this assumes the share url already has
            // a query string.
            val shareUrl =
                if (LocalUserInfoManager.isCEO()) shareData.url + "&ceokey=" + LocalUserInfoManager.getCeoKey() else shareData.url
            ThirdShareUtils.shareLink(
                this,
                shareData.title,
                shareUrl,
                shareData.imgUrl,
                shareData.discribe
            )
        }
        //購物車數量
        ShopCarManager.getInstance().observeShopCar(this, { skuCount, otherCount ->
            if (LocalUserInfoManager.isCC()) {
                // CC users see the total item count (sku plus other); all other users get the
                // price form of the badge on the same view.
                setShopCarCount(R.id.toolbar_tv_shop_count, skuCount + otherCount)
            } else {
                setShopCarPrice(R.id.toolbar_tv_shop_count)
            }
        })

        intent?.let {
            val str: String? = it.getStringExtra("H5_URL")

            str?.let {
                // Only URLs containing "h5operating" get the suffix, so ".../h5operating/index"
                // becomes ".../h5operating/index?platformType=app"; any other URL is kept as is.
                webUrl = if (str.contains("h5operating")) {
                    str + "?platformType=app"
                } else {
                    str
                }
            }
        }
        initWebView()
        RxBusImpl.get().subscribe(this, object : RxBus.Callback<LoginStatusEvent>() {
            override fun onEvent(t: LoginStatusEvent?) {
                // A LoginStatusEvent with tag 0 reloads the current page, so it can pick up the
                // new login state through setmeberKey.
                if (t?.tag == 0) {
                    webview.loadUrl(webUrl)
                }
            }
        })
    }

    /**
     * Applies the settings, starts loading webUrl, registers every handler the page may call by
     * name, and installs a chrome client for titles.
     */
    private fun initWebView() {
        //启用js
        webview.settings.javaScriptEnabled = true
        // 是否支持js开启新窗口
        webview.settings.javaScriptCanOpenWindowsAutomatically = true
        // 是否允许file协议
        webview.settings.allowFileAccess = true
        // 是否使用广泛的视图端口
        webview.settings.useWideViewPort = true
        // 布局算法
        webview.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        // 是否使用概述模式
        webview.settings.loadWithOverviewMode = true
        //DOM存储是否开启
        webview.settings.domStorageEnabled = true
        //是否支持缩放
        webview.settings.setSupportZoom(true)
        //是否启用内置变焦机构
        webview.settings.builtInZoomControls = true
        //不使用缓存，只从网络加载
        webview.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        //提高渲染优先级
        webview.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        //自动加载图片
        webview.settings.loadsImagesAutomatically = true
        //是否开启多个窗口
        webview.settings.setSupportMultipleWindows(false)
        //数据库存储API是否可用
        webview.settings.databaseEnabled = true
        //是否允许请求地理位置
        webview.settings.setGeolocationEnabled(true)
        webview.settings.pluginState = WebSettings.PluginState.ON_DEMAND

        // Loading starts here, before the handlers below are registered.
        webview.loadUrl(webUrl)
        //允许加载http与https混合内容
        webview.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

        //默认处理器，回传数据给js
        webview.setDefaultHandler { _, function ->
            function.onCallBack("java默认接收完毕，并回传数据给js")
        }
        //注册供h5调用的方法
        // 去登录
        webview.registerHandler("isHandLogin") { _, _ ->
            LoginActivity.start(this, ("大转盘"))
        }
        //获取个人信息
        webview.registerHandler("setmeberKey") { _, function ->
            val userinfo =
                WebUserinfo(
                    LocalUserInfoManager.isCEO(),
                    LocalUserInfoManager.isCC(),
                    LocalUserInfoManager.getMemberKey()!!,
                    LocalUserInfoManager.getChannelId()!!
                )
            // Sends the page a JSON form of WebUserinfo with the CEO and CC flags, member key and
            // channel id.
            function.onCallBack(Gson().toJson(userinfo));
        }

        //最近加入购物车的商品ptKey
        var mPtKey: String? = null
        //監聽購物車改變
        RxBusImpl.get().subscribe(this, object : RxBus.Callback<ShopCarEvent>() {
            override fun onEvent(t: ShopCarEvent?) {
                // Only tag 1 is handled, and only once getCarInfo has recorded a ptKey; before
                // that, cart events are ignored.
                if (t?.tag == 1) {
                    mPtKey?.let {
                        // Reads the stored cart row for the last added ptKey (with the argument 3)
                        // so its current count can be reported back.
                        val mShop = GreenDaoUtils.selectOneShopCar(it, 3)
                        val jsonObject = JSONObject()
                        jsonObject.put("ptKey", it)
                        jsonObject.put("returnCount", mShop.count)
                        if (webview != null) {
                            // Pushes {"ptKey", "returnCount"} to the page's getReturnCount
                            // handler; the page's reply is ignored.
                            webview.callHandler("getReturnCount", jsonObject.toString()) {
                            }
                        }
                    }
                }
            }
        })
        //h5设置分享数据
        webview.registerHandler("setShareFun") {
            data, _ ->
            shareData = Gson().fromJson(data, WebShareBean::class.java)
            // Colours come from the page as strings; if Color.parseColor or the status bar call
            // throws, styling stops but the share icon is still updated below.
            try {
                ImmersionBar.with(this)
                    .statusBarDarkFont(false)
                    .navigationBarEnable(false)
                    .statusBarColor(shareData.tagColour)
                    .init()
                mToolbar.setBackgroundColor(Color.parseColor(shareData.tagColour))
                centerTitle.setTextColor(Color.parseColor(shareData.titleColour))
            } catch (e: Exception) {
            }

            // Only isShare == 1 shows the share icon; any other value hides it.
            if (shareData.isShare == 1) {
                shareIcon.visibility = View.VISIBLE
            } else {
                shareIcon.visibility = View.GONE
            }
        }
        //h5跳转连接
        webview.registerHandler("setLinkFun") {
            data, _ ->
            val linkPOP: LinkPOP? = Gson().fromJson(data, LinkPOP::class.java)
            linkPOP?.let {
                // Type "1" opens the content as a lottery page, not as a wholesale one; every
                // other link type goes to LinkPopClick.
                if (linkPOP.type == "1") {
                    //抽奖页
                    Router.newIntent(this@WebH5TGPage2Activity)
                        .putString("LOTTERY_URL", it.content)
                        .putBoolean("Is_WholeSale", false)
                        .to(WebLuckDrawActivity::class.java)
                        .launch()
                } else {
                    LinkPopClick.onClick(this@WebH5TGPage2Activity, linkPOP, false, mWorkDownloadView)
                }
            }

        }


        //跳转商品详情
        webview.registerHandler("getGoodInfo") {
            data, _ ->
            val ptKeyBean = Gson().fromJson(data, PtKeyBean::class.java)
            // The role picks the detail screen: CC users get the C product detail and everyone
            // else the B one, both given ptKey and configId.
            if (LocalUserInfoManager.isCC()) {
                CProductDetailActivity.start(
                    this@WebH5TGPage2Activity, ptKeyBean.ptKey,
                    ptKeyBean.configId
                )
            } else {
                BProductDetailActivity.start(
                    this@WebH5TGPage2Activity,
                    ptKeyBean.ptKey, ptKeyBean.configId
                )
            }
        }
        //领取優惠券
        webview.registerHandler("getCouponFun") {
            // The payload is not read; the role alone decides which coupon centre opens, and the B
            // one opens with argument 0.
            data, _ ->
            if (LocalUserInfoManager.isCC()) {
                Router.newIntent(this@WebH5TGPage2Activity)
                    .to(CGetCouponCenterActivity::class.java)
                    .launch()
            } else {
                BGetCouponCenterActivity.start(this@WebH5TGPage2Activity, 0)
            }
        }


        //判断登录并添加购物车
        webview.registerHandler("getCarInfo") {
            data, function ->
            if (!LocalUserInfoManager.isLogin()) {
                // Adding to the cart needs a login; the page is reported as the source and the
                // handler stops without recording a ptKey.
                LoginActivity.start(
                    this@WebH5TGPage2Activity,
                    LoginActivity.PageFromWebH5TGPageActivity,
                    true
                )
                return@registerHandler
            }

            val ptKeyBean = Gson().fromJson(data, PtKeyBean::class.java)
            val ptKey: String? = ptKeyBean.ptKey
            val configId: String? = ptKeyBean.configId
            // Remembered so the next ShopCarEvent with tag 1 can report this product's cart count
            // to the page.
            mPtKey = ptKey
            // With exactly one SKU the item is added directly; otherwise getDetailByType is called
            // with the ptKey, configId and the negated CC flag, and a detail that arrives in
            // onProductsDetail opens the attribute dialog.
            if (ptKeyBean.multiPtKeyNum == 1) {
                val productImageUrl: String = ptKeyBean.listImages ?: ""
                // New-member-only products force the step and the minimum to 1; other products use
                // the page's values, or 1 when they are missing.
                val buyAddNum: Int = if (ptKeyBean.isOnlyNewMember == 1) {
                    1
                } else {
                    ptKeyBean.buyAddNum ?: 1
                }
                val startSaleNum: Int = if (ptKeyBean.isOnlyNewMember == 1) {
                    1
                } else {
                    ptKeyBean.startSaleNum ?: 1
                }
                val vmmVM = Add2ShopCarManger(context, productImageUrl)
                vmmVM.configId = configId
                vmmVM.isOnlyNewMember = ptKeyBean.isOnlyNewMember
                // The add start point is shifted up and left of the last touch, so a touch at
                // (350.7, 800.2) becomes (250, 600).
                vmmVM.startPointF = PointF(
                    (webview.lastTouchPoint.x.toInt() - 100).toFloat(),
                    (webview.lastTouchPoint.y.toInt() - 200).toFloat()
                )
                // A null ptKey is passed as 0. The last flag is true only when actTags is
                // non-empty and contains "SECKILL".
                vmmVM.add2ShopCar(
                    ptKey?.toInt() ?: 0,
                    startSaleNum,
                    buyAddNum,
                    ptKeyBean.actTags?.isNotEmpty() == true && ptKeyBean.actTags?.contains(
                        "SECKILL"
                    ) == true
                )
            } else
                p?.getDetailByType(ptKey, configId, !LocalUserInfoManager.isCC())
        }


        /**
         * 跳转界面
         */
        webview.registerHandler("webViewJump") {
            data, _ ->

            try {
                // Expects a JSON payload with a skipUrl string; a parse failure or missing key is
                // caught and only printed.
                val returnSkipUrl = JSONObject(data)
                val skipUrl = returnSkipUrl.getString("skipUrl")
                // Lottery URLs open the lottery screen and close this page, so back does not
                // return here.
                if (skipUrl.contains("lotterydraw")) {
                    Router.newIntent(this).putString("LOTTERY_URL", skipUrl)
                        .to(WebLuckDrawActivity::class.java).launch()
                    finish()
                } else {
                    // Any other URL opens this same activity with it as H5_URL, where it gets the
                    // same h5operating rule.
                    Router.newIntent(this).putString("H5_URL", skipUrl)
                        .to(WebH5TGPage2Activity::class.java).launch()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        webview.webChromeClient = object : WebChromeClient() {
            /*
             * title
             */
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                if (centerTitle != null) {
                    // The title is shown unless it is empty or contains both "h5operating" and
                    // "http"; a title with only one of them is still shown.
                    if (!TextUtils.isEmpty(title) && (!title.contains("h5operating") || !title.contains(
                            "http"
                        ))
                    ) {
                        centerTitle.text = title
                    }
                }
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }
        }
    }

    /**
     * Repeats the URL rule from initData for a new H5_URL and reloads; an intent without the extra
     * leaves the current page as it is.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val str: String? = intent.getStringExtra("H5_URL")
        str?.let {
            webUrl = if (str.contains("h5operating")) {
                str + "?platformType=app"
            } else {
                str
            }

            webview?.loadUrl(webUrl)
        }
    }

    /**
     * Destroys the web view after the base class's own cleanup.
     */
    override fun onDestroy() {
        super.onDestroy()
        webview?.destroy()
    }

    override fun onBackPressed() {
        // Back steps through the web history first and leaves only when there is none; backUp
        // repeats the check.
        if (webview != null && webview.canGoBack()) {
            backUp()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Shared by the toolbar navigation icon and the back key: it goes back one page in the web
     * view, or finishes the activity when there is no history.
     */
    private fun backUp() {
        if (webview == null) {
            finish()
            return
        }
        if (webview.canGoBack()) {
            webview.goBack()
        } else {
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity2_web_h5
    }

    override fun newP(): WebH5TGPagePresenter {
        return WebH5TGPagePresenter()
    }

    /**
     * 商品不存在
     */
    fun onProductsDetailNotExist() {
        // Shows the product-not-exist dialog; nothing else on this screen changes.
        ProductNotExistDialog(this).show()
    }

    /**
     * 返回商品绑定关系
     */
    fun onProductsDetail(
        configId: String?,
        data: BoxBean<ProductPostageBean>,
        absoluteUpdate: Boolean
    ) {
        // Only the templateInfo part of the response is used; absoluteUpdate is not read.
        addToShopCar(configId, data.templateInfo)
    }


    /**
     * 添加到购物车
     */
    private fun addToShopCar(configId: String?, dataX: CommodityStandardsBean?) {
        // A missing template means no dialog is shown.
        dataX ?: return
        // The dialog gets the template's ptKey, the negated CC flag and configId, with an empty
        // string when configId is null; its change listener does nothing, and it is tied to this
        // activity's lifecycle.
        SelectedAttributeDialog(
            this,
            dataX.ptKey,
            !LocalUserInfoManager.isCC(),
            configId ?: ""
        )
            //正常页面点击默认规则
            .setDefaultProductKey(dataX.ptKey.toString())
            .setStandsChangeListener { bean, isClick -> }
            .registerLifecycle(lifecycle)
            .show()
    }

    /**
     * Serves as the Add2ShopCarManagerEndViewAnchor end view: the toolbar shopping-cart icon.
     */
    override fun endView(): View {
        return findViewById(R.id.toolbar_shopping_cart_icon)
    }
}
