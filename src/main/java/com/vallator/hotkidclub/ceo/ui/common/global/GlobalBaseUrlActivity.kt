/*
 * Lets the user point the app at one of three backend environments and copy the device id shown on
 * screen. onViewInit wires the buttons, and onClick maps each switch button to a type code plus a
 * base API URL and a resource URL. switchGlobal asks for confirmation, and logout then does the
 * switch inside the view model's exit callback. The global domain, resource URL, API cache and
 * repository are all replaced before ePreLogin is requested and LoginActivity opens. This screen
 * finishes shortly after that.
 */
package com.vallator.hotkidclub.ceo.ui.common.global

import android.app.Application
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.view.View
import com.g.gysdk.GYResponse
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.userinfo.SmallBUserInfoViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.databinding.ActivityGlobalBaseUrlBinding
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import com.vallator.hotkidclub.ceo.mvp.utils.HttpUtils
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvvm.delay
import com.vallator.hotkidclub.ceo.mvvm.interfaces.GyPreLoginInterface
import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.util.login.InterceptLoginUtils
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import me.jessyan.retrofiturlmanager.RetrofitUrlManager

class GlobalBaseUrlActivity :
    BaseVMRepositoryMActivity<SmallBUserInfoViewModel, ActivityGlobalBaseUrlBinding>(R.layout.activity_global_base_url),
    View.OnClickListener {

    companion object {
        @JvmStatic
        fun open(context: Context) {
            // Starts the screen with no extras, since nothing here reads from the Intent.
            context.startActivity(Intent(context, GlobalBaseUrlActivity::class.java))
        }
    }

    override fun onViewInit() {
        super.onViewInit()
        // Shows the same MMKVUtils.getAndroidUUID value that the copy button later puts on the
        // clipboard.
        mBinding.tvDeviceId.text = "设备号：\n${MMKVUtils.getAndroidUUID()}"
        mBinding.btnSwitchQa.setOnClickListener(this)
        mBinding.btnSwitchPreRelease.setOnClickListener(this)
        mBinding.btnSwitchRelease.setOnClickListener(this)
        mBinding.btnCopy.setOnClickListener(this)
        mBinding.includeBar.centerTitle.text = "环境切换"
        mBinding.includeBar.toolbar.setNavigationIcon(R.drawable.action_back)
        mBinding.includeBar.toolbar.setNavigationOnClickListener {
            finish()
        }
    }


    /**
     * Matches the clicked view by comparison with the bound buttons; type codes 1, 2 and 3 pair
     * with their own API and resource URLs.
     */
    override fun onClick(v: View) {
        if (v == mBinding.btnSwitchQa) {
            // 测试
            switchGlobal(
                1,
                "https://dev-api.demo.example",
                "http://dev-static.demo.example/res"
            )
        } else if (v == mBinding.btnSwitchPreRelease) {
            // 预发
            switchGlobal(
                2,
                "https://stg-srv.demo.example",
                "https://stg-img.demo.example/res"
            )
        } else if (v == mBinding.btnSwitchRelease) {
            // 正式
            switchGlobal(
                3,
                "https://srv.demo.example",
                "https://img.demo.example/res"
            )
        } else if (v == mBinding.btnCopy) {
            // Copies the device id as plain text with the label "copy", then confirms with a
            // toast.
            PApplication.getClipboardManager()
                .setPrimaryClip(ClipData.newPlainText("copy", MMKVUtils.getAndroidUUID()))
            "复制成功".showToast()
        }

    }

    /**
     * The type only picks the environment name shown in the warning, for example 2 gives 预发. The
     * URLs reach logout unchanged, and only when the confirm callback fires.
     */
    private fun switchGlobal(type: Int, baseUrl: String, resUrl: String) {
        // This default is the name shown for any type outside 1 to 3.
        var typeName = "测试"
        when (type) {
            1 -> typeName = "测试"
            2 -> typeName = "预发"
            3 -> typeName = "正式"
        }
        // Cancel stays visible, and nothing is switched unless the confirm callback runs.
        SmallCommonDialog.Builder(this)
            .setCancelVisible(true)
            .setTips("此操作将切换到${typeName}环境并退出当前用户登录状态!", true).setOnClick {
                logout(baseUrl, resUrl)
            }.show()
    }

    private fun logout(baseUrl: String, resUrl: String) {
        // All switching happens inside the exit callback, so it takes effect only if the view
        // model invokes it.
        mRealVM.exit {
            // This loading dialog stays up until the pre-login result arrives.
            showDialog()
            AppManager.getAppManager().finishLastActivity()
            InterceptLoginUtils.userLogout(mActivity)
            // The domain and resource URL are set before the API cache is cleared and the
            // repository is reset, so anything rebuilt afterwards is created with the new values
            // in place.
            RetrofitUrlManager.getInstance().setGlobalDomain(baseUrl)
            HttpUtils.RES_URL = resUrl
            Api.cleanCache()
            NetRepository.getInstance().resetApi()

            // The state flag chooses between LoginActivity.start and startIntent; in both cases
            // the dialog is dismissed first.
            PApplication.getApplication().ePreLogin(object : GyPreLoginInterface {
                override fun preLoginResult(state: Boolean, gYResponse: GYResponse) {
                    dismissDialog()
                    if (state) {
                        LoginActivity.start(mActivity)
                    } else {
                        LoginActivity.startIntent(mActivity)
                    }
                    // This screen finishes 500 ms after the login screen is launched rather than
                    // at once.
                    delay(500){
                        finish()
                    }

                }

            })

        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Supplies the view model whose exit call drives logout.
     */
    override fun getViewModel(app: Application): SmallBUserInfoViewModel {
        return SmallBUserInfoViewModel(app)
    }
}
