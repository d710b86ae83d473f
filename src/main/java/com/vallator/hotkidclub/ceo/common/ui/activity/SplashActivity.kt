/*
 * Shows a full-screen splash ad from the SparkleBean passed in, with a five-second countdown on
 * the skip label. Skipping or timing out runs the callback stored by start() and finishes. Tapping
 * the image instead goes to login, the main screen or the ad's link target, then finishes without
 * running that callback. The callback sits in the companion, so start() must set it before the
 * activity is created. On destroy the chosen event code is written to MMKV next to the ad id saved
 * when the image loaded.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.droidlover.xdroidmvp.imageloader.ILFactory
import cn.droidlover.xdroidmvp.imageloader.ILoader
import cn.droidlover.xdroidmvp.mvp.IPresent
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mmkv.MMKV
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMainActivity
import com.vallator.hotkidclub.ceo.common.bean.SparkleBean
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.model.response.index.LinkPOP
import com.vallator.hotkidclub.ceo.mvp.net.MmkvKeys
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.LinkPopClick

/**
 * Splash广告页
 */
class SplashActivity : BaseActivity<IPresent<*>>() {

    companion object {
        /**
         * The callback goes into a static field that outlives the activity, and each call replaces
         * the one before. The whole bean travels under the SPLASH_IMAGE_URL key, which
         * loadSplashImageView reads back.
         */
        fun start(context: Activity, data: SparkleBean?, callback: () -> Unit) {
            afterShowSplash = callback
            val intent = Intent(context, SplashActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable(SPLASH_IMAGE_URL, data)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        var SPLASH_IMAGE_URL = "SPLASH_IMAGE_URL"
        private var afterShowSplash: (() -> Unit)? = null

    }

    private var sparkBean: SparkleBean? = null
    private val mmkv = MMKV.defaultMMKV()

    override fun getLayoutId() = R.layout.activity_splash

    /**
     * This is written to MMKV under SLPAH_EVENT in onDestroy. A timeout leaves it at "0", because
     * only the skip and image-tap paths change it.
     */
    private var event = "0"//0表示默认，1表示点击广告，2表示点击跳过
    private val splash_text: TextView by lazy {
        findViewById<TextView>(
            R.id.splash_text
        )
    }
    private val tv_event: TextView by lazy {
        findViewById<TextView>(
            R.id.tv_event
        )
    }
    private val splash_img: ImageView by lazy {
        findViewById<ImageView>(
            R.id.splash_img
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
                .fullScreen(true)
                .transparentBar()
                .statusBarDarkFont(true, 0.2f)
                .init()
        // The timer starts before the image loads, so the countdown runs even when no bean or
        // picture arrives.
        mc.start()
        loadSplashImageView()
        splash_text.setOnClickListener {
            event = "2"
            gSellerMainActivity()
        }
        // Rapid repeat taps are dropped, so goActivity runs only once for a burst of taps.
        splash_img.setOnClickListener {
            val isFastDoubleClick = DoubleCLickUtils.isFastDoubleClick(it)
            if (isFastDoubleClick) {
                return@setOnClickListener
            }else{
                goActivity()
            }

        }
    }

    /**
     * If the user is not logged in, this opens LoginActivity tagged with the ad-page source.
     * Otherwise it follows the bean's linkContent.linkPOP when present and falls back to
     * BMainActivity. The timer is cancelled before finish() so that a pending onFinish cannot run
     * the skip callback afterwards.
     */
    private fun goActivity() {
        event = "1"
        if (!LocalUserInfoManager.isLogin()) {
            LoginActivity.start(this,"广告页")
        } else {
            var linkPop: LinkPOP? = null
            sparkBean?.let {
                it.linkContent?.let {
                    linkPop = it.linkPOP
                }
            }
            if (linkPop == null) {
                BMainActivity.start(this)
            } else {
                linkPop?.let {
                    LinkPopClick.onClick(this,it,false, null, null)
                }
            }
        }
        releaseTimer()
        finish()
    }

    inner class MyCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            // The +1 rounds up. For example, 4200 ms left gives 4200/1000 = 4, and 4 + 1 shows
            // "5S"; 800 ms left shows "1S", so the label never reads 0 while time remains.
            splash_text.text =
                String.format("跳过 %dS", (millisUntilFinished / 1000).toInt() + 1)
        }

        override fun onFinish() {
            gSellerMainActivity()
        }
    }

    /**
     * The countdown lasts 5000 ms in 1000 ms steps. It is built at instance creation, so it
     * already exists when initData calls start().
     */
    private var mc: MyCountDownTimer = MyCountDownTimer(5000, 1000L)


    /**
     * Both skip and timeout end here. Cancelling the timer after a skip stops onFinish from
     * invoking the callback a second time.
     */
    private fun gSellerMainActivity() {
        afterShowSplash?.invoke()
        releaseTimer()
        finish()
    }

    private fun releaseTimer() {
        mc.cancel()
    }

    /**
     * With no bean in the extras, nothing is shown and no id is saved. When adFlag is 0, tv_event
     * is set to INVISIBLE, which keeps its layout space; any other value shows it.
     */
    private fun loadSplashImageView() {
        intent?.apply {
            sparkBean = extras?.getParcelable(SPLASH_IMAGE_URL)
            sparkBean?.run {
                adFlag.let {
                    tv_event.visibility = if (it == 0) {
                        View.INVISIBLE
                    } else {
                        View.VISIBLE
                    }
                }
                ILFactory.getLoader().loadNet(
                    this@SplashActivity,
                    splash_img,
                    pictureUrl,
                    ILoader.Options.defaultOptions()
                )
                mmkv.putString(MmkvKeys.SLPAH_ID, id)
            }
        }
    }

    /**
     * Whatever path closed the screen, its event code is saved here.
     * StartupActivity.bugPointSuccess later removes both this key and SLPAH_ID.
     */
    override fun onDestroy() {
        releaseTimer()
        mmkv.putString(MmkvKeys.SLPAH_EVENT, event)
        super.onDestroy()
    }

    /**
     * Finishes every activity tracked by AppManager before the default back handling, so back here
     * leaves the whole app stack.
     */
    override fun onBackPressed() {
        AppManager.getAppManager().finishAllActivity()
        super.onBackPressed()
    }

    override fun newP(): IPresent<*>? {
        return null
    }


}
