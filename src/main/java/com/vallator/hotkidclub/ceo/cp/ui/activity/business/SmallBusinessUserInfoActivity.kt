/*
 * Shows the signed-in salesperson's profile and lets them log out. On start it asks the view model
 * for the profile by the locally cached business id, then caches the result and binds it to the
 * views. The logout button opens a confirm dialog. On confirm, the view model's exit call runs a
 * callback that clears the session, pre-checks login and routes to the login screen.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.business

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.g.gysdk.GYResponse
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.cp.bean.BusinessPeopleInfo
import com.vallator.hotkidclub.ceo.cp.ui.activity.userinfo.SmallBUserInfoViewModel
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalBusinessInfoManager
import com.vallator.hotkidclub.ceo.mvp.widgets.CommonBottomDialog
import com.vallator.hotkidclub.ceo.mvvm.delay
import com.vallator.hotkidclub.ceo.mvvm.interfaces.GyPreLoginInterface
import com.vallator.hotkidclub.ceo.mvvm.setUserCircleImg
import com.vallator.hotkidclub.ceo.mvvm.util.login.InterceptLoginUtils
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallBusinessUserInfoBinding

class SmallBusinessUserInfoActivity :
    BaseVMRepositoryMActivity<SmallBUserInfoViewModel, ActivitySmallBusinessUserInfoBinding>(
        R.layout.activity_small_business_user_info
    ) {

    /**
     * A new view model is built for each activity instance from the application passed in.
     */
    override fun getViewModel(app: Application): SmallBUserInfoViewModel {
        return SmallBUserInfoViewModel(app)
    }

    private fun initTitle() {
        // The view with id head_home stands in for the status bar, and dark status-bar text suits
        // the white toolbar set below.
        ImmersionBar.with(mActivity)
            .statusBarView(R.id.head_home)
            .statusBarDarkFont(true)
            .init()
        mBinding.includeBar.toolbar.setBackgroundColor(
            ContextCompat.getColor(
                mActivity,
                R.color.white
            )
        )
        mBinding.includeBar.toolbar.setNavigationIcon(R.drawable.gy_left_black)
        mBinding.includeBar.toolbar.setNavigationOnClickListener {
            finish()
        }
        mBinding.includeBar.centerTitle.let {
            it.text = "个人信息"
            it.setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
        }
    }

    /**
     * Built lazily on the first logout tap; later taps reuse the same dialog instance.
     */
    private val commonBottomDialog: CommonBottomDialog by lazy {
        CommonBottomDialog(mActivity, "确认退出账号?")
    }

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        mBinding.tvExit.setOnClickListener {
            commonBottomDialog.setOnConfirm {
                // The logout steps run only inside the callback given to exit, never directly on
                // confirm.
                mRealVM.exit(true) {
                    showDialog()
                    AppManager.getAppManager().finishLastActivity()
                    InterceptLoginUtils.userLogout(mActivity)
                    PApplication.getApplication().ePreLogin(object : GyPreLoginInterface {
                        override fun preLoginResult(state: Boolean, gYResponse: GYResponse) {
                            // The progress dialog opened before the pre-login is dismissed
                            // whichever way the pre-login ends.
                            dismissDialog()
                            // The pre-login state picks the login entry point: true calls start,
                            // false calls startIntent.
                            if (state) {
                                LoginActivity.start(mActivity)
                            } else {
                                LoginActivity.startIntent(mActivity)
                            }
                            // Waiting 500 ms before finishing lets the login screen be launched
                            // before this screen closes.
                            delay(500) {
                                finish()
                            }
                        }

                    })
                }

            }
            commonBottomDialog.show()
        }
    }

    override fun onEvent() {
        super.onEvent()
        //获取头像电话名字需要请求接口
        mRealVM.queryInfoByBusinessId(
            LocalBusinessInfoManager.getBusinessInfo()?.businessId ?: "",
            onUserDataResult
        )
    }

    /**
     * A null result leaves every view untouched; a non-null one is saved locally before it is
     * shown.
     */
    private val onUserDataResult: (businessPeopleInfo: BusinessPeopleInfo?) -> Unit =
        {
            it?.let {
                LocalBusinessInfoManager.saveBusinessInfo(it)
                mBinding.ivHeadIcon.setUserCircleImg(it.businessImage)
                mBinding.tvUserMobileNumber.text = it.mobileNumber
                // A null name is shown as blank.
                mBinding.tvUserName.text = it.businessName ?: ""
                mBinding.tvIdentity.text = "业务员"
            }
        }

    companion object {
        /**
         * Makes start callable from Java as a static method.
         */
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, SmallBusinessUserInfoActivity::class.java)
            context.startActivity(starter)
        }
    }
}
