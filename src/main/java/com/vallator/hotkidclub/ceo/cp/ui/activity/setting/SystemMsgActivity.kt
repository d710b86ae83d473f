/*
 * Shows message settings with two switches: one mirrors whether system notifications are allowed,
 * the other a locally stored individualization flag. Both switches share this activity as their
 * state listener, and toggleToOn and toggleToOff pick the action by which switch fired. onResume
 * re-reads both values each time the screen returns to the foreground. That is what brings the
 * notification switch back in line after the user leaves for the system settings page.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.setting

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface.BOLD

import androidx.core.content.ContextCompat

import cn.droidlover.xdroidmvp.library.SwitchView

import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.userinfo.SmallBUserInfoViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySystemMsgBinding
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

class SystemMsgActivity : BaseVMRepositoryMActivity<SmallBUserInfoViewModel,ActivitySystemMsgBinding>(R.layout.activity_system_msg),
    SwitchView.OnStateChangedListener {

    companion object {
        @JvmStatic
        fun start(context: Context){
            context.startActivity(Intent(context, SystemMsgActivity::class.java))
        }
    }

    override fun getViewModel(app: Application): SmallBUserInfoViewModel {
        return SmallBUserInfoViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        initView()

    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume rather than once in onViewInit, because the notification state
        // is changed on the system settings screen that toggleToOn and toggleToOff open.
        mBinding.svEnableMsg.setOpened(Utils.isOpenNotification(mActivity))
        mBinding.svEnableCustomer.setOpened(LocalUserInfoManager.getIndividualization())
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity).statusBarColor(R.color.white).statusBarDarkFont(true).init()
        mBinding.includeBar.rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        val toolbar = mBinding.includeBar.toolbar
        toolbar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
        toolbar.setNavigationIcon(R.drawable.gy_left_black)
        toolbar.setNavigationOnClickListener { finish() }
        val title = mBinding.includeBar.centerTitle
        title.text = "消息设置"
        title.setTypeface(null, BOLD)
        title.setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
    }

    fun initView(){
        mBinding.svEnableMsg.setOnStateChangedListener(this)
        mBinding.svEnableCustomer.setOnStateChangedListener(this)
    }

    override fun toggleToOn(view: SwitchView) {
        when(view){
            // The notification switch is not set here; the tap opens the system settings, and
            // onResume corrects the shown state from the real permission.
            mBinding.svEnableMsg -> Utils.startNotificationSetting(mActivity)
            mBinding.svEnableCustomer -> {
                // The individualization switch is set and persisted together, so the stored flag
                // and the switch state read by onResume agree.
                view.setOpened(true)
                LocalUserInfoManager.setIndividualization(true)
            }
            else -> {

            }
        }
    }

    override fun toggleToOff(view: SwitchView) {
        when(view){
            mBinding.svEnableMsg -> Utils.startNotificationSetting(mActivity)
            mBinding.svEnableCustomer -> {
                view.setOpened(false)
                LocalUserInfoManager.setIndividualization(false)
            }
            else -> {

            }
        }
    }
}
