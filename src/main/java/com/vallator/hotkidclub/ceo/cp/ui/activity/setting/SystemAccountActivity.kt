/*
 * Shows the account-and-security screen: the stored phone number and WeChat nickname, a
 * password-change entry and an account cancellation entry. onViewInit runs initTitle and initView,
 * and both tappable rows share this activity as their click listener, with onClick telling them
 * apart by view identity. Cancellation goes through a confirmation dialog and then the view
 * model's cancelAccount. Only a result that passes truely() logs the user out and moves to the
 * login screen.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.setting

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface.BOLD
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import cn.droidlover.xdroidmvp.router.Router

import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.RegisterActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.userinfo.SmallBUserInfoViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallLogoffDialog
import com.vallator.hotkidclub.ceo.databinding.ActivitySystemAccountBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.delay
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.util.login.InterceptLoginUtils
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

class SystemAccountActivity :
    BaseVMRepositoryMActivity<SmallBUserInfoViewModel, ActivitySystemAccountBinding>(R.layout.activity_system_account),
    View.OnClickListener {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SystemAccountActivity::class.java))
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

    private fun initTitle() {
        ImmersionBar.with(mActivity).statusBarColor(R.color.white).statusBarDarkFont(true).init()
        mBinding.includeBar.rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        val toolbar = mBinding.includeBar.toolbar
        toolbar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
        toolbar.setNavigationIcon(R.drawable.gy_left_black)
        toolbar.setNavigationOnClickListener { finish() }
        val title = mBinding.includeBar.centerTitle
        title.text = "账号与安全"
        title.setTypeface(null, BOLD)
        title.setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
    }


    fun initView() {
        // Both values are read from LocalUserInfoManager only when initView runs, so a change made
        // elsewhere does not show on an already built screen.
        mBinding.tvPhoneNum.text = LocalUserInfoManager.getMobileNumber()
        mBinding.weixinName.text = LocalUserInfoManager.getWXNike()

        mBinding.tvUpdatePwd.setOnClickListener(this)
        mBinding.tvUnregister.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // One guard covers both rows, so a tap rejected by doubleClick() neither opens the
        // password screen nor shows a second dialog.
        if (v.doubleClick()) {
            return
        }

        if (v == mBinding.tvUpdatePwd) {
            val bundle = Bundle()
            // The register screen is reused for a password change; the mode travels only as the
            // REGISTER_TYPE string extra with the value CHANGEPW.
            bundle.putString("REGISTER_TYPE", "CHANGEPW")
            Router.newIntent(mActivity)
                .to(RegisterActivity::class.java)
                .data(bundle)
                .launch()
        } else if (v == mBinding.tvUnregister) {
            SmallLogoffDialog.Builder(this)
                .setCancelVisible(true)
                .setTitle("注销账号")
                .setCancelText("取消")
                .setConformText("确认注销")
                .setTips(
                    "请注意，一旦您完成注销账号的流程，您的以下信息将会被清空，无法找回，请谨慎处理！\n" +
                            "\n" +
                            "*您的客户信息、业务信息、订单记录\n" +
                            "*您的现金余额、虚拟货币\n" +
                            "\n" +
                            "收到您的注销申请后，我们将在15个工作日内清除您的相关数据及完成账号注销相关流程，在您提交申请后，您将无法正常登录。\n" +
                            "\n" +
                            "点击“确认注销“即表明同意以上内容及《造旺计划用户协议》",
                    false
                )
                .setOnClick {
                    // The callback runs after the cancel request returns. A result that fails
                    // truely() does nothing, so the user stays signed in on this screen.
                    mRealVM.cancelAccount {
                        if (it.truely()) {
                            // The order matters: the last activity is finished and local login
                            // state is cleared before the login screen starts. This activity is
                            // finished only after 500.delay, so it is still alive while mActivity
                            // serves as the context for logout and launch.
                            AppManager.getAppManager().finishLastActivity()
                            InterceptLoginUtils.userLogout(mActivity)
                            LoginActivity.startIntent(mActivity)
                            500.delay {
                                finish()
                            }
                        }
                    }
                }.show()
        }
    }
}
