/*
 * Hosts a two-tab screen whose fragments sit in a ViewPager2 linked to a DslTabLayout, under a
 * title bar with contract and logout buttons. onViewInit builds the tabs and a logout confirmation
 * dialog; confirming it exits the account, runs a pre-login check, opens a login screen and then
 * finishes this activity. onResume fetches force-recheck flags into fields, and a popup query uses
 * them to decide whether the single reused mSmallTryDialog is shown, refreshed or dismissed. Back
 * presses use exitTime, so only a second press within two seconds sends the task to the
 * background.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.guide

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.g.gysdk.GYResponse
import com.gyf.immersionbar.ImmersionBar
import com.umeng.analytics.MobclickAgent
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.SmallBMeContractActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.userinfo.SmallBUserInfoViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallTryDialog
import com.vallator.hotkidclub.ceo.cp.ui.fragment.guide.SmallGuideActiveFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.guide.SmallOffLineActiveFragment
import com.vallator.hotkidclub.ceo.cp.viewmodel.HomeDialogViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallGuideMainViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallGuideMainBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvp.widgets.CommonBottomDialog
import com.vallator.hotkidclub.ceo.mvvm.delay
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.interfaces.GyPreLoginInterface
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.util.FragmentAdapter
import com.vallator.hotkidclub.ceo.mvvm.util.login.InterceptLoginUtils
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

/**
 * @description 》》》小b导购主页
 */
class SmallGuideMainActivity : BaseVMRepositoryMActivity<SmallGuideMainViewModel, ActivitySmallGuideMainBinding>(R.layout.activity_small_guide_main),View.OnClickListener{

    /**
     * Time of the last back press that showed the exit hint. Zero means no press is pending, so
     * the next press always shows the hint.
     */
    private var exitTime:Long =0
    /**
     * Written from the force-recheck result in onResume and passed to the try dialog. When true, a
     * hidden dialog is opened even if the coupon flag is off.
     */
    private var mRealNameForceCheckFlag = false
    private var mRealNameState = false
    override fun getViewModel(app: Application): SmallGuideMainViewModel{
        return SmallGuideMainViewModel(app)
    }

