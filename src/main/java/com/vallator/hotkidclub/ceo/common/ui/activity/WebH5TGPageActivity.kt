/*
 * Hosts a promotional H5 page in a script-bridged WebView and turns the page's named calls into
 * native actions: login, user info, share setup, link routing, file download and WeChat sharing,
 * product detail, coupons and adding to the cart. initData reads the H5_URL extra into webUrl and
 * sets up the toolbar. It then calls initWebView, which configures the WebView, loads webUrl,
 * registers the bridge handlers and installs a chrome client for titles and fullscreen video. The
 * handlers share mutable state on the activity: shareData from setShareFun, mPtKeyLog from
 * getCarInfo, and mCustomView with its callback for fullscreen video. Shop-car and login events
 * from RxBus feed back into the page or reload it.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.PointF
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import cn.droidlover.xdroidmvp.event.RxBusImpl
import cn.droidlover.xdroidmvp.router.Router

import com.blankj.rxbus.RxBus
import com.google.gson.Gson
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.BGetCouponCenterActivity
import com.vallator.hotkidclub.ceo.bb.ui.activity.BProductDetailActivity
import com.vallator.hotkidclub.ceo.bb.ui.activity.BShopCarActivity
import com.vallator.hotkidclub.ceo.cc.ui.activity.CGetCouponCenterActivity
import com.vallator.hotkidclub.ceo.cc.ui.activity.CProductDetailActivity
import com.vallator.hotkidclub.ceo.cc.ui.activity.CShopCarActivity
import com.vallator.hotkidclub.ceo.common.bean.PtKeyBean
import com.vallator.hotkidclub.ceo.common.bean.WebShareBean
import com.vallator.hotkidclub.ceo.common.bean.WebUserinfo
import com.vallator.hotkidclub.ceo.common.presenter.WebH5TGPagePresenter
import com.vallator.hotkidclub.ceo.common.widget.WorkDownloadView
import com.vallator.hotkidclub.ceo.cp.ui.dialog.ShareFileDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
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
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.util.netchange.NetworkUtil
import com.vallator.hotkidclub.ceo.utils.AliYunUploadHelper
import com.vallator.hotkidclub.ceo.utils.AndroidBug5497Workaround
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils
import com.vallator.hotkidclub.ceo.utils.LinkPopClick
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.utils.ThirdShareUtils
import com.vallator.hotkidclub.ceo.widget.Add2ShopCarManagerEndViewAnchor
import com.vallator.hotkidclub.ceo.widget.Add2ShopCarManger
import com.vallator.hotkidclub.ceo.widget.MyWebView
import com.vallator.hotkidclub.ceo.wxapi.ShareWXMiniProgram

import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Implements Add2ShopCarManagerEndViewAnchor so the add-to-cart flow created in getCarInfo can ask
 * this activity for its toolbar cart icon through endView.
 */
class WebH5TGPageActivity : BaseActivity<WebH5TGPagePresenter>(), Add2ShopCarManagerEndViewAnchor {

    /**
     * Returns the cart icon inside the toolbar container. It is looked up by id on every call
     * rather than cached.
     */
    override fun endView(): View {
        return findViewById(R.id.toolbar_shopping_cart_icon)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_web_h5
    }



    /**
     * The bridge-capable WebView. It is resolved lazily, so it must not be touched before the
     * layout from getLayoutId has been set.
     */
    private val webview: MyWebView by lazy {
        findViewById<MyWebView>(R.id.webview)
    }
    
    private val centerTitle: TextView by lazy {
        findViewById<TextView>(R.id.center_title)
    }

    private val llHeader: LinearLayout by lazy {
        findViewById<LinearLayout>(R.id.ll_header)
    }

    override fun initData(savedInstanceState: Bundle?) {

        // Pushes the header down by the status bar height so the toolbar sits below the status bar
        // instead of under it.
        llHeader.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)

        initToolbar(R.id.toolbar, true)
        mToolbar.setNavigationIcon(R.drawable.action_back)
        mToolbar.setBackgroundColor(resources.getColor(R.color.color_416FFC))
        mToolbar.setNavigationOnClickListener { backUp() }

