/*
 * Hosts SmallOffLineActiveFragment and switches between a root-screen mode and a pushed-screen
 * mode using the "isMain" intent extra. In root mode, onEvent finishes AppManager's last activity
 * and shows the logout button instead of back. A back press then needs a second press within two
 * seconds, and that second press sends the task to the background instead of finishing the
 * activity. Logout goes from the bottom dialog to mUserInfoModel.exit, then clears the login
 * session and runs a pre-login attempt. Its result picks which LoginActivity entry to open before
 * this screen finishes.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.offline

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.g.gysdk.GYResponse
import com.gyf.immersionbar.ImmersionBar
import com.umeng.analytics.MobclickAgent
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.userinfo.SmallBUserInfoViewModel
import com.vallator.hotkidclub.ceo.cp.ui.fragment.guide.SmallOffLineActiveFragment
import com.vallator.hotkidclub.ceo.cp.viewmodel.HomeDialogViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallOffLineViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallOfflineMainBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import com.vallator.hotkidclub.ceo.mvp.widgets.CommonBottomDialog
import com.vallator.hotkidclub.ceo.mvvm.delay
import com.vallator.hotkidclub.ceo.mvvm.interfaces.GyPreLoginInterface
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.util.login.InterceptLoginUtils
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

class SmallOffLineMainActivity : BaseVMRepositoryMActivity<SmallOffLineViewModel, ActivitySmallOfflineMainBinding>(R.layout.activity_small_offline_main), View.OnClickListener {

    private var commonBottomDialog: CommonBottomDialog? = null
    /**
     * Time in milliseconds of the last back press that showed the exit toast; 0 means no press is
     * pending.
     */
    private var exitTime: Long = 0

    private val mHomeViewModel by lazy {
        getAppointViewModel(HomeDialogViewModel::class.java)
    }
    private val mUserInfoModel by lazy {
        getAppointViewModel(SmallBUserInfoViewModel::class.java)
    }
    private val mCommonModel by lazy {
        getAppointViewModel(SmallCommonViewModel::class.java)
    }

    /**
     * Read once from the intent; a missing intent or extra counts as root mode.
     */
    private val isMain: Boolean by lazy {
        //默认为true
        val intent = intent
        intent?.getBooleanExtra("isMain", true) ?: true
    }

    /**
     * Created lazily with the same mode flag, so both this activity and the fragment agree on
     * isMain.
     */
    private val mFragment: Fragment by lazy {
        SmallOffLineActiveFragment.newInstance(isMain)
    }

    companion object {
        fun start(context: Context, isMain: Boolean = true) {
            val starter = Intent(context, SmallOffLineMainActivity::class.java)
            starter.putExtra("isMain", isMain)
            context.startActivity(starter)
        }
    }

    override fun getViewModel(app: Application): SmallOffLineViewModel = SmallOffLineViewModel(app)

    override fun onViewInit() {
        super.onViewInit()

        ImmersionBar.with(mActivity)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .init()

        dialogState(mHomeViewModel, this)

        // Top padding equal to the status bar height keeps the title bar's content below the
        // status bar.
        mBinding.includeTitleBar.setPadding(0, ImmersionBar.getStatusBarHeight(mActivity), 0, 0)
        mBinding.ivBack.setOnClickListener(this)
        mBinding.btnLogout.setOnClickListener(this)

        // After exit succeeds, shows a progress dialog, closes the last tracked activity and
        // clears the login state. When pre-login reports back, opens LoginActivity by the start
        // path on success or the startIntent path on failure.
        commonBottomDialog = CommonBottomDialog(mActivity, "确认退出账号?").apply {
            setOnConfirm {
                mUserInfoModel.exit {
                    showDialog()

                    AppManager.getAppManager().finishLastActivity()
                    InterceptLoginUtils.userLogout(mActivity)

                    PApplication.getApplication().ePreLogin(object : GyPreLoginInterface {
                        override fun preLoginResult(state: Boolean, gYResponse: GYResponse) {
                            dismissDialog()

                            if (state) {
                                LoginActivity.start(mActivity)
                            } else {
                                //预登录失败
                                LoginActivity.startIntent(mActivity)
                            }

                            //延迟结束当前页面
                            delay(500) {
                                // Finishing 500 ms later gives the newly started login screen time
                                // to appear first.
                                finish()
                            }
                        }
                    })
                }
            }
        }

    }

    override fun onEvent() {
        super.onEvent()

        if (isMain) {
            AppManager.getAppManager().finishLastActivity()
            "Intercept:关闭启动相关页面成功".log()

            mBinding.ivBack.visibility = View.GONE
            mBinding.frameBtn.visibility = View.VISIBLE
        } else {
            mBinding.ivBack.visibility = View.VISIBLE
            mBinding.frameBtn.visibility = View.GONE
        }

        // Adds the fragment only when the container is empty, so a fragment restored after
        // recreation is not added twice. The commit runs synchronously and does not throw if state
        // was already saved.
        if (supportFragmentManager.findFragmentById(R.id.fragment) == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragment, mFragment).commitNowAllowingStateLoss()
        }
        mCommonModel.checkLoginDevice(this, this.javaClass.simpleName ?: "")
    }


    override fun onClick(v: View) {
        //防重复点击
        if (v.doubleClick())
            // A true result marks a repeated click, which is ignored.
            return

        if (v == mBinding.ivBack) {
            finish()
        } else if (v == mBinding.btnLogout) {
            // Shows the dialog only if it exists and is not already visible; a null dialog gives
            // null, which is not equal to false.
            if (commonBottomDialog?.isShowing == false) {
                commonBottomDialog?.show()
            }
        }
    }

    override fun onBackPressed() {

        if (isMain) {
            // Example: a press at 10000 ms shows the toast and stores 10000. A press at 11500 ms
            // is within 2000 ms and backgrounds the app, while a press at 12500 ms would show the
            // toast again. The first press always shows the toast, since exitTime starts at 0.
            if (System.currentTimeMillis() - exitTime > 2000) {
                Toast.makeText(mActivity, R.string.home_exit_msg, Toast.LENGTH_SHORT).show()
                exitTime = System.currentTimeMillis()
            } else {
                //退到后台
                MobclickAgent.onKillProcess(PApplication.getApplication())
                // The activity stays alive in the background; resetting exitTime makes the next
                // back press show the toast again.
                moveTaskToBack(true)
                exitTime = 0
            }
        } else {
            // In pushed mode, back simply closes this screen.
            finish()
        }



    }
}
