/*
 * Shows a full-screen onboarding pager of image URLs passed in the launch intent, with a dot
 * indicator, and records that the guide has been seen. start() stores the caller's callback in a
 * companion field and sends the list as a serializable extra. The adapter's last-page button runs
 * that callback, saves IS_SHOW_GUIDE as true and finishes after 100 ms. Pressing back twice within
 * two seconds also saves the flag and closes every activity.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity

import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.gyf.immersionbar.ImmersionBar
import com.umeng.analytics.MobclickAgent
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.ActivityCpGuideBinding
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import com.vallator.hotkidclub.ceo.mvp.utils.SPUtils
import com.vallator.hotkidclub.ceo.mvp.widgets.CircleIndicator
import com.vallator.hotkidclub.ceo.mvvm.delay
import com.vallator.hotkidclub.ceo.mvvm.view.BaseViewModelMActivity
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseLayoutViewModel
import java.io.Serializable

class WelcomeActivity :
    BaseViewModelMActivity<BaseLayoutViewModel, ActivityCpGuideBinding>(R.layout.activity_cp_guide,
        BaseLayoutViewModel::class.java) {

    /**
     * Falls back to an empty list when the extra is missing or is not a list, which gives zero
     * pages and a zero-size indicator.
     */
    private val welcomeList: List<String> by lazy {
        intent?.getSerializableExtra("data")
                as? MutableList<String> ?: mutableListOf()
    }
    private var indicator: CircleIndicator? = null

    override fun onStart() {
        super.onStart()
        ImmersionBar.with(this).fullScreen(true).transparentBar().titleBar(R.id.title).init()
    }

    override fun onViewInit() {
        super.onViewInit()
        // Order on join: the caller's callback runs first, then the flag is saved, and the
        // activity finishes 100 ms later.
        mBinding.viewpager.adapter = WelcomeAdapter(this, welcomeList) {
            afterWelcomeCallback?.invoke()
            SPUtils.saveData(this@WelcomeActivity, "IS_SHOW_GUIDE", true)
            delay(100){
                finish()
            }
        }
        // The indicator is sized to the page count and registered on the pager so that page
        // changes reach it.
        indicator = CircleIndicator(this, welcomeList.size, R.drawable.selector_circle_3589e6)
        mBinding.llCircle.addView(indicator!!.linear)
        mBinding.viewpager.registerOnPageChangeCallback(indicator!!.indicatorCallback())
    }

    private var exitTime = 0L
    override fun onBackPressed() {
        // A press more than 2000 ms after the last recorded press shows the hint; e.g. presses at
        // 0 and 1500 ms exit, while 0 and 2500 ms shows the hint twice.
        if (System.currentTimeMillis() - exitTime > 2000L) {
            Toast.makeText(this, R.string.home_exit_msg, Toast.LENGTH_SHORT).show()
            exitTime = System.currentTimeMillis()
        } else {
            MobclickAgent.onKillProcess(PApplication.getApplication())
            SPUtils.saveData(this@WelcomeActivity, "IS_SHOW_GUIDE", true)
            AppManager.getAppManager().finishAllActivity()
            moveTaskToBack(true)
            exitTime = 0L
        }
    }

    override fun onDestroy() {
        if (isFinishing) {
            afterWelcomeCallback = null
        }
        super.onDestroy()
    }

    companion object {
        /**
         * Kept in the companion so it outlives the launching call; start() sets it before
         * launching, and the adapter lambda reads it at tap time.
         */
        var afterWelcomeCallback: (() -> Unit)? = null
        @JvmStatic
        fun start(context: Context, data: List<String>, callback: () -> Unit) {
            this.afterWelcomeCallback = callback
            val intent = Intent(context, WelcomeActivity::class.java)
            intent.putExtra("data", data as Serializable)
            context.startActivity(intent)
        }
    }
}