        // Sharing requires a logged-in user, so a guest is sent to login instead. The link, title,
        // image and description all come from shareData, which is only assigned when the page
        // calls setShareFun.
        shareIcon.setOnClickListener {
            if (!LocalUserInfoManager.isLogin()) {
                LoginActivity.start(this, "首页-优惠券")
                return@setOnClickListener
            }
            // A CEO user gets their ceo key appended to the page's share URL as an extra
            // "&ceokey=" parameter. Other users share the URL unchanged.
            val shareLink = if (LocalUserInfoManager.isCEO()) {
                shareData.url + "&ceokey=" + LocalUserInfoManager.getCeoKey()
            } else {
                shareData.url
            }

            ThirdShareUtils.shareLink(
                this,
                shareData.title,
                shareLink,
                shareData.imgUrl,
                shareData.discribe
            )
        }

        // The cart button also requires login, and it opens the C-side or B-side cart depending on
        // LocalUserInfoManager.isCC.
        shopCarContainer.setOnClickListener {
            if (!LocalUserInfoManager.isLogin()) {
                LoginActivity.start(this, "首页-优惠券")
                return@setOnClickListener
            }
            if (LocalUserInfoManager.isCC()) {
                CShopCarActivity.open(this)
            } else {
                BShopCarActivity.open(this)
            }
        }

        // For C-side users the badge shows the sum of the two observed values, for example c = 2
        // and p = 3 shows 5. Other users get the price form from setShopCarPrice instead.
        ShopCarManager.getInstance().observeShopCar(this) { c, p ->
            // 购物车数量
            if (LocalUserInfoManager.isCC()) {
                setShopCarCount(R.id.toolbar_tv_shop_count, c + p)
            } else {
                setShopCarPrice(R.id.toolbar_tv_shop_count)
            }
        }

