/*
 * Entry screen that measures the real display size, checks the privacy agreement and then routes
 * by login type. If IS_FIRST_USER has not been set, it only shows UserAgreementDialog and does not
 * call initContinue from here. Otherwise initContinue stores the screen size in MMKV. It opens the
 * small-business main screen for login type 2. Any other type gets presenter requests plus a
 * launch intercept built 1.5 s later. The presenter reports back through
 * loadSplashImageUrlSuccess, onError and bugPointSuccess.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import cn.droidlover.xdroidmvp.net.NetError
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mmkv.MMKV
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.bean.SparkleBean
import com.vallator.hotkidclub.ceo.common.presenter.StartUpPresenter
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallBusinessMainActivity
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvp.model.response.UserInfo
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.MmkvKeys
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvp.utils.SPUtils
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.util.login.InterceptLoginUtils
import com.vallator.hotkidclub.ceo.mvvm.util.login.intercept.InterceptChain
import com.vallator.hotkidclub.ceo.widget.dialog.UserAgreementDialog

class StartupActivity : BaseActivity<StartUpPresenter>() {

    private val handle = Handler(Looper.getMainLooper())
    private lateinit var mData: SparkleBean
    private val mList = mutableListOf<String>()
    /**
     * This stays null until initContinue runs, so bugPointSuccess does nothing before then.
     */
    private var mmkv: MMKV? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_startup
    }

    /**
     * These are set in initData and must hold real values before initContinue saves them and
     * passes them to the splash request.
     */
    private var width = 0
    private var height = 0

    override fun initData(savedInstanceState: Bundle?) {


        ImmersionBar.with(this)
            .fullScreen(true)
            .transparentBar()
            .statusBarDarkFont(true, 0.2f)
            .init()
        val outMetrics = DisplayMetrics()
        // getRealMetrics reports the full display size, including areas taken by system bars.
        windowManager.defaultDisplay.getRealMetrics(outMetrics)
        width = outMetrics.widthPixels
        height = outMetrics.heightPixels
        val densityX = outMetrics.density
        val densityDpi = outMetrics.densityDpi
        Log.d("fbl", "$width , $height , $densityDpi , $densityX")
        // The default of false sends a fresh install down the dialog branch.
        if (!SPUtils.getData(context, "IS_FIRST_USER", false)) {
            // 弹出用户隐私协议dialog
            UserAgreementDialog(context, null)
        } else {
            initContinue()
        }
    }

    fun initContinue() {
        mmkv = MMKV.defaultMMKV()
        MMKVUtils.setAndroidScreenWidth(width)
        MMKVUtils.setAndroidScreenHeight(height)
        // Login type 2 skips the delayed intercept and every presenter request in
        // startUserActivity.
        if (2 == BaseInfoManager.getLoginType()) {
            SmallBusinessMainActivity.start(this)
        } else {
            startUserActivity()
        }
    }

    /**
     * 启动用户端
     */
    private fun startUserActivity() {
        // The intercept is built from the locally stored member, wrapped in a new UserInfo. The
        // presenter requests below start at once, but nothing here waits for them before this runs
        // 1.5 s later.
        handle.postDelayed({
            val loginInfo = LocalUserInfoManager.getUseInfo()
            val userInfo = UserInfo()
            userInfo.member = loginInfo
            InterceptLoginUtils(userInfo).createLaunchIntercept(this)
        }, 1500)
        if (LocalUserInfoManager.isLogin() && LocalUserInfoManager.isSmallB()) {
            // Class info is only fetched for logged-in small-B users who have not passed yet. The
            // callback saves the result, so once it is true the request stops.
            if (!SPUtils.getData(context, "IS_PASS_CLASS", false)) {
                  p.getClassInfo(
                        this
                    ) {
                        SPUtils.saveData(context, "IS_PASS_CLASS", it)
                    }
            }

        }
        // While the guide has not been shown, the welcome list is cleared and then refilled. The
        // second image list is used on devices with a navigation bar and the first list otherwise;
        // a null list leaves it empty.
        if (!SPUtils.getData(context, "IS_SHOW_GUIDE", false)) {
            p.getWelcomePageList {
                InterceptChain.welcomeList.clear()
                if (ImmersionBar.hasNavigationBar(this)) {
                    if (it.androidSecondImageUrlList != null) {
                        InterceptChain.welcomeList.addAll(it.androidSecondImageUrlList!!)
                    }
                } else {
                    if (it.androidFirstImageUrlList != null) {
                        InterceptChain.welcomeList.addAll(it.androidFirstImageUrlList!!)
                    }
                }
            }
        } else {
            //启动页广告
            InterceptChain.adInfo = MMKVUtils.getSplashPageData() ?: null
            // adInfo takes the splash data cached by an earlier launch. The request here, made
            // only for logged-in users, just refreshes that cache through
            // loadSplashImageUrlSuccess.
            if (LocalUserInfoManager.isLogin()) {
                p.loadSplashImageUrl(width, height)
            }
        }

    }

    override fun newP(): StartUpPresenter {
        return StartUpPresenter()
    }

    /**
     * 首页开启屏广告请求成功
     */
    fun loadSplashImageUrlSuccess(splash: IResponse.SplashListResult) {
        // The data is cached for InterceptChain.adInfo on the next launch.
        MMKVUtils.setSplashPageData(splash.data)

    }

    fun onError(error: NetError) {
        error.message?.let { log(it) }
    }

    /**
     * Clears the event and ad id that SplashActivity saved, so they are not left in MMKV after the
     * presenter succeeds.
     */
    fun bugPointSuccess(it: BaseIModel<Any>?) {
        mmkv?.removeValueForKey(MmkvKeys.SLPAH_EVENT)
        mmkv?.removeValueForKey(MmkvKeys.SLPAH_ID)
    }
}