    private val mHomeViewModel by lazy {
        getAppointViewModel(HomeDialogViewModel::class.java)
    }
    private val mUserInfoModel by lazy { getAppointViewModel(SmallBUserInfoViewModel::class.java) }
    private val mCommonModel by lazy { getAppointViewModel(SmallCommonViewModel::class.java) }
    /**
     * One builder is kept for the activity's life, so onResume can check isShowing and update the
     * same dialog instead of stacking new ones.
     */
    private val mSmallTryDialog by lazy { SmallTryDialog.Builder(mActivity) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Asks AppManager to finish the activity it tracks as last; the log line records that the
        // launch-related pages were closed.
        AppManager.getAppManager().finishLastActivity()
        "Intercept:关闭启动相关页面成功".log()
    }
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, SmallGuideMainActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun onViewInit() {
        super.onViewInit()
        dialogState(mHomeViewModel,this)
        initTabLayout()
        with(mBinding){
            ImmersionBar.with(mActivity).statusBarDarkFont(true).titleBar(R.id.constraint_title_bar).init()
            // Pads the title bar by the status bar height so its content sits below the status bar
            // in the immersive style set just above.
            includeTitleBar.setPadding(0, ImmersionBar.getStatusBarHeight(mActivity),0,0)
            btnClock.setOnClickListener(this@SmallGuideMainActivity)
            btnLogout.setOnClickListener(this@SmallGuideMainActivity)
        }

        // Built once here; onClick shows it only when it is not already showing.
        commonBottomDialog = CommonBottomDialog(mActivity, "确认退出账号?").apply {
            setOnConfirm {
                // After the exit call, a loading dialog is shown, the last tracked activity is
                // finished and the user is logged out. The loading dialog is dismissed only inside
                // the pre-login callback.
                mUserInfoModel.exit(false) {
                    showDialog()
                    AppManager.getAppManager().finishLastActivity()
                    InterceptLoginUtils.userLogout(mActivity)
                    PApplication.getApplication().ePreLogin(object : GyPreLoginInterface {
                        override fun preLoginResult(state: Boolean, gYResponse: GYResponse) {
                            dismissDialog()
                            // A true pre-login state opens the login screen through start;
                            // otherwise startIntent is used.
                            if (state){
                                LoginActivity.start(mActivity)
                            }else{
                                LoginActivity.startIntent(mActivity)
                            }
                            // 延迟关闭当前页面，等登录页打开
                            delay(500) {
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
        mCommonModel.checkLoginDevice(this,javaClass.simpleName?:"")
    }

    override fun onResume() {
        super.onResume()
        // The trailing lambda stores the flags from the recheck result. The first lambda runs the
        // popup query, and that query reads mRealNameForceCheckFlag.
        mHomeViewModel.realNameAndContractForceReCheckFlag({
            mHomeViewModel.queryTryEmpPopUp { bean ->
                bean?.let {
                    //判断实名认证是否有特殊字段
                    if (!(it.realNameAccomplish == 0 || it.signAccomplishFlag == 1 && it.signAccomplish == 0)) {
                        // && binds tighter than ||, so the dialog stays relevant when real name is
                        // unfinished, or signing is flagged but unfinished. For example,
                        // realNameAccomplish=1, signAccomplishFlag=1, signAccomplish=0 continues,
                        // while realNameAccomplish=1, signAccomplishFlag=0 dismisses.
                        mSmallTryDialog.dismiss()
                        return@let
                    }
                    // When the stored coupon flag is true, the coupon info is saved and the dialog
                    // is always shown with data type 3. Otherwise a visible dialog only gets fresh
                    // data, and a hidden one opens only under the force-recheck flag.
                    val isShowCoupon = MMKVUtils.getIsNeedShowCouponList()
                    if (isShowCoupon){
                        MMKVUtils.putShowOwnedCouponInfo()
                        mSmallTryDialog.setData(3,it).setRealNameForceCheckFlag(mRealNameForceCheckFlag).show()
                    }else{
                        if (mSmallTryDialog.isShowing){
                            mSmallTryDialog.setData(3,it).setRealNameForceCheckFlag(mRealNameForceCheckFlag)
                        }else{
                            if (mRealNameForceCheckFlag){
                                mSmallTryDialog.setData(3,it).setRealNameForceCheckFlag(mRealNameForceCheckFlag).show()
                            }
                        }
                    }

                }
            }
        }){
            // A null result leaves both fields false, because null == 1 is false.
            mRealNameForceCheckFlag = it?.realNameAndContractForceReCheckFlag == 1
            mRealNameState = it?.realNameFlag == 1
        }
    }

    override fun onClick(v:View){
        // Taps that doubleClick reports as repeated are ignored.
        if (v.doubleClick())return
        when(v){
            mBinding.btnClock -> SmallBMeContractActivity.start(mActivity)
            mBinding.btnLogout -> { commonBottomDialog?.let{ if (!it.isShowing) it.show() }}
        }
    }

    /**
     * tabLayout
     */
    private val mFragments:MutableList<Fragment> = mutableListOf()
    private val mTitles = arrayListOf("导购活动","推广活动")

    private fun initTextView(txt: String) : AppCompatTextView {
        val params = DslTabLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return AppCompatTextView(mActivity).apply {
            text = txt
            layoutParams = params
            textSize = 14f
            gravity = Gravity.CENTER
            setPadding(dip2px(15f),0,dip2px(15f),0)
        }
    }

    private fun initTabLayout() {
        // Clearing first keeps a repeated call from duplicating fragments. Titles and fragments
        // are added in the same pass so tab index i matches page i: index 0 gets the guide
        // fragment and every other index gets the offline fragment.
        mFragments.clear()
        mTitles.forEachIndexed { index, it ->
            mBinding.tabLayout.addView(initTextView(it))
            if (index == 0){
                mFragments.add(SmallGuideActiveFragment.newInstance())
            }else{
                mFragments.add(SmallOffLineActiveFragment.newInstance())
            }
        }
        mBinding.apply {
            viewPager2.apply {
                currentItem = 0
                // The adapter pages over mFragments through the activity's fragment manager and
                // lifecycle.
                adapter = FragmentAdapter(mFragments, supportFragmentManager, lifecycle)
            }
        }
        mBinding.tabLayout.setupViewPager(ViewPager2Delegate(mBinding.viewPager2, mBinding.tabLayout))
        mBinding.tabLayout.configTabLayoutConfig {
            // Selecting a tab jumps the pager, without animation, to the first selected index.
            setOnSelectIndexChange { fromIndex, selectIndexList, fromUser, now ->
                mBinding.viewPager2.setCurrentItem(selectIndexList.first(),false)
            }
        }
    }
    //确认退出账号弹窗
    private var commonBottomDialog: CommonBottomDialog? = null
    /**
     * 双击退出app
     */
    override fun onBackPressed() {
        // For example, with exitTime 0 a press at 10000 ms gives a gap above 2000, so the hint
        // shows and exitTime becomes 10000. A press at 11500 ms gives a gap of 1500 and takes the
        // exit branch. A gap of exactly 2000 ms also counts as the second press.
        if (System.currentTimeMillis() - exitTime > 2000) {
            Toast.makeText(mActivity, R.string.home_exit_msg, Toast.LENGTH_SHORT).show()
            exitTime = System.currentTimeMillis()
        } else {
            //结束友盟进程
            MobclickAgent.onKillProcess(PApplication.getApplication())
            // The task goes to the background and the activity is not finished. Resetting exitTime
            // means the next back press shows the hint again.
            moveTaskToBack(true)
            exitTime = 0
        }
    }
}
