/*
 * Abstract base for the main tabbed screen. Subclasses supply the titles, fragments, icon arrays
 * and the home and cart tab positions; initData turns them into tab entities, binds the pager and
 * tab bar, and colours the tabs by login type. A double tap on the tab bar while the home tab is
 * showing posts a refresh event on the bus. The activity also observes the shopping cart so it can
 * draw a price badge on the cart tab, and it returns the cart icon as the end view for the
 * add-to-cart anchor. initListenerEvent runs before initView, so a listener set there is the one
 * the tab bar receives.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import cn.droidlover.xdroidmvp.event.BusProvider
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.immersionbar.ImmersionBar
import com.umeng.analytics.MobclickAgent
import com.vallator.hotkidclub.ceo.Constants
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.widget.BCouponWindowCenterDialog
import com.vallator.hotkidclub.ceo.cc.widget.HomePageDialog
import com.vallator.hotkidclub.ceo.common.presenter.HomePresenter
import com.vallator.hotkidclub.ceo.cp.ui.dialog.WelcomeViewDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.HomeDialogViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.mvp.adapter.MyPagerAdapter
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.bean.TabEntity
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.model.response.SalutatoryInfoBean
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.NetUrlManger
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.IShopCar
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.ShopCarManager
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.CheckAppVersionUtil
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.VersionManagementUtil
import com.vallator.hotkidclub.ceo.mvp.views.NoScorlViewPager
import com.vallator.hotkidclub.ceo.mvvm.delay
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.px2sp
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.widget.Add2ShopCarManagerEndViewAnchor
import java.util.ArrayList

abstract class HomeMainActivity : BaseActivity<HomePresenter>(), IShopCar.ShopObserver,
    Add2ShopCarManagerEndViewAnchor {

    /**
     * 底部的 TAB 切换监听事件
     */
    private var mTabListener: OnTabSelectListener? = null

    /**
     * initView hands the stored listener to the tab bar only once, so this must be called before
     * initView, normally from initListenerEvent; a later call only changes the field.
     */
    fun setOnTabSelectListener(listener: OnTabSelectListener) {
        mTabListener = listener
    }

    /**
     * This is resolved by findViewById on first access, so it needs the content layout to be in
     * place by then; LazyThreadSafetyMode.NONE skips locking, so it is only read from one thread.
     */
    protected val mViewPager: NoScorlViewPager by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<NoScorlViewPager>(R.id.view_pager)
    }
    /**
     * This is the tab that onResume restores for logged-out users; reStart updates it whenever a
     * tab is forced from an intent.
     */
    protected var oldPosition = 0
    protected val commonTabLayout: CommonTabLayout by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<CommonTabLayout>(R.id.common_tab_layout)
    }
    /**
     * The titles are cached once; initView uses the same index i into the two icon arrays, so both
     * must hold at least mTitles.size entries.
     */
    protected val mTitles: Array<String> by lazy { titles }

    private val mFragments: ArrayList<Fragment> by lazy { fragments }
    private val mIconSelectIds: Array<Int> by lazy { iconSelectIds }
    private val mIconUnselectIds: Array<Int> by lazy { iconUnselectIds }
    private val mTabEntities: ArrayList<CustomTabEntity> = ArrayList()
    /**
     * It stays -1 until the pager reports its first scroll, then holds the leftmost visible page
     * index.
     */
    var mPagePosition = -1

    abstract val tabHomePosition: Int

    /**
     * A value of -1 means there is no cart tab; badge updates are then skipped and endView returns
     * a detached View.
     */
    abstract val tabShopCarPosition: Int

    abstract val titles: Array<String>

    abstract val fragments: ArrayList<Fragment>

    abstract val iconSelectIds: Array<Int>

    abstract val iconUnselectIds: Array<Int>

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun useEventBus(): Boolean = true



    val mHomeViewModel by lazy { ViewModelProvider(this).get(HomeDialogViewModel::class.java) }

    val mCommonViewModel by lazy { ViewModelProvider(this).get(SmallCommonViewModel::class.java) }

    /**
     * Clearing the last activity in the AppManager stack closes the launch pages, and the cart
     * manager is initialised here so initData can later subscribe this activity to it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppManager.getAppManager().finishLastActivity()
        log("Intercept:关闭启动相关页面成功")
        ShopCarManager.getInstance().init(this)
    }

    /**
     * The listener is set up first so initView can pass it to the tab bar; initView may return
     * early without showing the home dialog.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initListenerEvent()
        initView()

        ShopCarManager.getInstance().subscribe(this)

        upgradeApp()
        initRxBusSubscribeEvent()
    }

    abstract fun initListenerEvent()

    abstract fun initRxBusSubscribeEvent()

    open fun initHomePageDialog() {}

    fun initView() {

        ImmersionBar.with(this).transparentBar().init()
        val length = mTitles.size
        for (i in 0 until length) {
            mTabEntities.add(
                TabEntity(
                    mTitles[i],
                    mIconSelectIds[i],
                    mIconUnselectIds[i]
                )
            )
        }
        mViewPager.adapter =
            MyPagerAdapter(
                supportFragmentManager,
                mTitles,
                mFragments
            )
        commonTabLayout.setTabData(mTabEntities)
        commonTabLayout.currentTab = tabHomePosition
        commonTabLayout.setOnTabSelectListener(mTabListener)
        // Login type 2 and small-B users get blue selected text (red during festivals) with grey
        // unselected text; everyone else gets red and black.
        if (BaseInfoManager.getLoginType() == 2) {
            commonTabLayout.setTextSelectColor(
                ContextCompat.getColor(
                    commonTabLayout.context,
                    if (!Constants.IS_FESTIVAL) R.color.color_416FFC else R.color.color_FA2C19
                )
            )
            commonTabLayout.setTextUnselectColor(
                ContextCompat.getColor(
                    commonTabLayout.context,
                    R.color.color_656565
                )
            )
        } else {
            if (LocalUserInfoManager.isSmallB())
            {
                commonTabLayout.setTextSelectColor(
                    ContextCompat.getColor(
                        commonTabLayout.context,
                        if (!Constants.IS_FESTIVAL) R.color.color_416FFC else R.color.color_FA2C19
                    )
                )
                commonTabLayout.setTextUnselectColor(
                    ContextCompat.getColor(
                        commonTabLayout.context,
                        R.color.color_656565
                    )
                )
            } else {
                commonTabLayout.setTextSelectColor(
                    ContextCompat.getColor(
                        commonTabLayout.context,
                        R.color.red
                    )
                )
                commonTabLayout.setTextUnselectColor(
                    ContextCompat.getColor(
                        commonTabLayout.context,
                        R.color.game_color_black_2
                    )
                )
            }
        }
        // Touches on the view two levels above the first tab's title view go to mGestureDetector,
        // and its result becomes the listener's return value.
        commonTabLayout.getTitleView(0).parent.parent.let {
            if (it is View) {
                it.setOnTouchListener { v, event ->
                    mGestureDetector.onTouchEvent(event)
                }
            }
        }
        // Setting the limit to the fragment count keeps every page alive, so switching tabs never
        // recreates a fragment.
        mViewPager.offscreenPageLimit = mFragments.size
        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                mPagePosition = position
            }

            override fun onPageSelected(position: Int) {
            }
        })
        val intent = intent
        // When the DEFAULTTAB extra names another tab, the screen jumps there and skips the home
        // dialog; for example, extra 2 with home 0 gives reStart(2) and no dialog.
        val mDefaultTab = intent?.getIntExtra("DEFAULTTAB", tabHomePosition) ?: tabHomePosition
        if (mDefaultTab != tabHomePosition) {
            reStart(mDefaultTab)
            return
        }
        //启动 弹窗
        mViewPager.post {
            initHomePageDialog()
        }
    }


    /**
     * 检查更新app
     */
    private fun upgradeApp() {
        // The server version name stored in MMKV is compared with the installed versionName; a
        // positive result from compareVersion(server, installed) shows the upgrade dialog, and any
        // exception, such as a missing package info, is only printed.
        val mmkv = NetUrlManger.mmkv
        try {
            val info =
                packageManager.getPackageInfo(packageName, 0)
            val versionCodeNew = info.versionName
            val serviceCode =
                mmkv.decodeString("APP_VERSION_NAME")

            val i = VersionManagementUtil.compareVersion(
                serviceCode,
                versionCodeNew
            )
            if (i > 0) {
                CheckAppVersionUtil.getInstance().showDialog()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Deprecated("弹窗逻辑重构")
    fun onHomePageSuccess(result: IResponse.HomePageDialogResult) {
        // A null payload ends the call; the dialog is shown only when isShow is true and an image
        // URL exists.
        val homePageDialogResult = result.data ?: return
        homePageDialogResult.run {
            val imageUrl = this.imageUrl
            val isShow = this.isShow
            if (isShow && imageUrl != null) {
                val ft = supportFragmentManager
                HomePageDialog.newInstance(imageUrl, this.link).show(ft, "HomePageDialog")
            }
        }
    }

    /**
     * 问候语 弹窗
     */
    @Deprecated("弹窗逻辑重构")
    fun onHomeWelcomeSuccess(bean: SalutatoryInfoBean?) {
        if (bean != null) {
            WelcomeViewDialog.Builder(context).setData(bean).show()
        }
    }


    fun getMyCouponsSuccess(couponListResult: IResponse.CouponListResult) {
        couponListResult.data?.let { data ->
            if (data.valid != null && data.valid.size > 0) {
                val ft = supportFragmentManager
                BCouponWindowCenterDialog.newInstance(data.valid)
                    .show(ft, "BCouponWindowCenterDialog")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // User info is refreshed on every resume, but only for logged-in users with login type 1.
        if (LocalUserInfoManager.isLogin()) {
            if (1 == BaseInfoManager.getLoginType()) {
                p?.getUserInfo()
            }
        }
        // This branch runs only if the visible tab drifted from oldPosition; both switches are
        // posted so they apply after the resume pass instead of during it.
        if (oldPosition != commonTabLayout.currentTab) {
            //已登录时回到首页，否则恢复到 oldPosition
            if (LocalUserInfoManager.isLogin()) {
                commonTabLayout.post {
                    commonTabLayout.currentTab = tabHomePosition
                }
                mViewPager.post {
                    mViewPager.currentItem = tabHomePosition
                }
            } else {
                commonTabLayout.post {
                    commonTabLayout.currentTab = oldPosition
                }
                mViewPager.post {
                    mViewPager.currentItem =  oldPosition
                }
            }

        }
    }

    /**
     * A reused instance gets its tab from the new intent; without the extra it falls back to the
     * home tab.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val mDefaultTab =
            intent.getIntExtra("DEFAULTTAB", tabHomePosition)
        reStart(mDefaultTab)
    }

    private fun reStart(tabCode: Int) {
        if (commonTabLayout != null && mViewPager != null) {
            // Recording tabCode as oldPosition stops the next onResume from treating this tab as a
            // drift and switching it back.
            oldPosition = tabCode
            commonTabLayout.currentTab = tabCode
            mViewPager.currentItem = tabCode
        }
    }

    /**
     * 连续点击两次back后再退出应用
     */
    private var exitTime: Long = 0

    override fun onBackPressed() {
        // A press more than 2000 ms after the stored time shows the toast and stores the new time.
        // A second press inside that window reports the kill to analytics and moves the task to
        // the back without finishing it, then resets the stored time to 0 so the next press starts
        // over. For example, presses at 10000 and 11500 ms differ by 1500, which triggers the
        // exit.
        exitTime = if (System.currentTimeMillis() - exitTime > 2000) {
            Toast.makeText(
                context,
                R.string.home_exit_msg,
                Toast.LENGTH_SHORT
            ).show()
            System.currentTimeMillis()
        } else {
            MobclickAgent.onKillProcess(PApplication.getApplication())
            moveTaskToBack(true)
            0
        }
    }

    @Deprecated("用于在应用内使用登录功能，现在已不存在这种方式")
    fun loginByCacheSuccess(user: Member?) {
        LocalUserInfoManager.update(user)
        // Other components that listen for this action learn that the cached user has been
        // updated.
        val intent = Intent()
        intent.action = "com.vallator.hotclub.ceo.ACTION_USER_LOGIN"
        sendBroadcast(intent)
    }


    override fun onShopCarNumChange(retailAmount: Int, agencyAmount: Int) {
        if (tabShopCarPosition == -1) return
        // The badge is drawn 100 ms after the change. The count is 0 when logged out. A stored
        // total price of exactly 0.0 hides the badge; otherwise showMsg sets the count, and the
        // price then overwrites that text.
        delay(100) {
            val totalAmount = if (!LocalUserInfoManager.isLogin()) 0 else retailAmount + agencyAmount
            val totalPrice = LocalUserInfoManager.getBBTotalPrice()
            if (commonTabLayout != null) {
                if (commonTabLayout.getMsgView(tabShopCarPosition) != null) {
                    if (totalPrice == 0.0) {
                        commonTabLayout.hideMsg(tabShopCarPosition)
                    } else {
                        commonTabLayout.showMsg(tabShopCarPosition, totalAmount)
                        val tv = commonTabLayout.getMsgView(
                            tabShopCarPosition
                        )
                        // Prices above 999 are capped in the text; for example, 1234.5 shows
                        // "¥999+", while 12.3 goes through formatDouble2.
                        if (totalPrice > 999) {
                            tv.text = "¥999+"
                        } else {
                            tv.text = (
                                    "¥" + DoubleMathUtils.formatDouble2(totalPrice)
                                    )
                        }
                        tv.gravity = Gravity.CENTER
                        // The badge gets centred text sized from px2sp(36), 5dp of side padding,
                        // wrap-content width and a fixed 15dp height, then shifts by the given
                        // margin.
                        tv.textSize = px2sp(36f).toFloat()
                        tv.setPadding(dip2px(5f), 0, dip2px(5f), 0)
                        // The cast requires the badge view's parent to use RelativeLayout
                        // parameters.
                        val params = tv.layoutParams as RelativeLayout.LayoutParams
                        params.width = RelativeLayout.LayoutParams.WRAP_CONTENT
                        params.height = dip2px(15f)
                        tv.layoutParams = params
                        commonTabLayout.setMsgMargin(tabShopCarPosition, -25f, 5f)
                    }
                }
            }
        }

    }


    /**
     * The add-to-cart animation ends at the cart tab's icon; with no cart tab it targets a View
     * that was never attached.
     */
    override fun endView(): View {
        if (-1 == tabShopCarPosition) return View(context)
        return commonTabLayout.getIconView(tabShopCarPosition)
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * 停留在首页 TAB 时双击底部栏，通知首页刷新
     */
    private val mGestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {

        override fun onDown(e: MotionEvent): Boolean {
            // onDown returns true only on the home tab, so only there does the rest of the gesture
            // reach the detector and a double tap can be recognised.
            if (commonTabLayout.currentTab == tabHomePosition) {
                return true
            }
            return super.onDown(e)
        }

        override fun onDoubleTapEvent(e: MotionEvent): Boolean {
            // This callback fires for each event within the second tap (down, moves, up); the
            // refresh event is posted only on the up event, so once per double tap.
            if (e.actionMasked == MotionEvent.ACTION_UP) {
                BusProvider.getBus().post(RefreshEvent(1048581))
            }
            return super.onDoubleTapEvent(e)
        }
    })
}
