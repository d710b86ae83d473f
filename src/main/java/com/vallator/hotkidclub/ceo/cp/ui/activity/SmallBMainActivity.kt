/*
 * Runs the main tabbed home screen for one user role and the chain of home-page dialogs that
 * follows a launch. The tab titles, fragments and icons depend on isDBJob(): three tabs when it
 * holds, five otherwise. Choosing a tab can require login, can request a location, and re-checks
 * real-name status when the user returns to the home tab. The launch dialogs run one at a time:
 * fiscal, home-page image, welcome, a role-specific real-name or card dialog, and finally the
 * notification prompt, each step started from the previous dialog's dismiss or cancel listener or
 * started at once when nothing is shown. mRealNameForceCheckFlag and mRealNameState are shared by
 * every step and refreshed from the second callback of realNameAndContractForceReCheckFlag.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import cn.droidlover.xdroidmvp.event.RxBusImpl

import com.blankj.rxbus.RxBus
import com.flyco.tablayout.listener.OnTabSelectListener
import com.vallator.hotkidclub.ceo.Constants.IS_FESTIVAL
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMainActivity
import com.vallator.hotkidclub.ceo.bb.ui.fragment.SmallBTabClassifyFragment
import com.vallator.hotkidclub.ceo.common.ui.activity.HomeMainActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.cp.presenter.SmallBPresenter
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.SmallRealNameActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.AuthenticationDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallFiscalDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallHomePageDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallTryDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.WelcomeViewDialog
import com.vallator.hotkidclub.ceo.cp.ui.fragment.SmallHomeFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.SmallMeFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.car.SmallCarFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.work.SmallWorkToolsFragment
import com.vallator.hotkidclub.ceo.cp.viewmodel.GlobalLocationViewModel
import com.vallator.hotkidclub.ceo.merchant.ui.activity.MerchantActivity
import com.vallator.hotkidclub.ceo.mvp.event.LoginStatusEvent
import com.vallator.hotkidclub.ceo.mvp.event.MainActivityTabChangeEvent
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager.isDBJob
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager.isLogin
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager.isManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager.isManagerIdentity
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager.isPartnerJob
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager.isTryEmp
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvp.utils.Utils.isOpenNotification
import com.vallator.hotkidclub.ceo.mvp.utils.Utils.startNotificationSetting
import com.vallator.hotkidclub.ceo.mvvm.falsely
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.truely

class SmallBMainActivity : HomeMainActivity() {

    /**
     * True only when the latest realNameAndContractForceReCheckFlag response has
     * realNameAndContractForceReCheckFlag == 1; a null response makes it false. When true, a
     * real-name or card dialog is shown even if none is open, and the dialog is not closable.
     */
    private var mRealNameForceCheckFlag = false
    /**
     * True only when the latest response has realNameFlag == 1; the partner branch hides its card
     * dialog once this is true.
     */
    private var mRealNameState = false
    //首次启动不予弹窗，再次回到首页进行判断
    private var isFirstResume = true
    /**
     * One builder, created on first use and then reused. Every check can then test isShowing and
     * update the dialog already on screen instead of opening a second one.
     */
    private val mCardDialog: SmallTryDialog.Builder by lazy { SmallTryDialog.Builder(context).setViewModel(mCommonViewModel) }
    /**
     * Shared the same way as mCardDialog, so a later check can update or dismiss the
     * authentication dialog that is already open.
     */
    private val mAuthDialog: AuthenticationDialog.Builder by lazy { AuthenticationDialog.Builder(context) }
    /**
     * Taken from application scope, so the location state outlives this activity.
     */
    private val mLocationViewModel: GlobalLocationViewModel by lazy { getApplicationScopeViewModel(GlobalLocationViewModel::class.java) }

    override fun newP(): SmallBPresenter? {
        return SmallBPresenter()
    }

    /**
     * -1 tells the caller that the three-tab layout has no cart tab. In the five-tab layout the
     * cart is at index 3.
     */
    override val tabShopCarPosition: Int get() {
        return if (LocalUserInfoManager.isDBJob()) {
            -1
        } else {
            TAB_SHOP_CAR
        }
    }

    /**
     * Titles, fragments, selected icons and unselected icons must keep the same length and order,
     * index by index. For example, index 1 is the classify tab only in the five-tab layout.
     */
    override val titles: Array<String> get() {
        return if (LocalUserInfoManager.isDBJob()) {
            arrayOf("首页", "工作台", "我的")
        } else {
            arrayOf("首页", "分类", "工作台", "购物车", "我的")
        }
    }

    /**
     * Builds new fragment instances on every call, in the same order as getTitles.
     */
    override val fragments: ArrayList<Fragment> get() {
        return if (LocalUserInfoManager.isDBJob()) {
            arrayListOf(
                SmallHomeFragment.newInstance(),
                SmallWorkToolsFragment.newInstance(),
                SmallMeFragment.newInstance()
            )
        } else {
            arrayListOf(
                SmallHomeFragment.newInstance(),
                SmallBTabClassifyFragment.newInstance(),
                SmallWorkToolsFragment.newInstance(),
                SmallCarFragment.newInstance(false),
                SmallMeFragment.newInstance()
            )
        }
    }

    /**
     * When IS_FESTIVAL is set, the festival set is returned early, so the regular icons are never
     * used.
     */
    override val iconSelectIds: Array<Int> get() {
        if (IS_FESTIVAL) {
            return if (LocalUserInfoManager.isDBJob()) {
                arrayOf(
                    R.mipmap.icon_main_festival_home_select,
                    R.mipmap.icon_main_festival_workbench_select,
                    R.mipmap.icon_main_festival_mine_select
                )
            } else {
                arrayOf(
                    R.mipmap.icon_main_festival_home_select,
                    R.mipmap.icon_main_festival_product_select,
                    R.mipmap.icon_main_festival_workbench_select,
                    R.mipmap.icon_main_festival_shop_car_select,
                    R.mipmap.icon_main_festival_mine_select
                )
            }
        }
        return if (LocalUserInfoManager.isDBJob()) {
            arrayOf(
                R.mipmap.icon_main_home_select,
                R.mipmap.icon_main_workbench_select,
                R.mipmap.icon_main_mine_select
            )
        } else {
            arrayOf(
                R.mipmap.icon_main_home_select,
                R.mipmap.icon_main_product_select,
                R.mipmap.icon_main_workbench_select,
                R.mipmap.icon_main_shop_car_select,
                R.mipmap.icon_main_mine_select
            )
        }
    }

    /**
     * Must match getIconSelectIds in count and order for both layouts.
     */
    override val iconUnselectIds: Array<Int> get() {
        if (IS_FESTIVAL) {
            return if (LocalUserInfoManager.isDBJob()) {
                arrayOf(
                    R.mipmap.icon_main_festival_home_unselect,
                    R.mipmap.icon_main_festival_workbench_unselect,
                    R.mipmap.icon_main_festival_mine_unselect
                )
            } else {
                arrayOf(
                    R.mipmap.icon_main_festival_home_unselect,
                    R.mipmap.icon_main_festival_product_unselect,
                    R.mipmap.icon_main_festival_workbench_unselect,
                    R.mipmap.icon_main_festival_shop_car_unselect,
                    R.mipmap.icon_main_festival_mine_unselect
                )
            }
        }
        return if (LocalUserInfoManager.isDBJob()) {
            arrayOf(
                R.mipmap.icon_main_home_unselect,
                R.mipmap.icon_main_workbench_unselect,
                R.mipmap.icon_main_mine_unselect
            )
        } else {
            arrayOf(
                R.mipmap.icon_main_home_unselect,
                R.mipmap.icon_main_product_unselect,
                R.mipmap.icon_main_workbench_unselect,
                R.mipmap.icon_main_shop_car_unselect,
                R.mipmap.icon_main_mine_unselect
            )
        }
    }

    /**
     * Only selection is handled; a reselect does nothing.
     */
    override fun initListenerEvent() {
        this.setOnTabSelectListener(object : OnTabSelectListener {

            override fun onTabSelect(position: Int) {
                // An unlogged user who taps the cart is sent to login, and the pager stays on its
                // current page.
                if (position == TAB_SHOP_CAR && !isLogin()) {
                    LoginActivity.start(context, "购物车")
                } else {
                    // The old position is recorded before the page changes, so the base class sees
                    // the new tab as current when later checks read mPagePosition.
                    oldPosition = position
                    mViewPager.setCurrentItem(position)
                    // Partner-job users, and all users whenever getLocationTime() is false, go
                    // straight to the real-name check. Everyone else first stores the location
                    // time, then requests a location, and runs the check only in that request's
                    // callback.
                    if (isPartnerJob() || !MMKVUtils.getLocationTime()) {
                        handlerRealNameCheck(position)
                    } else {
                        MMKVUtils.setLocationTime()
                        mLocationViewModel.requestLocation(LocalUserInfoManager.getMobileNumber(), this@SmallBMainActivity) {
                            handlerRealNameCheck(position)
                        }
                    }
                }
            }

            override fun onTabReselect(position: Int) {

            }

        })
    }

    /**
     * 切换tab时，检测用户是否需要实名认证
     */
    private fun handlerRealNameCheck(position: Int) {
        // Only the home tab triggers a check. Every other tab ends here with no dialog.
        if (position == TAB_HOME) {
            //用户切换tab回到首页强制进行实名检查
            log("页面tab切换回首页，开始校验强制实名认证")
            performRealNameCheck()
        }
    }

    /**
     * Every subscription is registered with this activity as its owner.
     */
    override fun initRxBusSubscribeEvent() {
        RxBusImpl.get().subscribe(
            this,
            object : RxBus.Callback<RefreshEvent>() {
                override fun onEvent(event: RefreshEvent?) {
                    // Both listed tags jump to the "我的" tab: TAB_ME in the five-tab layout, the
                    // last tab in the three-tab layout. The tab strip and the pager are both set so
                    // that the indicator and the page stay in sync; any other tag, or a null
                    // event, is ignored.
                    when (event?.tag) {
                        1048580,
                        1048579 -> {
                            val tabMe = if (isDBJob()) titles.size - 1 else TAB_ME
                            commonTabLayout.currentTab = tabMe
                            mViewPager.currentItem = tabMe
                        }
                    }
                }
            }
        )
        RxBusImpl.get().subscribe(
            this,
            object : RxBus.Callback<LoginStatusEvent>() {
                override fun onEvent(t: LoginStatusEvent?) {
                    when (t?.tag) {
                        // Only tag 0 reloads user info, and nothing happens when the presenter
                        // reference is null.
                        0 -> {
                            p?.getUserInfo()
                        }
                    }
                }
            }
        )
        RxBusImpl.get().subscribe(
            this,
            object : RxBus.Callback<MainActivityTabChangeEvent>() {
                override fun onEvent(t: MainActivityTabChangeEvent) {
                    // The event tag is used directly as the tab index for both the strip and the
                    // pager.
                    val tabPosition = t.tag
                    oldPosition = tabPosition
                    commonTabLayout.currentTab = tabPosition
                    mViewPager.currentItem = tabPosition
                }
            }
        )
    }

    override val tabHomePosition: Int get() {
        return TAB_HOME
    }

    /**
     * The tab constants follow the five-tab order used by getTitles and getFragments.
     */
    companion object {

        /**
         * Tab 下标
         */
        const val TAB_HOME = 0

        const val TAB_CLASSIFY = 1

        const val TAB_WORK_BENCH = 2

        const val TAB_SHOP_CAR = 3

        const val TAB_ME = 4

        /**
         * 拉起默认界面
         */
        @JvmStatic
        fun start(context: Context, defaultCheckedTab: Int) {
            // Picks the target activity by business code: 2 opens this activity, 5 opens
            // MerchantActivity, and any other value, including unknown ones, opens BMainActivity.
            val it = Intent()
            when (LocalUserInfoManager.getBusinessCode()) {
                2 -> {
                    it.setClass(context, SmallBMainActivity::class.java)
                }
                5 -> {
                    it.setClass(context, MerchantActivity::class.java)
                }
                else -> {
                    it.setClass(context, BMainActivity::class.java)
                }
            }
            // The tab index is passed under the key "DEFAULTTAB", and the activity that opens
            // decides what that index means.
            it.putExtra("DEFAULTTAB", defaultCheckedTab)
            context.startActivity(it)
        }
    }

    /**
     * Runs only while the activity is not finishing and the home tab is current. The first
     * callback starts the dialog chain; the second refreshes the two shared flags from the
     * response.
     */
    override fun initHomePageDialog() {
        if (!isFinishing && mPagePosition == TAB_HOME) {
            mHomeViewModel.realNameAndContractForceReCheckFlag({
                // The fiscal step runs only while falsely() holds for the stored fiscal flag.
                // Storing true right after showing the dialog keeps it from appearing on later
                // launches; every other outcome moves straight to getHomePageDialog.
                if (MMKVUtils.isFiscalFlag().falsely()) {
                    mHomeViewModel.queryFiscalPopUp {
                        if (it != null) {
                            // A null response, or one whose has field is not truely(), skips the
                            // fiscal dialog, and the chain continues.
                            if (it.has.truely()) {
                                SmallFiscalDialog.Builder(context)
                                    .setData(it.title, it.url)
                                    .addOnDismissListener {
                                        getHomePageDialog()
                                    }
                                    .addOnCancelListener {
                                        getHomePageDialog()
                                    }
                                    .show()
                                MMKVUtils.setFiscalFlag(true)
                            } else {
                                getHomePageDialog()
                            }
                        } else {
                            getHomePageDialog()
                        }
                    }
                }else{
                    getHomePageDialog()
                }
            }, {
                mRealNameForceCheckFlag = it?.realNameAndContractForceReCheckFlag == 1
                mRealNameState = it?.realNameFlag == 1
            })


        }
    }

    fun getHomePageDialog() {
        // The image dialog appears only when the coupon-list flag is set and the user is logged
        // in, and putShowOwnedCouponInfo runs before the request starts. If the response, its data
        // or imageUrl is null, or isShow is not true, the chain continues to getWelcomeInfo.
        if (MMKVUtils.getIsNeedShowCouponList() && isLogin()) {
            MMKVUtils.putShowOwnedCouponInfo()
            mHomeViewModel.getHomePageDialog(this) {
                if (it != null && it.data != null) {
                    val data = it.data
                    val imageUrl = data?.imageUrl
                    if (data?.isShow == true && imageUrl != null) {
                        SmallHomePageDialog.Builder(context)
                            .setData(data.imageUrl, data.link)
                            .addOnDismissListener {
                                getWelcomeInfo()
                            }
                            .addOnCancelListener {
                                getWelcomeInfo()
                            }
                            .show()
                    } else {
                        getWelcomeInfo()
                    }
                } else {
                    getWelcomeInfo()
                }
            }
        } else {
            // Without the coupon step, the welcome and partner dialogs are skipped. A forced check
            // goes to performRealNameCheck, which does not chain on; otherwise the notification
            // prompt is next.
            if (mRealNameForceCheckFlag) {
                log("当天非首次启动，开始校验强制实名认证")
                performRealNameCheck()
            } else {
                getNotificationMSG()
            }
        }
    }

    private fun getWelcomeInfo() {
        // A missing response or missing data moves straight to openPartnerDialog. Otherwise the
        // welcome dialog is shown, and openPartnerDialog runs when it is dismissed or cancelled.
        mHomeViewModel.getWelcomeInfo(this) {
            val data = it?.data
            if (it == null || data == null) {
                openPartnerDialog()
            } else {
                WelcomeViewDialog.Builder(context)
                        .setData(data)
                        .addOnDismissListener {
                            openPartnerDialog()
                        }
                        .addOnCancelListener {
                            openPartnerDialog()
                        }
                        .show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume after the first one re-runs the real-name check, for example on return from
        // SmallRealNameActivity. That check can then update, show or dismiss the shared dialogs.
        if (isFirstResume) {
            isFirstResume = false
        } else {
            log("再次进入首页，开始校验强制实名认证")
            performRealNameCheck()
        }
    }

    /**
     * 实名认证检验
     */
    private fun performRealNameCheck() {
        // Unlike openPartnerDialog, this check never chains to the notification prompt. It updates
        // a dialog that is already showing, opens a new one only when mRealNameForceCheckFlag is
        // true, and dismisses the dialog once its condition no longer holds.
        if (!isFinishing && mPagePosition == TAB_HOME) {
            mHomeViewModel.realNameAndContractForceReCheckFlag({
                if (isTryEmp().not()) {
                    // Roles are tested in order: manager identity first, then manager or DB job,
                    // then partner job, so a user matching several takes only the first branch.
                    if (isManagerIdentity()) {
                        mHomeViewModel.queryAuthenticationPopUp(this@SmallBMainActivity) {
                            if (it != null) {
                                if (it.compulsoryPopUpFlag && it.popUpFlag) {
                                    //关闭弹窗状态已显示
                                    if (mAuthDialog.isShowing) {
                                        // A forced check always makes the dialog not closable.
                                        // Otherwise the server's closedFlag decides.
                                        mAuthDialog.setCloseState(if (mRealNameForceCheckFlag) false else it.closedFlag)
                                    } else if (mRealNameForceCheckFlag) {
                                        //没有关闭并且存在强制弹窗
                                        mAuthDialog
                                            .setCloseState(if (mRealNameForceCheckFlag) false else it.closedFlag)
                                            .setCallBack {
                                                // The argument is 1 whenever the check is forced,
                                                // and otherwise 0 or 1 from closedFlag. For example,
                                                // forced false with closedFlag true gives 0.
                                                SmallRealNameActivity.start(
                                                    context,
                                                    if (mRealNameForceCheckFlag) 1 else if (it.closedFlag) 0 else 1
                                                )
                                            }
                                            .show()
                                    }
                                } else {
                                    // If either popup flag is false, an open authentication dialog
                                    // is closed. A null response changes nothing.
                                    mAuthDialog.dismiss()
                                }
                            }
                        }

                    } else if (isManager() || isDBJob()) {
                        mHomeViewModel.queryTryEmpPopUp {
                            if (it != null) {
                                // The card is needed when real name is not done, or when signing
                                // is required and not done. For example, realNameAccomplish 1,
                                // signAccomplishFlag 1 and signAccomplish 0 keeps the card;
                                // realNameAccomplish 1 and signAccomplishFlag 0 dismisses it.
                                if (it.realNameAccomplish == 0 || (it.signAccomplishFlag == 1 && it.signAccomplish == 0)) {
                                    if (mCardDialog.isShowing) {
                                        mCardDialog
                                            .setData(3, it)
                                            .setRealNameForceCheckFlag(mRealNameForceCheckFlag)
                                    } else if (mRealNameForceCheckFlag) {
                                        mCardDialog
                                            .setData(3, it)
                                            .setRealNameForceCheckFlag(mRealNameForceCheckFlag)
                                            .show()
                                    }
                                } else {
                                    mCardDialog.dismiss()
                                }
                            }
                        }
                    } else if (isPartnerJob()) {
                        // The empty lambda ignores the second callback; only the third one, which
                        // receives the target info, acts.
                        mHomeViewModel.queryNewTargetInfoForPartnerMember(false, {}, {
                            if (it != null) {
                                // Inside this branch !mRealNameState is already true, so the force
                                // value passed on equals mRealNameForceCheckFlag.
                                if (it.showFlag.truely() && !mRealNameState) {
                                    //展示并且没有实名认证
                                    if (mCardDialog.isShowing) {
                                        mCardDialog.setData(2, it)
                                            .setRealNameForceCheckFlag(
                                                mRealNameForceCheckFlag && !mRealNameState
                                            )
                                    } else if (mRealNameForceCheckFlag) {
                                        mCardDialog.setData(2, it)
                                            .setRealNameForceCheckFlag(
                                                mRealNameForceCheckFlag && !mRealNameState
                                            )
                                            .show()
                                    }
                                } else {
                                    mCardDialog.dismiss()
                                }
                            }
                        })
                    }
                } else {
                    if (isManager()) {
                        mHomeViewModel.queryTryEmpPopUp {
                            if (it != null) {
                                // isForce is true only when the check is forced and a required
                                // step is missing. Signing counts as required only when
                                // signAccomplishFlag is 1, and null counts as 0. For example, a
                                // null signAccomplishFlag with realNameAccomplish 0 and a forced
                                // check gives true.
                                var isForce = false
                                if ((it.signAccomplishFlag ?: 0) == 1) {
                                    isForce =
                                        if (it.realNameAccomplish == 1 && it.signAccomplish == 1) {
                                            false
                                        } else {
                                            mRealNameForceCheckFlag
                                        }
                                } else {
                                    isForce = if (it.realNameAccomplish == 1) {
                                        false
                                    } else {
                                        mRealNameForceCheckFlag
                                    }
                                }

                                // accumulatedOrderPlacement == 0 also keeps the card, even when
                                // real name and signing are done. isForce is then false, so an
                                // open card is updated but no new one is shown.
                                if (it.accumulatedOrderPlacement == 0 || it.realNameAccomplish == 0 || (it.signAccomplishFlag == 1 && it.signAccomplish == 0)) {
                                    if (mCardDialog.isShowing) {
                                        mCardDialog
                                            .setData(1, it)
                                            .setRealNameForceCheckFlag(isForce)
                                    } else if (isForce) {
                                        // true here is the same as isForce, since this branch runs
                                        // only when isForce holds.
                                        mCardDialog
                                            .setData(1, it)
                                            .setRealNameForceCheckFlag(true)
                                            .show()
                                    }
                                } else {
                                    mCardDialog.dismiss()
                                }
                            }
                        }
                    }
                }
            }, {
                mRealNameForceCheckFlag = it?.realNameAndContractForceReCheckFlag == 1
                mRealNameState = it?.realNameFlag == 1
            })
        }
    }

    private fun openPartnerDialog() {
        // This is the daily first-launch version of the checks. Each card is shown whenever its
        // condition holds, whatever the force flag, and every path ends in getNotificationMSG,
        // either directly or from a dialog listener.
        if (isTryEmp().not()) {
            log("当天首次启动，默认校验实名认证逻辑")
            if (isManagerIdentity()) {
                mHomeViewModel.queryAuthenticationPopUp(this) {
                    if (it != null) {
                        if (it.compulsoryPopUpFlag && it.popUpFlag) {
                            // Unlike the resume check, no isShowing test is made here before the
                            // dialog is shown.
                            mAuthDialog
                                .setCloseState(if (mRealNameForceCheckFlag) false else it.closedFlag)
                                .setCallBack {
                                    SmallRealNameActivity.start(
                                        context,
                                        if (mRealNameForceCheckFlag) 1 else if (it.closedFlag) 0 else 1
                                    )
                                }
                                .addOnDismissListener {
                                    getNotificationMSG()
                                }
                                .addOnCancelListener {
                                    getNotificationMSG()
                                }
                                .show()
                        } else {
                            getNotificationMSG()
                        }
                    } else {
                        getNotificationMSG()
                    }
                }

            } else if (isManager() || isDBJob()) {
                mHomeViewModel.queryTryEmpPopUp {
                    // A null response and a finished state lead to the same result: straight to
                    // the notification prompt.
                    if (it != null && (it.realNameAccomplish == 0 || (it.signAccomplishFlag == 1 && it.signAccomplish == 0))) {
                        mCardDialog.setData(3, it).setRealNameForceCheckFlag(mRealNameForceCheckFlag)
                            .addOnDismissListener {
                                getNotificationMSG()
                            }
                            .addOnCancelListener {
                                getNotificationMSG()
                            }
                            .show()
                    } else {
                        getNotificationMSG()
                    }
                }
            } else if (isPartnerJob()) {
                // Uses the same card type and force rule as the partner branch of
                // performRealNameCheck, but skips the mRealNameState test before showing.
                mHomeViewModel.queryNewTargetInfoForPartnerMember(false,{}, {
                    if (it != null && it.showFlag.truely()) {
                        mCardDialog.setData(2, it)
                            .setRealNameForceCheckFlag(mRealNameForceCheckFlag && !mRealNameState)
                            .addOnDismissListener {
                                getNotificationMSG()
                            }
                            .addOnCancelListener {
                                getNotificationMSG()
                            }
                            .show()
                    } else {
                        getNotificationMSG()
                    }
                })
            } else {
                getNotificationMSG()
            }
        } else {
            // Users for whom isTryEmp() holds get a card only when they are a manager. Every other
            // user goes straight to the notification prompt.
            if (isManager()) {
                mHomeViewModel.queryTryEmpPopUp{
                    if (it != null) {
                        // isForce is computed exactly as in performRealNameCheck. For example,
                        // signAccomplishFlag 1 with realNameAccomplish 1 and signAccomplish 1
                        // gives false.
                        var isForce = false
                        if ((it.signAccomplishFlag ?: 0) == 1) {
                            isForce =
                                    if (it.realNameAccomplish == 1 && it.signAccomplish == 1) {
                                        false
                                    } else {
                                        mRealNameForceCheckFlag
                                    }
                        } else {
                            isForce = if (it.realNameAccomplish == 1) {
                                false
                            } else {
                                mRealNameForceCheckFlag
                            }
                        }

                        // The card can still open with isForce false, for example when only
                        // accumulatedOrderPlacement is 0, and it is then closable.
                        if (it.accumulatedOrderPlacement == 0 || it.realNameAccomplish == 0 || (it.signAccomplishFlag == 1 && it.signAccomplish == 0)) {
                            mCardDialog
                                .setData(1, it)
                                .setRealNameForceCheckFlag(isForce)
                                .addOnDismissListener {
                                    getNotificationMSG()
                                }
                                .addOnCancelListener {
                                    getNotificationMSG()
                                }
                                .show()
                        } else {
                            getNotificationMSG()
                        }
                    } else {
                        getNotificationMSG()
                    }
                }
            } else {
                getNotificationMSG()
            }
        }

    }

    /**
     * Last step of the chain, with no follow-up. It prompts only when getNotificationTime() allows
     * it and notifications are off, and it stores the time before showing so the prompt is not
     * repeated until that check passes again.
     */
    private fun getNotificationMSG() {
        if (MMKVUtils.getNotificationTime() && !isOpenNotification(context)) {
            MMKVUtils.setNotificationTime()
            SmallCommonDialog.Builder(context)
                .setTitle("开启消息提示")
                .setCloseVisible(true)
                .setTips("开启后可及时获得任务奖金、物流通知、到货通知等信息")
                .setConformText("开启消息通知")
                .setImageSrc(R.mipmap.img_msg_notice)
                .setOnClick {
                    // The confirm button only opens the system notification settings. Whether
                    // notifications get turned on is not checked here.
                    startNotificationSetting(context)
                }
                .show()
        }
    }

}
