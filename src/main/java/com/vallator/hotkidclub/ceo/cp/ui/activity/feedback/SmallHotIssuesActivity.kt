/*
 * Shows hot questions as a row of tabs and renders the selected question's content in a WebView.
 * The starting tab index and the full question list arrive as intent extras and are read lazily
 * into mIndex and mList. onViewInit sets up the title bar and the WebView first. onEvent then
 * builds the tabs, selects mIndex and loads that question. Each tab change calls getData with the
 * question's itemName, which fetches the item through the view model and loads its questionContent
 * as HTML. The nested WebViewClient holds back network images until a page finishes and overrides
 * link handling.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.feedback

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.angcyo.tablayout.DslTabLayout
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.QuestionAttribute
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBOpinionViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallHotIssuesBinding
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvvm.charToHtml
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import java.io.Serializable

/**
 * 热门问题页
 */
class SmallHotIssuesActivity :
    BaseVMRepositoryMActivity<SmallBOpinionViewModel, ActivitySmallHotIssuesBinding>(R.layout.activity_small_hot_issues) {

    //当前选中项下标
    private val mIndex by lazy {
        // Defaults to 0 when no extra is given; it is used directly as an index into mList, so it
        // must lie within that list's bounds.
        intent.getIntExtra("INDEX", 0)
    }

    //问题集合
    private val mList by lazy {
        // Read back from the list that start stores under "QUESTION".
        intent.getSerializableExtra("QUESTION") as MutableList<QuestionAttribute>
    }

    companion object {
        @JvmStatic
        fun start(context: Context, index: Int, list: List<QuestionAttribute>) {
            context.startActivity(Intent(context, SmallHotIssuesActivity::class.java).apply {
                putExtra("INDEX", index)
                putExtra("QUESTION", list as Serializable)
            })
        }
    }

    override fun getViewModel(mApplication: Application): SmallBOpinionViewModel {
        return SmallBOpinionViewModel(mApplication)
    }

    override fun onViewInit() {
        super.onViewInit()
        //设置头部
        initTitle()
        //WebView初始化
        initWebView()
    }

    override fun onEvent() {
        super.onEvent()
        //初始化tabLayout列表
        initTabLayout()
        //请求当前选中项
        getData(mList[mIndex].itemName ?: "")
    }

    fun getData(question: String) {
        // The callback may receive null, in which case an empty body is loaded. A null base URL
        // makes relative links in the HTML resolve against about:blank.
        mRealVM.getHotIssuesItemInfo(question) {
            mBinding.webView.loadDataWithBaseURL(
                null,
                charToHtml(it?.questionContent ?: ""),
                "text/html",
                "utf-8",
                null
            )
        }
    }

    private fun initTitle() {
        //沉浸式状态栏
        ImmersionBar.with(mActivity).statusBarColor(R.color.white).statusBarDarkFont(true).init()
        // The status bar is drawn over the content, so the title bar is pushed down by exactly the
        // status bar's height to stay visible.
        mBinding.titleBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        //处理toolbar
        with(mBinding.includeBar) {
            toolbar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            toolbar.setNavigationIcon(R.drawable.gy_left_black)
            toolbar.setNavigationOnClickListener { finish() }
            centerTitle.text = "热门问题"
            centerTitle.setTypeface(null, Typeface.BOLD)
            centerTitle.setTextColor(
                ContextCompat.getColor(
                    mActivity,
                    R.color.color_343434
                )
            )
            tvRightTitle.visible()
            tvRightTitle.text = "我的反馈"
            tvRightTitle.setDrawable(R.mipmap.icon_my_feedback, 0)
            tvRightTitle.setTextColor(
                ContextCompat.getColor(
                    mActivity,
                    R.color.color_343434
                )
            )
            tvRightTitle.setOnClickListener {
                // The right-hand "我的反馈" action opens the user's feedback list.
                SmallBOpinionListActivity.start(mActivity)
            }
        }
    }

    fun initTabLayout() {
        // Questions with a null itemName get no tab.
        val list = mList.mapNotNull { it.itemName }
        list.forEach {
            mBinding.tabLayout.addView(
                initTextView(it)
            )
        }
        mBinding.tabLayout.setTabDefaultIndex(mIndex)
        // Tabs are single-select, so only selectIndexList[0] is read, and it is used as an index
        // into list, the named questions the tabs were built from, to load that question.
        mBinding.tabLayout.configTabLayoutConfig {
            //TabLayout回调
            setOnSelectIndexChange { fromIndexList, selectIndexList, reselect, fromUser ->
                //默认只能单选
                getData(list[selectIndexList[0]])
            }
        }
    }

    private fun initTextView(txt: String): AppCompatTextView {
        // -2 and -1 are WRAP_CONTENT and MATCH_PARENT: each tab is as wide as its text plus
        // padding and as tall as the tab bar.
        val layoutParams = DslTabLayout.LayoutParams(-2, -1)
        return ShapeTextView(mActivity).apply {
            text = txt
            this.layoutParams = layoutParams
            textSize = 14f
            gravity = Gravity.CENTER
            // 14dp is converted to pixels once and used for both the left and right padding.
            val v = dip2px(14f)
            setPadding(v, 0, v, 0)
            // The background has a solid fill that switches to the selected color while the tab is
            // selected, with 3dp rounded corners.
            shapeDrawableBuilder
                .setSolidColor(ContextCompat.getColor(this.context, R.color.color_F8F8F8))
                .setSolidSelectedColor(ContextCompat.getColor(this.context, R.color.color_1A416FFC))
                .setRadius(dip2px(3f, context).toFloat())
                .intoBackground()
        }
    }

    private fun initWebView() {
        val webSetting = mBinding.webView.settings
        webSetting.setJavaScriptEnabled(true)
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true)
        webSetting.setAllowFileAccess(true)
        webSetting.setUseWideViewPort(true)
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS)
        webSetting.setLoadWithOverviewMode(true)
        webSetting.setDomStorageEnabled(true)
        // Nothing is served from cache, so each load fetches its resources again.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE)
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH)
        webSetting.setLoadsImagesAutomatically(true)
        //禁止多窗口
        webSetting.setSupportMultipleWindows(false)
        //开启数据库存储
        webSetting.setDatabaseEnabled(true)
        //开启地理定位
        webSetting.setGeolocationEnabled(true)
        //设置可以支持缩放
        webSetting.setSupportZoom(true)
        //设置内置的缩放控件，若为false，则该webview不可缩放
        webSetting.setBuiltInZoomControls(true)
        //隐藏原生的缩放控件
        webSetting.setDisplayZoomControls(false)

        //设置插件
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND)

        //不保存视图状态
        mBinding.webView.setSaveEnabled(false)
        mBinding.webView.setWebViewClient(SmallHotIssuesWebViewClient())
    }

    class SmallHotIssuesWebViewClient : WebViewClient() {

        /**
         * Network images are allowed again once the page has finished, after onPageStarted blocked
         * them, so text renders before images load.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            if (Build.VERSION.SDK_INT >= 19) {
                view?.settings?.blockNetworkImage = false
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            if (Build.VERSION.SDK_INT >= 19) {
                view?.settings?.blockNetworkImage = true
            }
        }

        /**
         * Returning true stops the WebView from navigating to the link; any exception is logged
         * and falls through to the default handling.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            try {
                if (!TextUtils.isEmpty(url) && url!!.startsWith("")) {
                    return true
                }
                // On Lollipop and later, a tap whose hit-test extra equals "toApplyAfterSale" is
                // consumed rather than loaded.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (null != url && TextUtils.equals("toApplyAfterSale", view?.getHitTestResult()?.getExtra())) {
                        // 如果，我们点击的超链接是js中调jsi的方法
                        return true
                    }
                }
                return super.shouldOverrideUrlLoading(view, url)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // The request-based overload forwards the URL string, so both overloads apply the same
            // rules.
            return shouldOverrideUrlLoading(view, request?.url?.toString())
        }
    }
}
