/*
 * Hosts a recruiting web page inside the app. onViewInit sets up the title bar and the WebView
 * settings and wires the two buttons; onEvent then loads the in-app form of the page address built
 * by getShareUrl. Called with share set to true, the same builder produces the link handed to the
 * poster dialog, so the two addresses differ only by the position parameter. Both buttons ignore
 * rapid repeat taps through doubleClick and log a statistics event before acting.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.recruit

import android.app.Application
import android.content.Context
import android.content.Intent
import android.webkit.WebSettings
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.partner.SmallPartnerAccountApplyActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.RecommendedPosterDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBMyRecruitListViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityMyRecruitListBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil

class SmallBMyRecruitListActivity : BaseVMRepositoryMActivity<SmallBMyRecruitListViewModel, ActivityMyRecruitListBinding>(R.layout.activity_my_recruit_list) {

    companion object {
        /**
         * Starts the screen with no extras.
         */
        fun start(context: Context, page: Int) {
            val targetIntent = Intent(context, SmallBMyRecruitListActivity::class.java)
            context.startActivity(targetIntent)
        }
    }

    override fun getViewModel(app: Application): SmallBMyRecruitListViewModel {
        return SmallBMyRecruitListViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()
        initToolbar()
        initWebView()

        mBinding.btnPartner.setOnClickListener {
            // When doubleClick returns true, the tap returns early, so a rapid second tap neither
            // logs an event nor opens the apply screen.
            if (it.doubleClick()) return@setOnClickListener
            StatisticsUtil.onEventMap("ZW-Recruit-AddPartner")
            SmallPartnerAccountApplyActivity.start(mActivity)
        }
        mBinding.btnConfirm.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            StatisticsUtil.onEventMap("ZW-Recruit-RecruitPartner")
            // The poster dialog gets the share form of the address, which has no in-app position
            // marker.
            RecommendedPosterDialog.Builder(mActivity)
                    .setData(getShareUrl(true))
                    .show()
        }
    }

    private fun initToolbar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(R.id.constraint_title_bar)
                .init()
        mBinding.constraintTitleBar.tvTitle.text = "招募合伙人"
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Puts the current member key into the query. With share false it appends position=app, so the
     * page loaded in the app carries that marker and the shared link does not.
     */
    private fun getShareUrl(share: Boolean): String {
        val builder = StringBuilder("https://srv.example/ceo/manual/")
        builder.append("#/pages/partner/home/?memberKey=${LocalUserInfoManager.getMemberKey()}")
        if (!share) {
            builder.append("&position=app")
        }
        return builder.toString()
    }


    override fun onEvent() {
        super.onEvent()
        // Loads the in-app form of the address, built with share set to false.
        mBinding.webView.loadUrl(getShareUrl(false))
    }

    private fun initWebView() {
        mBinding.webView.apply {

            val settings = this.settings
            // JavaScript and DOM storage are turned on for the hosted page, while file access and
            // universal access from file URLs are turned off.
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.allowUniversalAccessFromFileURLs = false

            settings.allowFileAccess = false
            settings.useWideViewPort = true// 设置此属性，可任意比例缩放。大视图模式
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS// 适应内容大小
            settings.loadWithOverviewMode = true
            settings.domStorageEnabled = true

            //设置是否支持缩放
            settings.setSupportZoom(true)

            // LOAD_DEFAULT uses cached resources while they are still valid and otherwise fetches
            // them from the network.
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            //渲染优先级
            settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
            //支持自动加载图片
            settings.setLoadsImagesAutomatically(true)

            // 不支持多窗口
            settings.setSupportMultipleWindows(false)
            // 启用数据库
            settings.setDatabaseEnabled(true)
            //允许定位
            settings.setGeolocationEnabled(true) // 启用地理定位
            //设置支持缩放
            settings.setBuiltInZoomControls(true)
            //设置是否显示缩放控件
            settings.displayZoomControls = false

            // getDir returns app-private directories and creates them if they are absent; database
            // and geolocation data are stored there.
            settings.setDatabasePath(context.getDir("databases", Context.MODE_PRIVATE).path)
            settings.setGeolocationDatabasePath(context.getDir("geolocation", Context.MODE_PRIVATE).path)

            //支持插件
            settings.setPluginState(WebSettings.PluginState.ON_DEMAND)
            // Lets the WebView take part in the activity's saved instance state.
            isSaveEnabled = true
        }
    }
}