        // A URL containing "h5operating" gets "?platformType=app" appended, and any other URL is
        // used as given. If the extra is missing, webUrl keeps its empty default, which
        // initWebView then loads.
        intent?.apply {
            val urlData = getStringExtra("H5_URL")
            urlData?.run {
                this@WebH5TGPageActivity.webUrl = if (contains("h5operating")) {
                    "$urlData?platformType=app"
                } else {
                    urlData
                }
            }
        }
        // Must run after webUrl has been resolved above, because initWebView loads webUrl
        // immediately.
        initWebView()
        // Reloads the current page when a login status event with tag 0 arrives, so the page can
        // pick up the new login state. Other tags and null events are ignored.
        RxBusImpl.get()
            .subscribe(this, object : RxBus.Callback<LoginStatusEvent>() {
                override fun onEvent(t: LoginStatusEvent?) {
                    t?.let {
                        if (it.tag == 0) {
                            webview.loadUrl(webUrl)
                        }
                    }
                }
            })
    }

    /**
     * Builds the whole WebView bridge. It enables JavaScript and DOM storage, disables caching
     * with LOAD_NO_CACHE, and allows mixed HTTP and HTTPS content. It then starts loading webUrl
     * and registers every named handler the page may call. Each handler receives the page's data
     * string and a function whose onCallBack sends a reply back to the page.
     */
    private fun initWebView() {

        // Attaches the keyboard resize workaround to this activity before the page loads.
        AndroidBug5497Workaround(this)
        webview.settings.javaScriptEnabled = true
        webview.settings.javaScriptCanOpenWindowsAutomatically = true
        webview.settings.allowFileAccess = true//设置可以访问文件
        webview.settings.setUseWideViewPort(true)//将图片调整到适合WebView的大小
        webview.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS//支持内容重新布局
        webview.settings.loadWithOverviewMode = true // 缩放至屏幕的大小
        webview.settings.domStorageEnabled = true
        webview.settings.setSupportZoom(true)//支持缩放
        webview.settings.builtInZoomControls = true//设置出现缩放工具
        webview.settings.cacheMode = WebSettings.LOAD_NO_CACHE //不加载缓存内容
        webview.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        webview.settings.loadsImagesAutomatically = true   //支持自动加载图片
        webview.settings.setSupportMultipleWindows(false)
        webview.settings.databaseEnabled = true
        webview.settings.setGeolocationEnabled(true)
        webview.settings.setPluginState(WebSettings.PluginState.ON_DEMAND)
        webview.loadUrl(webUrl)
        //设置webview Android  5.0以后 支持http与https混合模式
        webview.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        // Any message that reaches the default handler gets a fixed acknowledgement string back
        // and triggers no native action.
        webview.setDefaultHandler { data, function ->
            function.onCallBack("java默认接收完毕，并回传数据给js")
        }
        // Lets the page force the native login screen. The data and reply function are unused.
        webview.registerHandler("isHandLogin") { data, function ->
            LoginActivity.start(this, "大转盘")
        }
        // Replies to the page with a JSON form of WebUserinfo holding the CEO flag, the C-side
        // flag, the member key and the channel id. The two !! assertions throw if either key is
        // null.
        webview.registerHandler("setmeberKey") { data, function ->
            val userinfo = WebUserinfo(
                LocalUserInfoManager.isCEO(), LocalUserInfoManager.isCC(),
                LocalUserInfoManager.getMemberKey()!!, LocalUserInfoManager.getChannelId()!!
            )
            function.onCallBack(Gson().toJson(userinfo))
        }
        // Holds the last ptKey sent by getCarInfo. It is shared by that handler, which writes it,
        // and the ShopCarEvent subscriber below, which reads it. Until the page adds something to
        // the cart it stays null, and cart events are ignored.
        var mPtKeyLog: String? = null
        RxBusImpl.get()
            .subscribe(this, object : RxBus.Callback<ShopCarEvent>() {
                override fun onEvent(t: ShopCarEvent?) {
                    // Copies the captured var into a local so the null check and the later uses
                    // see the same value.
                    val mPtKey = mPtKeyLog
                    // Only cart events with tag 1 are forwarded. The record for the remembered
                    // ptKey is read back from the local database, and its count is sent to the
                    // page's getReturnCount handler as {"ptKey", "returnCount"} so the page can
                    // show the updated quantity.
                    if (t?.tag == 1 && mPtKey != null) {
                        //减少加入购物车和移出购物车
                        val shopCarBean =
                            GreenDaoUtils.selectOneShopCar(mPtKey, 3)
                        val jsonObject: JSONObject = JSONObject()
                        jsonObject.put("ptKey", mPtKey)
                        jsonObject.put("returnCount", shopCarBean.count)
                        if (null != webview) {
                            webview.callHandler(
                                "getReturnCount",
                                jsonObject.toString()
                            ) { data -> }
                        }
                    }
                }

            })
        //页面分享配置
        webview.registerHandler("setShareFun") { data, function ->
            shareData = Gson().fromJson<WebShareBean>(data, WebShareBean::class.java)
            // Colour parsing is wrapped so that a missing or malformed colour string leaves the
            // previous colours in place without stopping the rest of the handler. The share icon
            // and cart visibility below are still applied.
            try {
                ImmersionBar.with(this)
                    .statusBarDarkFont(false)
                    .navigationBarEnable(false).statusBarColor(shareData.tagColour)
                    .init()
                mToolbar.setBackgroundColor(Color.parseColor(shareData.tagColour))
                centerTitle.setTextColor(Color.parseColor(shareData.titleColour))
            } catch (e: Exception) {
            }
            // The share icon is shown only when isShare is exactly 1. Any other value hides it.
            if (shareData.isShare == 1) {
                shareIcon.visibility = View.VISIBLE
            } else {
                shareIcon.visibility = View.GONE
            }
            //判断是否隐藏购物车图标
            val isHideCar = intent.getBooleanExtra("GONE_CAR", false)
            // Callers can pass GONE_CAR = true to keep the cart hidden. Otherwise each setShareFun
            // call makes it visible.
            shopCarContainer.visibility = if (isHideCar) View.GONE else View.VISIBLE
        }
        //全局链接跳转方法
        webview.registerHandler("setLinkFun") { data, function ->
            val response = Gson().fromJson<LinkPOP>(data, LinkPOP::class.java)
            // A link of type "1" opens the lucky-draw page with content as its URL and
            // Is_WholeSale set to false. Every other type is handed to LinkPopClick together with
            // the download view.
            response?.apply {
                if (type == "1") {
                    Router.newIntent(this@WebH5TGPageActivity)
                        .putString("LOTTERY_URL", content)
                        .putBoolean("Is_WholeSale", false)
                        .to(WebLuckDrawActivity::class.java).launch()
                } else {
                    LinkPopClick.onClick(
                        this@WebH5TGPageActivity, this, false, mWorkDownloadView
                    )
                }
            }

        }

        // The data is JSON whose shareConfigureAttribute field is itself a JSON string, so it is
        // parsed twice. A missing field gives optString an empty string, which makes the second
        // parse throw, and the catch turns that into the "bad file address" toast.
        webview.registerHandler("shareDownload") { data, function ->
            try {
                data.log()
                val `object` = JSONObject(data)
                val shareConfigureAttribute = `object`.optString("shareConfigureAttribute")

                val result = JSONObject(shareConfigureAttribute)
                if (result.isNotNull()) {
                    val file_type = result.optString("file_type")
                    val file_url = result.optString("file_url")
                    val file_url1 = result.optString("file_url")
                    val file_url2 = result.optString("file_url")
                    // An empty file_url stops here with the same toast before any network work
                    // starts.
                    if (file_url.isEmpty()) {
                        "文件地址错误".showToast()
                        return@registerHandler
                    }
                    // Shows the loading dialog, then asks AliYunUploadHelper for the object's
                    // metadata. The callback supplies a display size string s and a numeric size
                    // fSize, and it is moved to the UI thread before any dialog is touched.
                    lifecycleScope.launch {
                        this@WebH5TGPageActivity.showDialog()
                        AliYunUploadHelper.getObjectMeta(file_url) { s, fSize ->
                            runOnUiThread {
                                val isConnectedToWifi =
                                    NetworkUtil.isConnectedToWifi(context)
                                // Off Wi-Fi, a file with fSize of 50 or more first needs
                                // confirmation in a dialog that shows the size text. Smaller
                                // files, or any file on Wi-Fi, go straight to shareFile. For
                                // example, fSize 80 on mobile data asks first, while fSize 30 does
                                // not.
                                if (!isConnectedToWifi) {
                                    if (fSize >= 50) {
                                        SmallCommonDialog.Builder(context)
                                            .setTips("检测到您当前未连接wifi，当前文件大小约$s，确认要进行下载？", true)
                                            .setCancelText("取消")
                                            .setConformText("确认")
                                            .setOnClick {
                                                shareFile(
                                                    s,
                                                    file_url,
                                                    file_url1,
                                                    file_type,
                                                    file_url2
                                                )
                                            }
                                            .show()
                                    } else {
                                        shareFile(
                                            s,
                                            file_url,
                                            file_url1,
                                            file_type,
                                            file_url2
                                        )
                                    }
                                } else {
                                    shareFile(
                                        s,
                                        file_url,
                                        file_url1,
                                        file_type,
                                        file_url2
                                    )
                                }
                                // The loading dialog is dismissed as soon as either the
                                // confirmation or the share sheet has been shown, not after the
                                // download.
                                this@WebH5TGPageActivity.dismissDialog()
                            }
                        }

                    }
                } else {
                    "文件地址错误".showToast()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                "文件地址错误".showToast()
            }
        }
        //商品详情
        webview.registerHandler("getGoodInfo") { data, function ->
            val response = Gson().fromJson<PtKeyBean>(data, PtKeyBean::class.java)
            // The product detail page is chosen by user side, and both receive the page's ptKey
            // and configId unchanged.
            if (LocalUserInfoManager.isCC()) {
                CProductDetailActivity.start(this, response.ptKey, response.configId)
            } else {
                BProductDetailActivity.start(this, response.ptKey, response.configId)
            }
        }
        //领取优惠券
        webview.registerHandler("getCouponFun") { data, function ->
            if (LocalUserInfoManager.isCC()) {
                //C端领取优惠券
                Router.newIntent(this)
                    .to(CGetCouponCenterActivity::class.java)
                    .launch()
            } else {
                //大B端领取优惠券
                BGetCouponCenterActivity.start(this, 0)
            }
        }
        //加入购物车回调
        webview.registerHandler("getCarInfo") { data, function ->
            if (LocalUserInfoManager.isLogin()) {//已登录
                // Only logged-in users reach this parsing. Guests are sent to login with
                // LoginActivity.PageFromWebH5TGPageActivity as the source.
                val infoBean = Gson().fromJson<PtKeyBean>(data, PtKeyBean::class.java)
                val ptKey = infoBean.ptKey
                val configId = infoBean.configId
                // Remembers this ptKey so a later ShopCarEvent with tag 1 can report its count
                // back to the page.
                mPtKeyLog = ptKey
                // A multiPtKeyNum of 1 means a single-spec product, which is added directly with
                // the fly-to-cart effect. Any other value, including null, takes the multi-spec
                // path through the presenter.
                if (infoBean.multiPtKeyNum == 1) {
                    //单品
                    val images = if (infoBean.listImages == null) "" else infoBean.listImages
                    val onlyNewMember = infoBean.isOnlyNewMember
                    //起购数量
                    var startSaleNum = 1
                    //加购数量
                    var buyAddNum = 1
                    // Items for new members only always use 1 for both the starting quantity and
                    // the increment. Otherwise the bean's values are used, with null falling back
                    // to 1, so a startSaleNum of "6" starts at 6.
                    if (onlyNewMember != 1) {
                        startSaleNum =
                            if (infoBean.startSaleNum == null) 1 else infoBean.startSaleNum
                                .toInt()
                        buyAddNum =
                            if (infoBean.buyAddNum == null) 1 else infoBean.buyAddNum.toInt()
                    }
                    val mAdd2ShopCarManger = Add2ShopCarManger(context, images)
                    mAdd2ShopCarManger.configId = configId
                    mAdd2ShopCarManger.isOnlyNewMember = onlyNewMember
                    // The effect starts offset up and left of the last touch on the WebView. A
                    // touch at (540.7, 900.2) is truncated to (540, 900) and gives a start point
                    // of (440, 700).
                    mAdd2ShopCarManger.startPointF =
                        PointF(
                            (webview.lastTouchPoint.x.toInt() - 100)
                                .toFloat(), (webview.lastTouchPoint.y.toInt() - 200).toFloat()
                        )
                    val activityTags = infoBean.actTags
                    var isSeckill = false
                    // The item counts as a flash sale only when actTags is non-empty and contains
                    // "SECKILL".
                    if (activityTags != null && !activityTags.isEmpty()) {
                        if (activityTags.contains("SECKILL")) {
                            //秒杀商品
                            isSeckill = true
                        }
                    }
                    // A null ptKey is sent as 0, and a non-numeric ptKey makes toInt throw.
                    mAdd2ShopCarManger.add2ShopCar(
                        if (ptKey == null) 0 else ptKey.toInt(),
                        startSaleNum,
                        buyAddNum,
                        isSeckill
                    )
                } else {
                    //多规格
                    val p = p
                    // For a multi-spec product, the presenter is asked for the product detail with
                    // the B-side flag set when the user is not C-side.
                    p?.getDetailByType(
                        ptKey, configId, !LocalUserInfoManager.isCC()
                    )
                }
            } else {
                LoginActivity.start(this, LoginActivity.PageFromWebH5TGPageActivity, true)
            }

        }
        //地址跳转
        webview.registerHandler("webViewJump") { data, function ->
            try {
                // Reads skipUrl, and getString throws if it is missing, which the catch only logs.
                // A lottery URL opens the lucky-draw page and closes this one. Any other URL
                // starts another page of this activity through H5_URL.
                val `object` = JSONObject(data)
                val webUrl = `object`.getString("skipUrl")
                if (webUrl.contains("lotterydraw")) {
                    Router.newIntent(this)
                        .putString("LOTTERY_URL", webUrl)
                        .to(WebLuckDrawActivity::class.java)
                        .launch()
                    finish()
                } else {
                    Router.newIntent(this)
                        .putString("H5_URL", webUrl)
                        .to(WebH5TGPageActivity::class.java)
                        .launch()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        //领取任务之后的处理
        webview.registerHandler("taskInfo") { data, function ->
            try {
                // All three fields are required, and a missing one throws before LinkPopClick is
                // called, so the task action is skipped silently apart from the log.
                val `object` = JSONObject(data)
                val activityStatus = `object`.getString("activityStatus")
                val targetType = `object`.getString("targetType")
                val labelCode = `object`.getString("labelCode")
                LinkPopClick.onTaskClick(
                    context,
                    activityStatus,
                    targetType,
                    labelCode
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        webview.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)

            }

            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)

                // A non-empty title replaces the toolbar text unless it contains both
                // "h5operating" and "http". That case looks like the raw URL rather than a page
                // title, so "Summer Sale" is shown but the page address is not.
                if (centerTitle != null) {
                    if (!TextUtils.isEmpty(title) && !(title.contains("h5operating") && title.contains(
                            "http"
                        ))
                    ) {
                        centerTitle.text = title
                    }
                }
            }

            // Enters fullscreen video. If a custom view is already showing, the new one is refused
            // at once through its callback. Otherwise the view is added to webRootView, the
            // WebView and bars are hidden, and the screen is forced to landscape.
            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                super.onShowCustomView(view, callback)
                try {
                    if (mCustomView != null) {
                        callback?.onCustomViewHidden()
                        return
                    }
                    mCustomView = view
                    webRootView?.addView(mCustomView)
                    mCustomViewCallback = callback
                    webview?.visibility = View.GONE

                    supportActionBar?.hide()
                    ImmersionBar.with(this@WebH5TGPageActivity)
                        .hideBar(BarHide.FLAG_HIDE_BAR).init()
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Restores the WebView, action bar and system bars before checking mCustomView, so the
            // bars come back even when there is no custom view to remove. Only when one exists is
            // it removed, its callback notified and portrait orientation restored.
            override fun onHideCustomView() {
                try {
                    webview?.visibility = View.VISIBLE
                    supportActionBar?.show()
                    ImmersionBar.with(this@WebH5TGPageActivity)
                        .hideBar(BarHide.FLAG_SHOW_BAR).init()
                    if (mCustomView == null) {
                        return
                    }

                    mCustomView?.visibility = View.GONE
                    webRootView?.removeView(mCustomView)
                    mCustomViewCallback?.onCustomViewHidden()
                    mCustomView = null
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                super.onHideCustomView()
            }
        })
    }

    /**
     * The URL currently shown. It is set from H5_URL in initData and onNewIntent, and reloaded
     * after a login event with tag 0.
     */
    private var webUrl: String = ""

    /**
     * Applies the same "h5operating" rule as initData to a newly delivered H5_URL and loads it in
     * the existing WebView. An intent without the extra changes nothing.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.getStringExtra("H5_URL")?.run {
            webUrl = if (contains("h5operating")) {
                "$this?platformType=app"
            } else {
                this
            }
            webview?.loadUrl(webUrl)
        }

    }

    /**
     * Destroys the WebView after the base teardown so its page and bridge are released with the
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        webview?.destroy()
    }

    override fun newP(): WebH5TGPagePresenter {
        return WebH5TGPagePresenter()
    }

    /**
     * Back first walks the WebView history, and the activity itself closes only once the page
     * cannot go back.
     */
    override fun onBackPressed() {
        if (webview.canGoBack()) {
            backUp()
        } else {
            super.onBackPressed()
        }

    }

    /**
     * Shared by the toolbar arrow and the back key. It goes back one page in the WebView if there
     * is history and otherwise finishes the activity.
     */
    private fun backUp() {
        if (null == webview) {
            finish()
            return
        }
        if (webview.canGoBack()) {
            webview.goBack()
        } else {
            finish()
        }
    }

    fun onProductsDetailNotExist() {
        ProductNotExistDialog(this).show()
    }

    /**
     * Opens the attribute selector for the templateInfo in the received detail. The postage data
     * and absoluteUpdate are not used.
     */
    fun onProductsDetail(configId: String?, data: BoxBean<ProductPostageBean>, absoluteUpdate: Boolean) {
        addToShopCar(configId, data.templateInfo)
    }

    private fun addToShopCar(
        configId: String?,
        commodityStandardsBean: CommodityStandardsBean?
    ) {
        // No template means there is nothing to choose from, so no dialog is opened.
        if (commodityStandardsBean == null) {
            return
        }

        // The selector gets the B-side flag when the user is not C-side and an empty configId when
        // none is given. It is tied to this activity's lifecycle, and its spec-change listener
        // does nothing.
        SelectedAttributeDialog(this, commodityStandardsBean.ptKey, !LocalUserInfoManager.isCC(), configId ?: "")
            .setDefaultProductKey(commodityStandardsBean.ptKey.toString())
            .setStandsChangeListener { newPtKey, isDismiss ->
            }
            .registerLifecycle(lifecycle)
            .show()
    }

    private val shareIcon: ImageView by lazy {
        findViewById<ImageView>(R.id.toolbar_banner_share_icon)
    }

    private val shopCarContainer: ConstraintLayout by lazy {
        findViewById<ConstraintLayout>(R.id.toolbar_shop_container)
    }

    private val mWorkDownloadView: WorkDownloadView by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<WorkDownloadView>(R.id.work_download)
    }
    private val webRootView: FrameLayout by lazy {
        findViewById<FrameLayout>(R.id.web_root)
    }
    /**
     * The fullscreen video view supplied by the chrome client. Its non-null state is what marks
     * fullscreen as active.
     */
    private var mCustomView: View? = null
    /**
     * Callback of the current fullscreen view. It is called when that view is dismissed in
     * onHideCustomView.
     */
    private var mCustomViewCallback: WebChromeClient.CustomViewCallback? = null
    /**
     * Assigned only by the setShareFun handler, so reading it before the page has called that
     * handler throws.
     */
    private lateinit var shareData: WebShareBean

    /**
     * Shows the share sheet for a file of size s. Saving locally starts a download, and the WeChat
     * option passes the file to handlerFileToWx. Both choices log the same statistics event with
     * the name and URL values.
     */
    private fun shareFile(
        s: String,
        file_url: String,
        file_url1: String,
        file_type: String,
        file_url2: String
    ) {
        mDialog.setFileSize(s)
            .setLocalCallback {
                mWorkDownloadView.downLoad(file_url)
                StatisticsUtil.onEventMap(
                    "ZW-YXY-download",
                    mutableMapOf("name" to file_url1, "url" to file_url)
                )
            }
            .setWxCallback {
                handlerFileToWx(file_type, file_url, file_url1, file_url2)
                StatisticsUtil.onEventMap(
                    "ZW-YXY-download",
                    mutableMapOf("name" to file_url1, "url" to file_url)
                )
            }
            .show()
    }

    /**
     * One builder is created lazily and reused for every share. Each shareFile call sets the size
     * and both callbacks on it again before showing.
     */
    private val mDialog: ShareFileDialog.Builder by lazy {
        ShareFileDialog.Builder(this)
            .setTitle("分享到")
            .setWxTitle("微信")
    }

    /**
     * 处理获取到的文件准备进行微信分享
     */
    private fun handlerFileToWx(
        fileType: String,
        fileUrl: String,
        shareTitle: String,
        shareDes: String
    ) {
        // Type "1" downloads the file and shares it as an image, type "2" shares fileUrl as a web
        // link without downloading, and any other type downloads and shares it as a file. The
        // downloads share only when the callback reports errorCode 1. shareTitle and shareDes are
        // used only by the web-link case.
        if (fileType == "1") {
            mWorkDownloadView.downLoad(
                fileUrl,
                false
            ) { errorCode: Int, localUrl: String ->
                if (1 == errorCode) {
                    ShareWXMiniProgram.shareImage(
                        this@WebH5TGPageActivity,
                        1,
                        localUrl
                    )
                }
            }
        } else if (fileType == "2") {
            ShareWXMiniProgram.shareWebUrl(
                this@WebH5TGPageActivity,
                fileUrl,
                shareTitle,
                shareDes
            )
        } else {
            mWorkDownloadView.downLoad(
                fileUrl,
                false
            ) { errorCode: Int, localUrl: String ->
                if (1 == errorCode) {
                    ShareWXMiniProgram.shareFile(
                        this@WebH5TGPageActivity,
                        localUrl
                    )
                }
            }
        }
    }

}
